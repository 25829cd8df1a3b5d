/*
 * Runs a six-page device check inside a dialog: a start page, a network test, a live camera
 * preview, a local video check, a voice recording with playback, and a done page. Buttons on each
 * page move the pager to the next index, so the pages are reached only by taps. The camera is
 * built with Camera2 on a SurfaceView that is added to and removed from sfvCamera. Opening and
 * closing of the camera follow that view's surface lifecycle. State shared across pages is held in
 * fields: the surface and camera objects, the recorder, the player and filePath. onCreate must
 * find the views before any listener or video setup uses them.
 */
package com.victor.student.main.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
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
import android.os.Looper;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.victor.student.R;
import com.victor.student.main.utils.NetWorkUtil;
import com.victor.student.main.view.CheckProgressView;
import com.victor.student.main.view.JZMediaSystemAssertFolder;
import com.victor.student.main.view.JzvdStdAssert;
import com.victor.student.main.view.RecordView;
import com.victor.student.main.view.SmartViewPager;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class CheckDialog extends Dialog {
    Context mContext;
    private static final String TAG = "RuleDialog";
    /**
     * Of the three callbacks, this class calls only onClose, from the close button.
     * setOnBtnListener can replace the listener after construction.
     */
    private OnClicklistener onClicklistener;
    private TextView mSure, wifi_sure, tv_wifi_state;

    private ImageView iv_close, iv_state, iv_wifi;
    LinearLayout ll_record;
    RecordView rvRecord;
    Camera mCamera;
    TextView camera_sure, camera_cancle, video_sure, video_cancle, video_desc, record_unhear, record_hear, done_cancle, done_sure;
    SmartViewPager viewPager;
    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * Set by startRecord to a file under the cache dir's victor folder, and read by prepareRecord
     * for playback. A discarded recording is deleted and this is reset to "".
     */
    private String filePath;
    private boolean isRecording;
    ImageButton ibPlay;
    JzvdStdAssert jzvdAssertPath;
    ConstraintLayout sfvCamera;
    /**
     * Checked once at creation and again when the network step is passed, so permission granted
     * later still brings up the camera.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private CheckProgressView clProgress;

    /**
     * When permissions are missing, initPermission casts the context to Activity to request them,
     * so the context must then be an Activity or that cast throws.
     */
    public CheckDialog(Context context, OnClicklistener clicklistener) {
        super(context);
        this.mContext = context;
        this.onClicklistener = clicklistener;
    }

    private void setListener() {
        rvRecord.setOnRecordListener(new RecordView.OnRecordListener() {
            @Override
            public void onStartRecord() {
                isRecording = true;
                startRecord();
            }

            @Override
            public void onStopRecord(boolean b) {
                // The record view's flag decides the outcome: true keeps the file and prepares
                // playback, while false deletes it.
                stopRecord(b, true);
            }
        });

        // The pause icon is set first and put back when nothing plays. On a first tap with player
        // null, prepareRecord runs; if it fails, player stays null and the play icon returns.
        // Later taps toggle between start and pause.
        ibPlay.setOnClickListener(view -> {
            ibPlay.setBackgroundResource(R.drawable.record_pause);
            if (player == null) {
                prepareRecord();
                if (player != null) {
                    player.start();
                } else {
                    ibPlay.setBackgroundResource(R.drawable.record_play);
                }
            } else {
                if (!player.isPlaying()) {
                    player.start();
                } else {
                    player.pause();
                    ibPlay.setBackgroundResource(R.drawable.record_play);
                }
            }
        });
    }


    /**
     * Null until initCameraView runs. The same view is then moved in and out of sfvCamera on each
     * visit to the camera page.
     */
    SurfaceView surfaceView;
    SurfaceHolder mSurfaceHolder;

    /**
     * The camera opens only once the surface exists, since takePreview targets the holder's
     * surface. Removing the view from sfvCamera destroys the surface, which closes the device,
     * ends the camera thread and closes the reader. Re-adding the view runs initCamera2 again with
     * a fresh thread.
     */
    private void initCameraView() {
        surfaceView = new SurfaceView(mContext);
        mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.setKeepScreenOn(true);    //屏幕长亮
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                initCamera2();
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (null != cameraDevice) {
                    cameraDevice.close();
                    cameraDevice = null;
                }
                if (childHandler != null) {
                    // Ends the HandlerThread started by the matching initCamera2. Each surface
                    // creation starts a new one.
                    childHandler.getLooper().quitSafely();
                }
                if (mImageReader != null) {
                    mImageReader.close();
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void initCamera2() {
        HandlerThread handlerThread = new HandlerThread("Camera2");
        handlerThread.start();
        // Session setup and the repeating preview request run on this background thread, while
        // device state callbacks arrive on the main looper.
        childHandler = new Handler(handlerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        // The id is fixed rather than looked up. An exception from openCamera, for example for an
        // id the device does not have, is printed and leaves no preview.
        mCameraID = "1";//前摄像头
        // Its surface is one of the session outputs in takePreview, so it must exist before the
        // device opens.
        mImageReader = ImageReader.newInstance(1080, 1920, ImageFormat.JPEG, 1);
        manager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            if (manager != null) {
                manager.openCamera(mCameraID, stateCallback, mainHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CameraManager manager;//摄像头管理器

    private Handler childHandler, mainHandler;
    private String mCameraID;//摄像头Id 0 为后  1 为前
    private ImageReader mImageReader;
    private CameraCaptureSession mCameraCaptureSession;
    private CameraDevice cameraDevice;

    /**
     * onOpened starts the preview. Disconnect and error both close the device and null the field,
     * so onConfigured and surfaceDestroyed treat the camera as gone.
     */
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {//打开摄像头
            cameraDevice = camera;
            takePreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {//关闭摄像头
            if (null != cameraDevice) {
                cameraDevice.close();
                CheckDialog.this.cameraDevice = null;
            }
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {//发生错误
            camera.close();
            cameraDevice = null;
        }
    };

    //权限
    @SuppressLint("CheckResult")
    private void initPermission() {
        if (!EasyPermissions.hasPermissions(mContext, permissions)) {
            EasyPermissions.requestPermissions((Activity) mContext, "需要获取您的录音、照相使用权限", 1, permissions);
        } else {
            initCameraView();
        }
    }

    //创建预览
    private void takePreview() {
        try {
            final CaptureRequest.Builder previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(mSurfaceHolder.getSurface());
            cameraDevice.createCaptureSession(Arrays.asList(mSurfaceHolder.getSurface(), mImageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                    // The device can be closed by surfaceDestroyed or onError between the session
                    // request and this callback; the early return avoids using a closed device.
                    if (null == cameraDevice) {
                        return;
                    }
                    mCameraCaptureSession = cameraCaptureSession;
                    try {
                        // Continuous-picture autofocus and auto-flash exposure are set on the same
                        // builder before it is built into the repeating request.
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                        CaptureRequest previewRequest = previewRequestBuilder.build();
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


    public void setOnBtnListener(OnClicklistener onClicklistener) {
        this.onClicklistener = onClicklistener;
    }

    private void setWindowSize(Context context) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Width is 80% of the screen width and the height wraps the content. For example, a 1080
        // px wide screen gives 864 px.
        layoutParams.width = (int) (CheckDialog.getScreenWidth(context) * 0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Color 0 makes the window background transparent. requestFeature has to come before
        // setContentView, which is why these lines precede the layout.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check);
        setWindowSize(mContext);
        // Views are found first because initEvent, initVideo and setListener all dereference the
        // view fields.
        initViewUi();
        initEvent();
        initPermission();
        initVideo();
        setListener();
    }

    private void initVideo() {
        // Only sets up the source. Playback starts later, when either camera-page button calls
        // startVideo.
        jzvdAssertPath.setUp("local_video.mp4"
                , "local_video", 0, JZMediaSystemAssertFolder.class);
    }

    //网速检测回调
    private Handler mHnadler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 100) {
                wifi_sure.setEnabled(true);
                tv_wifi_state.setText("太棒了！网络良好~");
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.check_wifisuccess)).into(iv_wifi);
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.step_2)).into(iv_state);

            }
            super.handleMessage(msg);
        }
    };

    private void initEvent() {
        //网络检测按钮
        wifi_sure.setEnabled(false);
        wifi_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page indexes are 0 start, 1 network, 2 camera, 3 video, 4 record and 5 done.
                viewPager.setCurrentItem(2);
                if (surfaceView == null && EasyPermissions.hasPermissions(mContext, permissions))
                    initCameraView();
                if (surfaceView != null) {
                    // A view can have only one parent, so it is detached before being added again.
                    // Adding it while it is still attached would throw.
                    if (sfvCamera.getChildCount() > 0)
                        sfvCamera.removeView(surfaceView);
                    sfvCamera.addView(surfaceView);
                }
                sfvCamera.setVisibility(View.VISIBLE);
                // Restores the network page to its checking state, so that a rerun from the done
                // page starts with the button disabled again.
                wifi_sure.setEnabled(false);
                tv_wifi_state.setText("网络检测中...");
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.check_wifi)).into(iv_wifi);
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.step_1)).into(iv_state);
            }
        });
        //摄像头检测通过
        camera_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the surface view destroys its surface, which releases the camera
                // through the holder callback.
                if (sfvCamera.getChildCount() > 0)
                    sfvCamera.removeView(surfaceView);
                viewPager.setCurrentItem(3);
                sfvCamera.setVisibility(View.GONE);
                video_desc.setText("能看到视频【画面】吗？");
                jzvdAssertPath.startVideo();
            }
        });
        //摄像头检测未通过
        camera_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sfvCamera != null) {
                    if (sfvCamera.getChildCount() > 0) {
                        sfvCamera.removeView(surfaceView);
                    }
                }
                viewPager.setCurrentItem(3);
                sfvCamera.setVisibility(View.GONE);
                video_desc.setText("能看到视频【画面】吗？");
                jzvdAssertPath.startVideo();
            }
        });
        //检测视频
        video_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two taps are needed on this page. The first swaps the picture prompt for the
                // sound prompt; the second moves to the record page and releases the video. Sure
                // and cancel act the same, so the answers are not recorded.
                if (video_desc.getText().toString().contains("画面")) {
                    video_desc.setText("能听到视频【声音】吗？");
                } else {
                    viewPager.setCurrentItem(4);
                    //释放视频
                    Jzvd.releaseAllVideos();
                }
            }
        });
        //释放视频
        video_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video_desc.getText().toString().contains("画面")) {
                    video_desc.setText("能听到视频【声音】吗？");
                } else {
                    viewPager.setCurrentItem(4);
                    Jzvd.releaseAllVideos();
                }
            }
        });
        //开始网络检测
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new NetWorkUtil is made on every tap, and it reports through mHnadler.
                viewPager.setCurrentItem(1);
                NetWorkUtil util = new NetWorkUtil(mContext, mHnadler);//创建对象
                util.startShowNetSpeed();//开始获取
            }
        });
        //关闭弹窗
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts every step back to its initial state: the video is released, the camera
                // surface is removed, the playback controls are hidden, and the record view and
                // network page are reset. The dialog is not dismissed here; that is left to
                // onClose's handler.
                Jzvd.releaseAllVideos();
                if (sfvCamera != null) {
                    if (sfvCamera.getChildCount() > 0)
                        sfvCamera.removeView(surfaceView);
                }
                ibPlay.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                onClicklistener.onClose();
                rvRecord.resetRecord();
                wifi_sure.setEnabled(false);
                tv_wifi_state.setText("网络检测中...");
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.step_1)).into(iv_state);
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.check_wifi)).into(iv_wifi);
            }
        });
        //听不到回放
        record_unhear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is released before leaving the record page, so no playback continues
                // on the done page.
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                viewPager.setCurrentItem(5);
                ibPlay.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rvRecord.resetRecord();
            }
        });
        //听到回放，完成
        record_hear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                viewPager.setCurrentItem(5);
                ibPlay.setVisibility(View.GONE);
                ll_record.setVisibility(View.GONE);
                rvRecord.resetRecord();
            }
        });
        //重新检测
        done_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                // Returns to the start page. The network page was already reset when it was left,
                // so a full rerun starts clean.
                viewPager.setCurrentItem(0);
            }
        });
        //完成
        done_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initViewUi() {
        mSure = findViewById(R.id.sure);
        iv_close = findViewById(R.id.iv_close);
        viewPager = findViewById(R.id.viewPager);
        iv_wifi = findViewById(R.id.iv_wifi);
        wifi_sure = findViewById(R.id.wifi_sure);
        sfvCamera = findViewById(R.id.sfv_camera);
        camera_sure = findViewById(R.id.camera_sure);
        camera_cancle = findViewById(R.id.camera_cancle);
        video_sure = findViewById(R.id.video_sure);
        video_cancle = findViewById(R.id.video_cancle);
        video_desc = findViewById(R.id.video_desc);
        jzvdAssertPath = findViewById(R.id.jz_video);
        ll_record = findViewById(R.id.ll_record);
        record_unhear = findViewById(R.id.record_unhear);
        record_hear = findViewById(R.id.record_hear);
        rvRecord = findViewById(R.id.record);
        ibPlay = findViewById(R.id.ibPlay);
        done_cancle = findViewById(R.id.done_cancle);
        done_sure = findViewById(R.id.done_sure);
        clProgress = findViewById(R.id.clProgress);
        tv_wifi_state = findViewById(R.id.tv_wifi_state);
        iv_state = findViewById(R.id.iv_state);
        // The pager's pages are the six step panels of the layout, in the order above.
        final View[] pages = {findViewById(R.id.check_first), findViewById(R.id.check_second), findViewById(R.id.check_third),
                findViewById(R.id.check_four), findViewById(R.id.check_five), findViewById(R.id.check_done)};
        // A limit equal to the page count keeps all six pages alive, so instantiateItem is not
        // called again for pages already shown.
        viewPager.setNoScroll(true);
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity works because instantiateItem returns the page view itself as the key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page comes from the dialog's own layout and so already has a parent. It is
                // detached first, because a view with a parent cannot be added to the pager. It is
                // then made visible, whatever its visibility was in the layout.
                View page = pages[position];
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                page.setVisibility(View.VISIBLE);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Prepares synchronously on the calling thread from the last recorded filePath. On failure the
     * error is printed and player is left null.
     */
    private void prepareRecord() {
        // Any earlier player is released before being replaced, so only one MediaPlayer exists at
        // a time.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Resetting the icon on completion lets the next tap find the player idle and
                    // call start again.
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

    private void startRecord() {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        try {
            // MediaRecorder requires this order: source, output format, encoder, output file,
            // prepare, start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // 设置文件保存的路径
            CharSequence format = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".amr";
            File file = new File(mContext.getCacheDir().toString() + "/victor");
            if (!file.exists()) {
                file.mkdirs();
            }
            // The path is the cache dir's victor folder plus a name made from the current time to
            // the second, with an .amr extension.
            filePath = file + "/" + format;
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true releases the recorder, shows the playback controls and prepares the player. false
     * releases the recorder only if it exists, deletes the file, clears filePath and hides the
     * controls.
     */
    private void stopRecord(boolean isSend, boolean isAnim) {
        isRecording = false;
        if (isSend) {
            recorder.reset();
            recorder.release();
            recorder = null;
            ibPlay.setVisibility(View.VISIBLE);
            ll_record.setVisibility(View.VISIBLE);

            prepareRecord();
        } else {
            if (recorder != null) {
                recorder.reset();
                recorder.release();
                recorder = null;
            }
            File file = new File(filePath);
            if (file.exists()) file.delete();
            // With the path cleared, a later prepareRecord fails and leaves player null, so the
            // play button reverts to its play icon.
            filePath = "";
            ibPlay.setVisibility(View.GONE);
            ll_record.setVisibility(View.GONE);
        }
    }


    public interface OnClicklistener {
        void onSure();

        void onCancle();

        void onClose();
    }
}
