/*
 * Receives JPush callbacks and turns some notifications into actions on the student device. When a
 * notification arrives, its extras JSON is parsed for a scene. An app-status scene asks the server
 * about one package and then freezes or unfreezes it. A lock-screen scene asks for the lock status
 * and either inserts a timed lock task or clears all tasks and closes open lock screens. Opening a
 * notification launches the task-check detail or the home screen. The HomeViewModel is taken from
 * HomeActivity on first need and cached in a field that the lock and freeze helpers share.
 */
package com.victor.student.main.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.applock.backend.entitys.FreezeApp;
import com.victor.student.applock.backend.entitys.FreezeTasker;
import com.victor.student.applock.backend.viewmodel.HomeViewModel;
import com.victor.student.applock.lockact.Parser;
import com.victor.student.applock.utils.DeviceMethod;
import com.victor.student.location.TrackApplication;
import com.victor.student.main.MyApp;
import com.victor.student.main.activity.HomeActivity;
import com.victor.student.main.activity.act.ActionCheckDetail;
import com.victor.student.main.activity.tree.MyAchievementDialog;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.beans.appinfobean;
import com.victor.student.main.beans.notificationbean;
import com.victor.student.main.utils.ApplicationUtils;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.utils.TagAliasOperatorHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PushMessageReceiver extends JPushMessageReceiver {

	private static final String TAG = "PushMessageReceiver";

	/**
	 * Filled on demand from HomeActivity.getViewModel(); it can stay null, and the helpers then
	 * skip their work through the category sentinel or an explicit null check.
	 */
	private HomeViewModel homeViewModel;

	private  TrackApplication trackApp = null;

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		Log.e(TAG, "[onMessage] "+ customMessage);
		processCustomMessage(context, customMessage);


	}



	private void processCustomMessage(Context context, CustomMessage message) {
	}

	/**
	 * Holds the last lock task built by StartLock; each call replaces it.
	 */
	private FreezeTasker freezeTasker;

	/**
	 * Builds one enabled lock-screen FreezeTasker for the first app category and inserts it
	 * through the view model; both times use the pattern yyyy-MM-dd HH:mm:ss.
	 */
	private void StartLock(String starttime,String endtime) {
		// 100000000L means that no category was found; it survives when the view model is null or
		// the category list is empty, because get(0) or the null call throws into the catch below.
		long categoryId=100000000L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try {
			if (homeViewModel==null){
				homeViewModel=HomeActivity.getViewModel();
			}
			categoryId=homeViewModel.getAppsCategorys().get(0).getId();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (categoryId!=100000000L){
			//预设时间和应用id
			Date date = null;
			try {
				// A start or end time that fails to parse ends in the ParseException catch, so no
				// task is inserted.
				date = sdf.parse(starttime);
				Date date2;
				if (StringUtils.isNullOrEmpty(endtime)){
					// With an empty end time, the end is derived from the start through
					// ApplicationUtils.TimeAdd(date, 600).
					date2 = ApplicationUtils.TimeAdd(date, 600);
				}else{
					date2 = sdf.parse(endtime);
				}

				//冻结任务
				if (homeViewModel==null){
					homeViewModel=HomeActivity.getViewModel();
				}

				freezeTasker = new FreezeTasker();
				freezeTasker.setCategoryId(categoryId);
				freezeTasker.setCategoryName("禁用列表");
				freezeTasker.setEnable(true);
				freezeTasker.setLockScreen(true);
				freezeTasker.setDescription("锁屏");
				freezeTasker.setFrozen(false);
				freezeTasker.setStartTime(date);
				freezeTasker.setEndTime(date2);
				// No existing tasks are removed here, so each lock push adds another task.
				homeViewModel.insertFreezeTasks(freezeTasker);

			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Clears every freeze task, sets isLockScreenFirst to true, and finishes every activity held
	 * in Parser.KEY_GUARD_INSTANCES. An exception at any step is printed, and the steps after it
	 * are skipped.
	 */
	private void OpenLock() {
		try {
			if (homeViewModel==null){
				homeViewModel=HomeActivity.getViewModel();
			}
			if (homeViewModel!=null){
				homeViewModel.deleteAllFreezeTasks();
			}
			PrefUtils.putBoolean("isLockScreenFirst",true,MyApp.getApp());
			if (!Parser.KEY_GUARD_INSTANCES.isEmpty()) {
				for (Activity pwdAct : Parser.KEY_GUARD_INSTANCES) {
					pwdAct.finish();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Looks up the apps of the first category and, for each entry whose package matches, calls
	 * DeviceMethod freeze with isForzen, saves the new frozen flag and refreshes the memory data.
	 */
	private void OpenOrCloseApp(String packageName,boolean isForzen) {
		long categoryId=100000000L;
		try {
			if (homeViewModel==null){
				homeViewModel=HomeActivity.getViewModel();
			}

			categoryId=homeViewModel.getAppsCategorys().get(0).getId();

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (categoryId!=100000000L){
			// homeViewModel is non-null at this point, because a null one would have thrown above
			// and left the sentinel in place. The list is read on the calling thread, which is the
			// main thread when the server callback calls this.
			List<FreezeApp> freezeAppListLive=homeViewModel.getAppsByCategory(categoryId);
			// Freezing and the database updates run on a separate thread, not on the main thread
			// that delivered the server result.
			new Thread(new Runnable() {
				@Override
				public void run() {
					for (FreezeApp freezeApp : freezeAppListLive) {
						if (packageName.equals(freezeApp.getPackageName())){
							DeviceMethod.getInstance(homeViewModel.getApplication()).freeze(freezeApp.getPackageName(), isForzen);
							freezeApp.setFrozen(isForzen);
							homeViewModel.updateFreezeApp(freezeApp);
							homeViewModel.updateAllMemoryData();
						}
					}
				}
			}).start();
		}

	}

	/**
	 * 点击推送时跳转
	 */
	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageOpened] " + message);
		String notificationExtras= message.notificationExtras;
		notificationbean notificationbean=new Gson().fromJson(notificationExtras,
				notificationbean.class);
		// A null bean or a missing scene becomes an empty string, which matches no branch and so
		// opens HomeActivity.
		String scene = (notificationbean == null || notificationbean.getScene() == null) ? "" : notificationbean.getScene();
		// Matching uses contains, and the first branch that matches wins, so the order of these
		// checks decides which branch a scene takes.
		if (scene.contains("updateStudentDeviceAppStatus")
				|| scene.contains("updateStudentLockScreenStatus")){ //锁屏推送/开启/隐藏应用推送
			Log.e(TAG, "[onMultiActionClicked] 锁屏推送/开启/隐藏应用推送");
		}else if (scene.contains("taskStart")){ //任务开始前推醒
			Log.e(TAG, "[onMultiActionClicked] 任务开始前提醒");
		}else if (scene.contains("taskSubmit")){ //有学生提交任务
			try {
				//打开自定义的Activity
				Intent i = new Intent(context, ActionCheckDetail.class).putExtra("user_class_task_check_uuid",notificationbean.getParams().getClass_user_task_check_uuid()).putExtra("desc","");
				Bundle bundle = new Bundle();
				bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
				bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
				i.putExtras(bundle);
				// NEW_TASK is needed because the receiver's context is not an Activity; CLEAR_TOP
				// reuses an existing instance and drops the activities above it.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}catch (Throwable throwable){
				throwable.printStackTrace();
			}
		}else if (scene.contains("taskCheckComplete")){ //任务验收完成
			Log.e(TAG, "[onMultiActionClicked] 任务验收完成");
		}else{
			try {
				Intent i = new Intent(context, HomeActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
				bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
				i.putExtras(bundle);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}catch (Throwable throwable){
				throwable.printStackTrace();
			}
		}
	}

	/**
	 * 点击通知 action 事件
	 */
	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
		Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
		Bundle bundle = intent.getExtras();
		// The action extra is compared with three fixed strings, and each case only writes a log
		// line.
		String actionStr = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
		if (actionStr != null) {
			if (actionStr.equals("my_extra1")) {
				Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
			}
			else if (actionStr.equals("my_extra2")) {
				Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
			}
			else if (actionStr.equals("my_extra3")) {
				Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
			} else {
				Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
			}
		} else {
			Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
		}
	}

	/**
	 * 用来显示通知
	 */
	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageArrived] " + message);
		String notificationExtras= message.notificationExtras;
		notificationbean notificationbean=new Gson().fromJson(notificationExtras,
				notificationbean.class);
		// Unlike a notification being opened, a scene that matches no branch here does nothing.
		String scene = (notificationbean == null || notificationbean.getScene() == null) ? "" : notificationbean.getScene();
		if (scene.contains("updateStudentDeviceAppStatus")){ //锁屏推送/开启/隐藏应用推送
			// The app mark from params is passed on as the package name to look up and to freeze
			// or unfreeze.
			getAppInfo(notificationbean.getParams().getApp_mark());


		}else if (scene.contains("updateStudentLockScreenStatus")){ //锁屏推送/开启/隐藏应用推送
			//查询锁屏状态
			getLockStatus();


		}else if (scene.contains("accomplishAchievement")){ //有成就推送
			try {
				//打开自定义的Activity
				Intent i = new Intent(context, MyAchievementDialog.class);
				Bundle bundle = new Bundle();
				bundle.putString("icon", notificationbean.getParams().getIcon());
				bundle.putString("name", notificationbean.getParams().getName());
				i.putExtras(bundle);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}catch (Throwable throwable){
				throwable.printStackTrace();
			}

		}
	}

	/**
	 * Reads the token and user uuid from prefs (empty when unset), queries on the io scheduler and
	 * handles the result on the main thread. Status 0 unlocks. Any other status stores the end
	 * text as OpenLockTime and schedules a lock. A nonzero code changes nothing.
	 */
	private void getLockStatus() {
		String apiToken = PrefUtils.getString("user_token", "", MyApp.getApp());
		String user_uuid = PrefUtils.getString("user_uuid", "", MyApp.getApp());
		Apimanager.getInstance().getApiService()
				.getLockStatus(apiToken,user_uuid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BiConsumer<appinfobean, Throwable>() {
					@Override
					public void accept(appinfobean resule, Throwable throwable) throws Exception {
						if (throwable == null && resule!=null && resule.getData()!=null) {
							GbLog.e(TAG,"查询锁屏状态:" + new Gson().toJson(resule));
							if (resule.getCode()==0){
								if (resule.getData().getStatus()==0){
									OpenLock();
								}else{
									//查询定时锁屏 设置启动
									PrefUtils.putString("OpenLockTime",resule.getData().getEnd_at_text(),MyApp.getApp());
									StartLock(resule.getData().getStart_at_text(),resule.getData().getEnd_at_text());
								}
							}
						} else {
							GbLog.e("======查询锁屏状态:" + null);
							// A failed call or empty data unlocks the device instead of keeping it
							// locked.
							OpenLock();
						}
					}
				});
	}

	/**
	 * Asks the server for one package's status. Status 0 unfreezes the package and any other
	 * status freezes it; a failure is only logged and leaves the app as it is.
	 */
	private void getAppInfo(String packname) {
		String apiToken = PrefUtils.getString("user_token", "", MyApp.getApp());
		Apimanager.getInstance().getApiService()
				.getAppInfo(apiToken,packname)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BiConsumer<appinfobean, Throwable>() {
					@Override
					public void accept(appinfobean resule, Throwable throwable) throws Exception {
						if (throwable == null && resule!=null && resule.getData()!=null) {
							GbLog.e(TAG,"获取子女app应用信息:" + new Gson().toJson(resule));
							if (resule.getCode()==0){
								if (resule.getData().getStatus()==0){
									OpenOrCloseApp(packname,false);
								}else{
									OpenOrCloseApp(packname,true);
								}
							}
						} else {
							GbLog.e("======获取子女app应用信息:" + null);
						}
					}
				});
	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageDismiss] " + message);
	}

	@Override
	public void onRegister(Context context, String registrationId) {
		Log.e(TAG, "[onRegister] " + registrationId);

	}

	@Override
	public void onConnected(Context context, boolean isConnected) {
		Log.e(TAG, "[onConnected] " + isConnected);
	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		Log.e(TAG, "[onCommandResult] " + cmdMessage);
	}




	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		// The helper gets the result before the superclass handler; the same order is used in the
		// three methods below.
		TagAliasOperatorHelper.getInstance().onTagOperatorResult(context,jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context,jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context,jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}

	@Override
	public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
		super.onNotificationSettingsCheck(context, isOn, source);
		Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
	}
}
