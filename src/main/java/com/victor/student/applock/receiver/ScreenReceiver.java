/*
 * Responds to screen broadcasts by enforcing a lock state held in the static isLockScreen flag,
 * which this class reads but never sets to true. Screen-on runs lockNow. On the first lock,
 * tracked by the "isLockScreenFirst" preference, it opens TimerDialog once. On later locks, while
 * no call is active, it replaces any open key-guard activities with a fresh KeyGuardActivity.
 * Outside lock mode it clears the stored flag and finishes those activities.
 */
package com.victor.student.applock.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.victor.student.R;
import com.victor.student.applock.lockact.KeyGuardActivity;
import com.victor.student.applock.lockact.Parser;
import com.victor.student.applock.utils.DeviceMethod;
import com.victor.student.main.MyApp;
import com.victor.student.main.dialog.TimerDialog;
import com.victor.student.main.utils.PrefUtils;
import com.yhao.floatwindow.FloatWindow;

public class ScreenReceiver extends BroadcastReceiver {
    /**
     * Static, so its value is shared by every receiver instance and by all callers of lockNow.
     */
    public static boolean isLockScreen = false;
    public static CountDownTimer mCountDownTimer;




    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("myTag", intent.getAction()+":"+isLockScreen);
        // The early return is needed because switching on a null String throws
        // NullPointerException.
        if (intent.getAction() == null)
            return;
        switch (intent.getAction()) {
            case Intent.ACTION_SCREEN_OFF:
                Log.d("broadcast_receiver", "屏幕灭了");
                break;
            case Intent.ACTION_SCREEN_ON:
                Log.d("broadcast_receiver", "屏幕亮了");
                lockNow(context);
                break;
            case Intent.ACTION_USER_PRESENT:
                // When the user gets past the system keyguard while lock mode is on, the device is
                // locked again at once.
                if (ScreenReceiver.isLockScreen){
                    Log.d("broadcast_receiver", "屏幕开启了");
                    DeviceMethod.getInstance(context).lockNow();
                }
                break;
        }
    }

    private void showPop(Context context){
            //加载视图布局类
            RelativeLayout view = (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.key_guard, null);
            // Shows the key_guard layout as a 1x1 floating window at the origin, kept visible on
            // the desktop.
            FloatWindow.with(MyApp.getApp())
                    .setView(view)
                    .setMoveType(1)
                    .setWidth(1)
                    .setHeight(1)
                    .setX(0)
                    .setY(0)
                    .setDesktopShow(true)
                    .build();
            //显示浮窗
            FloatWindow.get().show();
    }

    /**
     * 锁定
     */
    public static void lockNow(Context context) {
        Log.d("freeze_service", "lock_now");
        if (isLockScreen) {
            // The preference defaults to true, so the first lock shows TimerDialog. It is cleared
            // before starting the activity, so a failed start still leads to the guard next time.
            if (PrefUtils.getBoolean("isLockScreenFirst", true, MyApp.getApp())) {
                try {
                    PrefUtils.putBoolean("isLockScreenFirst", false, MyApp.getApp());
                    Intent timerActivity = new Intent(context, TimerDialog.class);
                    // NEW_TASK is required because the context may not be an activity.
                    timerActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(timerActivity);
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                }

            } else {
                // A guard is started only when the phone is idle, so locking never covers a
                // ringing or ongoing call.
                if (Parser.sPhoneCallState == TelephonyManager.CALL_STATE_IDLE){
                    // Earlier guard activities are finished first so instances do not stack.
                    if (!Parser.KEY_GUARD_INSTANCES.isEmpty()) {
                        for (Activity activity:Parser.KEY_GUARD_INSTANCES
                        ) {
                            activity.finish();
                        }
                    }
                    PrefUtils.putBoolean("isLockScreenFirst", false, context);
                    Intent intent = new Intent(context, KeyGuardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);

                }
            }
        } else {
            PrefUtils.putBoolean("isLockScreen", false, context);
            if (!Parser.KEY_GUARD_INSTANCES.isEmpty()) {
                for (Activity activity:Parser.KEY_GUARD_INSTANCES
                ) {
                    activity.finish();
                }
            }
        }
    }



}
