/*
 * Logs a student in by face. A ten-second countdown runs while the front camera preview shows, and
 * once an upload token arrives a capture is queued through handler. Each capture goes from
 * upLoadImg (grab a preview frame, upload the file) to CheckUUid (match the uploaded file, store
 * user_token) to getUserDetail (store user_uuid). Success ends in ShowToast, which opens the
 * tracing screen once. Every failure goes through ShowFailedDialog, which retries a second later
 * while time remains and otherwise shows the login dialog; the flags isGetBuffer, isUpload,
 * upLoad, isTimeOut and isJump carry this state between the callbacks.
 */
package com.victor.student.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.location.activity.TracingActivityDialog;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.facesearchbean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.dialog.LoginDialog;
import com.victor.student.main.utils.CameraUtil;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.utils.UploadUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPictureActivity extends AbstractBaseActivity implements SurfaceHolder.Callback  {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceview;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.tv_toast)
    LinearLayout tvToast;
    @BindView(R.id.tv_time)
    TextView tvTime;


    Camera mCamera;
    SurfaceHolder holder;

    private String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Message codes for handler: BUFFERTAG starts one capture-and-upload when armed, and
     * BUFFERTAG1, sent 300 ms after it, detaches the camera preview callback.
     */
    private static final int BUFFERTAG = 10000;
    private static final int BUFFERTAG1 = 10001;
    /**
     * Set true for each capture and cleared on the first upload success, so CheckUUid runs at most
     * once per capture even if onSuccess is reported again.
     */
    boolean upLoad = true;
    /**
     * Static, so it is shared with any other instance of this activity. It is cleared when a
     * capture starts and set once a frame has been saved; the countdown shows the login dialog on
     * finish only while it is still false.
     */
    private static boolean isUpload = false;
    /**
     * One-shot gate for BUFFERTAG. onResume, onCancle and ShowFailedDialog arm it, and it is
     * disarmed as soon as a capture starts, so a second queued BUFFERTAG only detaches the preview
     * callback.
     */
    private static boolean isGetBuffer = true;
    /**
     * Points at this activity from initData on; onDestroy clears it only if it still refers to
     * this instance.
     */
    public static Activity instance;
    String token;
    LoginDialog mLoginDialog;
    /**
     * Becomes true when the countdown finishes; from then on a failure shows the login dialog
     * instead of queuing another capture.
     */
    boolean isTimeOut = false;
    private Thread mRainThread;
    /**
     * Seconds shown in tvTime; onTick shows it and then decrements it, and onCancle resets it to
     * 10 before restarting the timer.
     */
    int i = 10;
    private CountDownTimer mCountDownTimer;
    Message msg;
    /**
     * Makes sure the tracing screen is started at most once, even if message 1 is delivered twice.
     */
    boolean isJump = false;
    /**
     * Receives message 1 from the thread started in ShowToast and handles it on the activity's own
     * looper, where views may be changed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message region) {
            super.handleMessage(region);
            switch (region.what) {
                case 1:
                    if (!isJump) {
                        isJump = true;
                        tvToast.setVisibility(View.GONE);
                        startActivity(new Intent(LoginPictureActivity.this, TracingActivityDialog.class).putExtra("type", "ai"));
                    }
                    break;
            }

        }
    };

    /**
     * Replaces any running countdown with one of millisInFuture ms that ticks every second; it is
     * called with 10000 from initData and onCancle. Cancelling first keeps two timers from both
     * decrementing i and both reaching onFinish.
     */
    private void startCountTimerCoin(long millisInFuture) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With i reset to 10, the first tick shows 10, and each later tick shows one less.
                tvTime.setText(i + "");
                i--;
            }

            @Override
            public void onFinish() {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                // tvTime is forced to 0 here rather than relying on onTick to reach it, then the
                // timeout is recorded so later failures stop retrying.
                tvTime.setText("0");
                isTimeOut = true;
                // The dialog appears only if no frame has been saved since the last capture
                // started; once a frame is in the upload chain, that chain decides the outcome
                // through ShowFailedDialog.
                if (!isUpload) {//人脸

                    if (!mLoginDialog.isShowing()) {
                        mLoginDialog.show();
                    }
                }
            }
        };
        mCountDownTimer.start();
    }


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case BUFFERTAG:
                    // Example: the token callback and onCancle can each queue BUFFERTAG; the first
                    // to arrive captures and clears isGetBuffer, and the second only detaches the
                    // preview callback.
                    if (isGetBuffer) {
                        isUpload = false;
                        upLoadImg();
                        isGetBuffer = false;
                        // 300 ms later the preview callback is detached, which ends frame delivery
                        // for this capture.
                        handler.sendEmptyMessageDelayed(BUFFERTAG1, 300);

                    } else {
                        if (mCamera != null) {
                            mCamera.setPreviewCallback(null);
                        }
                    }

                    break;
                case BUFFERTAG1:

                    // The try absorbs the case where surfaceDestroyed or onDestroy has already
                    // released and cleared mCamera.
                    try {

                        mCamera.setPreviewCallback(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full screen hides the status bar over the camera preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        init();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        instance = this;
        isJump = false;
        isUpload = false;
        msg = new Message();
        msg.what = 1;
        // The dialog is the fallback after timeout. okBtn leaves for MyLoginActivity on item 1 and
        // finishes this screen; onCancle starts a fresh ten-second attempt with a new timer and a
        // capture one second later.
        mLoginDialog = new LoginDialog(this, new LoginDialog.OnClicklistener() {
            @Override
            public void okBtn() {
                startActivity(new Intent(LoginPictureActivity.this, MyLoginActivity.class).putExtra("currentItem", 1));
                finish();
            }

            @Override
            public void onCancle() {
                mLoginDialog.dismiss();
                i = 10;
                isTimeOut = false;
                startCountTimerCoin(10000);
                isGetBuffer = true;
                handler.sendEmptyMessageDelayed(BUFFERTAG, 1000);

            }
        });
        // Neither back nor an outside touch closes it, so the only ways out are its two buttons.
        mLoginDialog.setCancelable(false);
        mLoginDialog.setCanceledOnTouchOutside(false);


        // Requests the upload token for "face_avatar". The first capture is queued only after the
        // token arrives, because upLoadImg passes token to UploadUtil. A failed or empty response
        // queues nothing, so the countdown runs out and then shows the login dialog.
        Apimanager.getInstance().getApiService().getToken("face_avatar")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean jsonbean, Throwable throwable) throws Exception {
                        if (throwable == null && jsonbean != null && jsonbean.getData() != null) {
                            token = jsonbean.getData().getToken();
                            PrefUtils.putString("qiniu_token", token, LoginPictureActivity.this);
                            handler.sendEmptyMessageDelayed(BUFFERTAG, 1000);
                        }


                    }

                });

        // The countdown starts at once and runs alongside the token request.
        isTimeOut = false;
        startCountTimerCoin(10000);

    }

    /**
     * Grabs one preview frame through CameraUtil, uploads the saved file with token, and passes
     * the returned data.file_uuid to CheckUUid. Without an open camera it goes straight to
     * ShowFailedDialog, which retries in a second or shows the login dialog.
     */
    private void upLoadImg() {
        GbLog.e("======upLoadImg");
        upLoad = true;
        if (mCamera != null) {

            CameraUtil.getPreViewImage(holder, mCamera, "", new CameraUtil.ShotCallback() {
                @Override
                public void onShotComplete(Bitmap result, String savePath) {

                    // Marks the frame as taken, so a countdown ending during the upload does not
                    // open the dialog on its own.
                    isUpload = true;
                    GbLog.e("savePath==" + savePath);

                    UploadUtil.upload(token, savePath, new UploadUtil.OnUploadListener() {
                        @Override
                        public void onProgress(String key, double percent) {
                            GbLog.e("key=" + key + "---percent==" + percent);

                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            GbLog.e(jsonObject.toString());
                            if (upLoad) {

                                try {
                                    upLoad = false;
                                    // Reads data.file_uuid. A reply without it throws
                                    // JSONException, which is only logged, so neither a retry nor
                                    // the dialog follows for this capture.
                                    GbLog.e("onSuccess_file_uuid" + jsonObject.getJSONObject("data").getString("file_uuid"));
                                    CheckUUid(jsonObject.getJSONObject("data").getString("file_uuid"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // An upload failure follows the same retry-or-dialog rule as every
                            // other failure.
                            ShowFailedDialog(errorMsg);

                            GbLog.e(errorMsg);
                        }


                    });

                }
            });
        } else {
            ShowFailedDialog("");
        }

    }

    /**
     * Looks up the uploaded file on the server. Only when both the outer code and the code inside
     * data are 0 is the returned token stored as user_token and used to load the user. Any other
     * reply, or a failed request, goes to ShowFailedDialog.
     */
    private void CheckUUid(String file_uuid) {
        Apimanager.getInstance().getApiService().checkUid(file_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<facesearchbean, Throwable>() {
                    @Override
                    public void accept(facesearchbean jsonbean, Throwable throwable) throws Exception {
                        if (throwable == null && jsonbean != null && jsonbean.getData() != null) {
                            GbLog.e("file_uuid=" + file_uuid);

                            if (jsonbean.getCode() == 0 && jsonbean.getData().getCode() == 0) {
                                PrefUtils.putString("user_token", jsonbean.getData().getToken(), LoginPictureActivity.this);
                                getUserDetail(jsonbean.getData().getToken());
                            } else {
                                ShowFailedDialog(jsonbean.getMessage());
                            }

                        } else {
                            ShowFailedDialog("");
                        }


                    }

                });
    }

    /**
     * Loads the user for the token from CheckUUid. On code 0 it stores user_uuid, shows tvToast
     * and calls ShowToast; a non-zero code, missing data or a failed request goes to
     * ShowFailedDialog.
     */
    private void getUserDetail(String token) {
        Apimanager.getInstance().getApiService().getUserDate(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean userbean, Throwable throwable) throws Exception {
                        if (throwable == null && userbean != null && userbean.getData() != null) {
                            if (userbean.getCode() == 0) {
                                PrefUtils.putString("user_uuid", userbean.getData().getUser_uuid(), LoginPictureActivity.this);
                                tvToast.setVisibility(View.VISIBLE);
                                ShowToast();

                            } else {
                                ShowFailedDialog("");
                            }

                        } else {
                            GbLog.e("======BaseResponse:" + null);
                            ShowFailedDialog("");
                        }

                    }

                });
    }

    /**
     * Waits 500 ms on a new thread so tvToast stays visible briefly, then sends message 1 to
     * mHandler, which starts the tracing screen on the main thread. An interrupted sleep still
     * sends the message.
     */
    public void ShowToast() {
        mRainThread = new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(1);
            }
        });
        mRainThread.start();
    }

    /**
     * Single failure path for the whole chain. Before timeout it re-arms isGetBuffer and queues
     * another capture in 1 s; after timeout it shows the login dialog unless it is already
     * showing. Example: a failure 4 s into the countdown retries, while one after onFinish opens
     * the dialog. Nothing happens once the activity is destroyed.
     */
    private void ShowFailedDialog(String errorMsg) {
        if (isDestroyed()) {
            return;
        }

        try {
            if (!isTimeOut) {//人脸

                isGetBuffer = true;
                handler.sendEmptyMessageDelayed(BUFFERTAG, 1000);
            } else {

                if (!mLoginDialog.isShowing()) {
                    mLoginDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        startHolder();
    }

    /**
     * The preview is attached in surfaceChanged, or in onResume when the surface already exists,
     * using the camera opened in onResume.
     */
    private void startHolder() {
        holder = surfaceview.getHolder();
        // This anonymous callback is the one registered with the holder, so surfaceChanged here is
        // where a late-ready surface gets the preview.
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
           try {
               if (mCamera != null) {
                   mCamera.setPreviewDisplay(holder);
                   mCamera.startPreview();
               }
           } catch (IOException e) {
               e.printStackTrace();
           }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }


    /**
     * The activity's own SurfaceHolder.Callback methods are empty; preview wiring happens in the
     * callback that startHolder registers.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_camera;
    }

    public void init() {
        setSupportActionBar(idToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    /**
     * Opens the camera each time the screen resumes, because onPause releases it.
     */
    protected void onResume() {
        super.onResume();
        mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        isGetBuffer = true;
        CameraUtil.setCameraDisplayOrientation(this, Camera.CameraInfo.CAMERA_FACING_FRONT, mCamera);
        // Attaches the preview here only when the surface is already valid; otherwise the
        // startHolder callback does it once the surface changes.
        if (holder != null && holder.getSurface() != null && holder.getSurface().isValid()) {
            try {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Resumes capturing only once the token is known and before timeout. Removing any queued
        // BUFFERTAG first keeps two from piling up.
        if (token != null && !isTimeOut) {
            handler.removeMessages(BUFFERTAG);
            handler.sendEmptyMessageDelayed(BUFFERTAG, 1000);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops every queued capture step, so none runs against the camera released below.
        handler.removeCallbacksAndMessages(null);
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            // Releases the camera for other users. mCamera is set to null so later callbacks find
            // it closed.
            mCamera.release();
            mCamera = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera if onPause has not already done so.
        if (mCamera != null) {
            holder.removeCallback(this);
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
        // Cancelling the timer keeps onFinish from touching the dialog of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Clears instance only if no newer instance has replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Same teardown as onDestroy, run when the surface goes away while the camera is still open.
     */
    public  void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            this.holder.removeCallback(this);
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Both system back and the toolbar back button return to MyLoginActivity and finish this
     * screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MyLoginActivity.class));
        finish();
    }

}
