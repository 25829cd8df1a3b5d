/*
 * A device self-check screen that walks the user through one panel at a time: network, front
 * camera preview, video picture and sound, microphone record-and-playback, then a summary. Each
 * yes/no answer goes into params, and the final confirm posts params to the server. Panel changes
 * follow one pattern: checkVisible hides all six panels, then one panel is shown. The camera
 * preview runs on Camera2. Attaching the SurfaceView creates its surface, which opens the camera;
 * onOpened then builds a capture session, and detaching the view closes the camera again.
 */
package com.victor.student.main.activity.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.victor.student.R;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.utils.ApplicationUtils;
import com.victor.student.main.utils.NetWorkUtil;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.view.CheckProgressView;
import com.victor.student.main.view.JZMediaSystemAssertFolder;
import com.victor.student.main.view.JzvdStdAssert;
import com.victor.student.main.view.RecordView;
import com.victor.student.main.view.SmartViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Setup happens in initData, not initView, which is empty; the layout comes from bindLayout.
 */
public class CheckActivity extends AbstractBaseActivity {
	SurfaceView surfaceView;
	SurfaceHolder mSurfaceHolder;
	Camera mCamera;
	Context mContext;
	private CameraDevice cameraDevice;
	private CameraCaptureSession mCameraCaptureSession;
	private Handler childHandler;
	private Handler mainHandler;
	private String mCameraID;
	private ImageReader mImageReader;
	private HandlerThread mHandlerThread;
	/**
	 * Both permissions must be held before the camera view is built; the EasyPermissions checks
	 * below test the whole array.
	 */
	private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

	private TextView mSure;
	private ImageView iv_close;
	private ImageView iv_wifi;
	LinearLayout check_first, check_second, check_third, check_four, check_five, check_done;
	private ImageView check_voice;
	private TextView wifi_sure;
	TextView done_cancle, done_sure;
	SmartViewPager viewPager;

	private CameraManager manager;
	/**
	 * Runs on mainHandler, the handler passed to openCamera. onOpened stores the device and starts
	 * the preview at once. Disconnect and error both null cameraDevice, so the null check in
	 * onConfigured and the close in surfaceDestroyed skip a dead device.
	 */
	private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
		@Override
		public void onOpened(@NonNull CameraDevice camera) {
			cameraDevice = camera;
			takePreview();
		}

		@Override
		public void onDisconnected(@NonNull CameraDevice camera) {
			if (cameraDevice != null) {
				cameraDevice.close();
				cameraDevice = null;
			}
		}

		@Override
		public void onError(@NonNull CameraDevice camera, int error) {
			camera.close();
			cameraDevice = null;
		}
	};

	RecordView rvRecord;
	LinearLayout ll_record;
	TextView record_unhear, record_hear;
	private boolean isRecording;
	private String filePath;
	private MediaPlayer player;
	private MediaRecorder recorder;
	ImageButton ibPlay;
	TextView camera_sure, camera_cancle;
	ConstraintLayout sfvCamera;
	TextView video_sure, video_cancle, video_desc;
	JzvdStdAssert jzvdAssertPath;
	private CheckProgressView clProgress;
	private TextView tv_wifi_state;
	private TextView check_stepline;

	@Override
	protected void initView(Bundle savedInstanceState) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The flags are applied before super.onCreate, so they are in place before anything the
		// base class does during creation.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initData() {
		// Order matters: mContext and params come first because the handlers and the permission
		// check use them, and initViewUi must bind views before initEvent and setListener attach
		// listeners to them.
		mContext = this;
		params = new HashMap<>();
		initViewUi();
		initEvent();
		initPermission();
		initVideo();
		setListener();
	}

	private void initVideo() {
		// This only prepares the player; playback starts when either camera answer button calls
		// startVideo.
		jzvdAssertPath.setUp("local_video.mp4", "local_video", 0, JZMediaSystemAssertFolder.class);
	}

	private void setListener() {
		// The RecordView gesture drives recording; its cancelled flag is passed on unchanged, and
		// true keeps the file for playback.
		rvRecord.setOnRecordListener(new RecordView.OnRecordListener() {
			@Override
			public void onStartRecord() {
				isRecording = true;
				startRecord();
			}

			@Override
			public void onStopRecord(boolean cancelled) {
				stopRecord(cancelled, true);
			}
		});
		// The first tap builds the player from filePath through prepareRecord; if preparation
		// fails, player stays null and nothing plays. Later taps toggle between pause and resume.
		// The pause icon is set on every tap and reset to play only on pause or completion.
		ibPlay.setOnClickListener((view) -> {
			ibPlay.setBackgroundResource(R.drawable.record_pause);
			if (player == null) {
				prepareRecord();
				if (player != null) player.start();
			} else {
				if (!player.isPlaying()) {
					player.start();//重新播放
				} else {
					player.pause();
					ibPlay.setBackgroundResource(R.drawable.record_play);
				}
			}
		});
	}

	@SuppressLint("CheckResult")
	private void initPermission() {

		// The camera view is built once both permissions are held: now, or when the user grants them.
		if (EasyPermissions.hasPermissions(mContext, permissions)) {
			// Already have permission, do the thing
			initCameraView();
		} else {
			// Do not have permissions, request them now
			EasyPermissions.requestPermissions((Activity) mContext, "需要获取您的录音、照相使用权限",
					1, permissions);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, perms, grantResults);
		// EasyPermissions handles the result and calls back into onPermissionsGranted on this
		// activity.
		EasyPermissions.onRequestPermissionsResult(requestCode, perms, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
		// The callback can report only some of the requested permissions, so both are checked
		// again before building the camera view.
		if (EasyPermissions.hasPermissions(mContext, permissions)) {
			initCameraView();
		}
	}

	private void initCameraView() {
		// surfaceView 实例化
		surfaceView = new SurfaceView(mContext);
		mSurfaceHolder = surfaceView.getHolder();
		// 该Callback类主要监听surface的生命周期
		mSurfaceHolder.setKeepScreenOn(true);
		mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// A surface is created each time the view is attached, so the camera is opened
				// again on every attach.
				initCamera2();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				// Closing the device and quitting the thread here lets the next surfaceCreated
				// start clean, with a new thread and handlers from initCamera2.
				if (cameraDevice != null) {
					cameraDevice.close();
					cameraDevice = null;
				}
				if (mHandlerThread != null) {
					mHandlerThread.quitSafely();
					mHandlerThread = null;
				}
			}
		});
	}


	@SuppressLint("MissingPermission")
	private void initCamera2() {
		// Each open gets its own background thread. childHandler carries the session callbacks and
		// the repeating request; mainHandler carries the device state callbacks.
		mHandlerThread = new HandlerThread("Camera2");
		mHandlerThread.start();
		childHandler = new Handler(mHandlerThread.getLooper());
		mainHandler = new Handler(getMainLooper());
		// The camera ID is the fixed string "1". Any exception from openCamera is only printed,
		// and no preview appears.
		mCameraID = "1";
		// initCamera2 runs on every surfaceCreated, so the previous reader is closed before it is
		// replaced.
		if (mImageReader != null) mImageReader.close();
		// The reader's surface is passed as a second output in takePreview; a session must list
		// every surface its requests may target.
		mImageReader = ImageReader.newInstance(1080, 1920, ImageFormat.JPEG, 1);
		//获得摄像头的管理者CameraManager
		manager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
		try {
			//打开摄像头
			if (manager != null) manager.openCamera(mCameraID, stateCallback, mainHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called from onOpened on the main thread. The builder is final so that onConfigured can add
	 * focus and exposure modes before building the request.
	 */
	private void takePreview() {
		try {
			// 创建预览需要的CaptureRequest.Builder
			final CaptureRequest.Builder previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
			// 将SurfaceView的surface作为CaptureRequest.Builder的目标
			previewRequestBuilder.addTarget(mSurfaceHolder.getSurface());
			// 创建CameraCaptureSession，该对象负责管理处理预览请求和拍照请求
			cameraDevice.createCaptureSession(Arrays.asList(mSurfaceHolder.getSurface(), mImageReader.getSurface()), new CameraCaptureSession.StateCallback()
					{
						@Override
						public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
							// The device can be closed by surfaceDestroyed or onDisconnected while
							// the session is being configured; in that case the session is not
							// used.
							if (null == cameraDevice) {
								return;
							}
							// 当摄像头已经准备好时，开始显示预览
							mCameraCaptureSession = cameraCaptureSession;
							try {
								previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE); // 自动对焦
								previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH); // 自动闪光
								CaptureRequest previewRequest = previewRequestBuilder.build();
								// 显示预览
								mCameraCaptureSession.setRepeatingRequest(previewRequest, null, childHandler);
							} catch (CameraAccessException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
						}
					}, childHandler);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The steps link in this order: sure leads to the network panel, wifi_sure to the camera
	 * panel, and the camera answers to video. The video picture and sound answers lead to
	 * recording, the record answers to the done panel, and done either saves or restarts.
	 */
	private void initEvent() {
		// This stays disabled until mHnadler receives message 100 from NetWorkUtil.
		wifi_sure.setEnabled(false);
		wifi_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				checkVisible();
				check_third.setVisibility(View.VISIBLE);
				// This covers the case where the permissions were granted after startup but the
				// view was never built.
				if (surfaceView == null && EasyPermissions.hasPermissions(mContext, permissions)) initCameraView();
				if (surfaceView != null) {
					// Adding a view that already has a parent throws IllegalStateException, so any
					// earlier attachment is removed first.
					if (sfvCamera.getChildCount() > 0) sfvCamera.removeView(surfaceView);
					sfvCamera.addView(surfaceView);
				}
				sfvCamera.setVisibility(View.VISIBLE);
				// The network panel is reset here, so a later pass through it waits for a new
				// result.
				wifi_sure.setEnabled(false);
				tv_wifi_state.setText("网络检测中...");
				Glide.with(mContext).load(getResources().getDrawable(R.drawable.check_wifi)).into(iv_wifi);
			}
		});
		camera_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Detaching the SurfaceView destroys its surface, which closes the camera through
				// surfaceDestroyed.
				if (sfvCamera.getChildCount() > 0) sfvCamera.removeView(surfaceView);
				checkVisible();
				check_four.setVisibility(View.VISIBLE);
				sfvCamera.setVisibility(View.GONE);
				// The prompt text also marks the video sub-step: text containing "画面" means the
				// picture question, and anything else means the sound question.
				video_desc.setText("能看到视频【画面】吗？");
				jzvdAssertPath.startVideo();
				params.put("camera", true);
			}
		});
		camera_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (sfvCamera != null && sfvCamera.getChildCount() > 0) sfvCamera.removeView(surfaceView);
				checkVisible();
				check_four.setVisibility(View.VISIBLE);
				params.put("camera", false);
				sfvCamera.setVisibility(View.GONE);
				video_desc.setText("能看到视频【画面】吗？");
				jzvdAssertPath.startVideo();
			}
		});
		video_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The first tap records video_see and switches the prompt to the sound question.
				// The second tap records video_hear, moves to the recording panel and releases the
				// video.
				if (video_desc.getText().toString().contains("画面")) {
					params.put("video_see", true);
					video_desc.setText("能听到视频【声音】吗？");
				} else {
					params.put("video_hear", true);
					checkVisible();
					check_five.setVisibility(View.VISIBLE);
					Jzvd.releaseAllVideos();
				}
			}
		});
		video_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (video_desc.getText().toString().contains("画面")) {
					check_voice.setImageDrawable(getResources().getDrawable(R.drawable.check_sound_success));
					params.put("video_see", false);
					video_desc.setText("能听到视频【声音】吗？");
				} else {
					params.put("video_hear", false);
					checkVisible();
					check_five.setVisibility(View.VISIBLE);
					Jzvd.releaseAllVideos();
				}
			}
		});
		mSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				checkVisible();
				check_second.setVisibility(View.VISIBLE);
				// Each tap creates a new NetWorkUtil that reports back through mHnadler.
				new NetWorkUtil(mContext, mHnadler).startShowNetSpeed();
			}
		});
		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Video, camera surface, recorder view and network panel are all reset before the
				// activity finishes.
				Jzvd.releaseAllVideos();
				if (sfvCamera != null && sfvCamera.getChildCount() > 0) sfvCamera.removeView(surfaceView);
				ibPlay.setVisibility(View.GONE);
				ll_record.setVisibility(View.GONE);
				rvRecord.resetRecord();
				wifi_sure.setEnabled(false);
				tv_wifi_state.setText("网络检测中...");
				Glide.with(mContext).load(getResources().getDrawable(R.drawable.check_wifi)).into(iv_wifi);
				finish();
			}
		});
		record_unhear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The two record answers differ only in the stored value. The player is stopped
				// and released so playback ends before the done panel is shown.
				params.put("record_hear", false);
				if (player != null) {
					player.stop();
					player.release();
					player = null;
				}
				checkVisible();
				check_done.setVisibility(View.VISIBLE);
				ibPlay.setVisibility(View.GONE);
				ll_record.setVisibility(View.GONE);
				rvRecord.resetRecord();
			}
		});
		record_hear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				params.put("record_hear", true);
				if (player != null) {
					player.stop();
					player.release();
					player = null;
				}
				checkVisible();
				check_done.setVisibility(View.VISIBLE);
				ibPlay.setVisibility(View.GONE);
				ll_record.setVisibility(View.GONE);
				rvRecord.resetRecord();
			}
		});
		done_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Restarting from the first panel keeps params; the keys are fixed, so answering
				// again overwrites the earlier values.
				if (player != null) {
					player.stop();
					player.release();
					player = null;
				}
				checkVisible();
				check_first.setVisibility(View.VISIBLE);
			}
		});
		done_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The upload is asynchronous, so finish runs without waiting for the response.
				SaveDeviceCheck();
				finish();
			}
		});
	}

	/**
	 * Every step change calls this first, so only the panel shown right after it is visible.
	 */
	private void checkVisible() {
		check_first.setVisibility(View.GONE);
		check_second.setVisibility(View.GONE);
		check_third.setVisibility(View.GONE);
		check_four.setVisibility(View.GONE);
		check_five.setVisibility(View.GONE);
		check_done.setVisibility(View.GONE);
	}

	private void initViewUi() {
		mSure = (TextView) findViewById(R.id.sure);
		iv_close = findViewById(R.id.iv_close);
		check_first = findViewById(R.id.check_first);
		check_second = findViewById(R.id.check_second);
		check_third = findViewById(R.id.check_third);
		check_four = findViewById(R.id.check_four);
		check_five = findViewById(R.id.check_five);
		check_done = findViewById(R.id.check_done);
		check_voice = findViewById(R.id.check_voice);
		iv_wifi = findViewById(R.id.iv_wifi);
		wifi_sure = findViewById(R.id.wifi_sure);
		sfvCamera = findViewById(R.id.sfv_camera);
		camera_sure = findViewById(R.id.camera_sure);
		camera_cancle = findViewById(R.id.camera_cancle);
		video_sure = findViewById(R.id.video_sure);
		video_cancle = findViewById(R.id.video_cancle);
		video_desc = findViewById(R.id.video_desc);
		jzvdAssertPath = (JzvdStdAssert) findViewById(R.id.jz_video);
		ll_record = findViewById(R.id.ll_record);
		record_unhear = findViewById(R.id.record_unhear);
		record_hear = findViewById(R.id.record_hear);
		rvRecord = findViewById(R.id.record);
		ibPlay = findViewById(R.id.ibPlay);
		done_cancle = findViewById(R.id.done_cancle);
		done_sure = findViewById(R.id.done_sure);
		clProgress = findViewById(R.id.clProgress);
		tv_wifi_state = findViewById(R.id.tv_wifi_state);
		check_stepline = findViewById(R.id.check_stepline);
	}

	@Override
	public int bindLayout() {
		return R.layout.dialog_check;
	}

	private void prepareRecord() {
		// Any earlier player is released before it is replaced. If preparation fails, for example
		// because filePath was cleared, player is left null.
		if (player != null) player.release();
		player = new MediaPlayer();
		try {
			player.setDataSource(filePath);
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer m) {
					ibPlay.setBackgroundResource(R.drawable.record_play);
				}
			});
			player.prepare();
		} catch (Exception e) {
			e.printStackTrace();
			player.release();
			player = null;
		}
	}

	/**
	 * 开始录音
	 */
	private void startRecord() {
		// stopRecord nulls recorder, so each recording normally starts with a new instance.
		if (recorder == null) {
			recorder = new MediaRecorder();
		}
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);//音源为麦克风
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);//录音文件保存格式为amr
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);//录音文件编码格式为amr

			// The file is named with the pattern yyyyMMdd_HHmmss plus ".amr" and placed under
			// cacheDir/victor.
			String fileName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".amr";
			File file = new File(mContext.getCacheDir().toString() + "/victor");//将录音文件保存到指定文件夹
			//如果文件夹不存在，则直接创建文件
			if (!file.exists()) {
				file.mkdirs();
			}
			// prepareRecord reads filePath for playback, and the discard path of stopRecord reads
			// it for deletion.
			filePath = file + "/" + fileName;
			recorder.setOutputFile(filePath);
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			// A failure is only printed; filePath may already point to the new name even though
			// recording never started.
			e.printStackTrace();
		}
	}

	/**
	 * 停止录音
	 *
	 * @param cancel 为 true 时保留录音并准备播放，否则删除录音文件
	 */
	private void stopRecord(boolean cancel, boolean delay) {
		// When cancel is true, the recorder is released and the play button and answer row are
		// shown, with a player prepared from the saved file.
		isRecording = false;
		if (cancel) {
			recorder.reset();
			recorder.release();
			recorder = null;
			ibPlay.setVisibility(View.VISIBLE);
			ll_record.setVisibility(View.VISIBLE);
			prepareRecord();
		} else {
			//停止录音
			if (recorder != null) {
				recorder.reset();
				recorder.release();
				recorder = null;
			}
			//删除文件
			File audioFile = new File(filePath);
			if (audioFile.exists()) {
				audioFile.delete();
			}
			filePath = "";
			ibPlay.setVisibility(View.GONE);
			ll_record.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The player and recorder are released here; the camera is closed through surfaceDestroyed
		// when the view goes away.
		if (player != null) {
			player.release();
			player = null;
		}
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
		super.onDestroy();
	}

	/**
	 * This handler is created while the activity is constructed on the main thread, so
	 * handleMessage runs on the UI thread and can touch views.
	 */
	private Handler mHnadler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			// Only message 100 is handled; it enables the next button and shows the success state.
			if (msg.what == 100) {
				wifi_sure.setEnabled(true);
				tv_wifi_state.setText("太棒了！网络良好~");
				wifi_sure.setText("下一步");
				Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.check_wifisuccess)).into(iv_wifi);
				check_stepline.setBackground(getResources().getDrawable(R.color.color_8995ff));
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Keys are camera, video_see, video_hear and record_hear, each added only when its step is
	 * answered.
	 */
	HashMap<String, Boolean> params;

	private void SaveDeviceCheck() {
		// The token is read from preferences, with an empty string as the default.
		String token = PrefUtils.getString("user_token", "", this);
		JSONObject mJson = new JSONObject();
		try {
			// The answers are nested under "check", with Boolean values becoming JSON booleans,
			// for example {"check":{"camera":true,"video_see":false}}.
			mJson.put("check", new JSONObject(params));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The request carries the token, the constant 2, the device id and the JSON. It runs on
		// the io scheduler, and the result is delivered on the main thread.
		Apimanager.getInstance().getApiService().SaveDeviceCheck(token, 2,
				ApplicationUtils.getInstance(this).getProDeviceId(this), mJson)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BiConsumer<jsonbean, Throwable>() {
					@Override
					public void accept(jsonbean jsonbean1, Throwable throwable) throws Exception {
						// Every path returns without acting on the response.
						if (throwable == null) {
							if (jsonbean1 != null && jsonbean1.getData() != null) {
								return;
							}
						}
					}
				});
	}
}
