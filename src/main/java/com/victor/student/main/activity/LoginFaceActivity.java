/*
 * Runs a chain of requests and callbacks. getUserDate stores user_uuid, getToken then fetches an
 * upload token, and after that mHandler schedules capture once a second until a face is added.
 * Each capture takes a preview frame with CameraUtil, uploads it with UploadUtil, and passes the
 * returned file_uuid to addFace. When addFace succeeds it sets isDone and opens
 * TracingActivityDialog; any failure calls retryLater again. The front camera is opened in
 * onResume and released in onPause, which also clears pending captures, so onResume restarts the
 * loop when the upload token is already known.
 */
package com.victor.student.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.victor.student.R;
import com.victor.student.location.activity.TracingActivityDialog;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.facedatebean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.utils.CameraUtil;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.utils.UploadUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * The last step of scan activation: the newly activated student (token stored by
 * LoginScanActivity) adds a face. A front camera frame is uploaded and registered with face-add
 * for the student's user_uuid; then TracingActivityDialog leads home. A failed step tries again a
 * second later.
 */
public class LoginFaceActivity extends AbstractBaseActivity {
    SurfaceView surfaceView;
    TextView tvTime;
    View tvToast;
    Camera mCamera;
    SurfaceHolder holder;
    String token;
    /**
     * Null until getToken answers; onResume uses it to tell whether the capture loop had already
     * started.
     */
    String qiniuToken;
    String userUuid;
    /**
     * Set on success or on destroy. Once it is true, retryLater schedules nothing, which ends the
     * loop even when late upload or request callbacks still arrive.
     */
    boolean isDone = false;
    private final Handler mHandler = new Handler();

    @Override
    public int bindLayout() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        surfaceView = findViewById(R.id.surfaceView);
        tvTime = findViewById(R.id.tv_time);
        tvToast = findViewById(R.id.tv_toast);
        tvTime.setText(R.string.face_add_tip);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        holder = surfaceView.getHolder();
        // The camera may be opened before its surface is ready; surfaceChanged then attaches the
        // preview once the surface has a size.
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

    @Override
    protected void initData() {
        token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService().getUserDate(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean userbean, Throwable throwable) throws Exception {
                        if (throwable == null && userbean != null && userbean.getData() != null && userbean.getCode() == 0) {
                            userUuid = userbean.getData().getUser_uuid();
                            PrefUtils.putString("user_uuid", userUuid, LoginFaceActivity.this);
                            getUploadToken();
                        } else {
                            // If the user can't be read, the chain stops here with a toast:
                            // user_uuid and the upload token stay unset and no capture is ever
                            // scheduled.
                            Mt.showShort(userbean != null ? userbean.getMessage() + "" : "网络异常，请重试");
                        }
                    }
                });
    }

    private void getUploadToken() {
        Apimanager.getInstance().getApiService().getToken("face_avatar")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean jsonbean, Throwable throwable) throws Exception {
                        if (throwable == null && jsonbean != null && jsonbean.getData() != null) {
                            qiniuToken = jsonbean.getData().getToken();
                            // The first capture happens one second after the token arrives, not at
                            // once.
                            retryLater();
                        } else {
                            Mt.showShort("网络异常，请重试");
                        }
                    }
                });
    }

    private void retryLater() {
        if (!isDone) {
            // Each retry is posted one second after the failure callback that asked for it, so
            // attempts are spaced by one second plus the upload and request time.
            mHandler.postDelayed(this::capture, 1000);
        }
    }

    private void capture() {
        // While the camera is closed, for example between onPause and onResume, capture only
        // reschedules itself.
        if (mCamera == null) {
            retryLater();
            return;
        }
        CameraUtil.getPreViewImage(holder, mCamera, "", new CameraUtil.ShotCallback() {
            @Override
            public void onShotComplete(Bitmap result, String savePath) {
                UploadUtil.upload(qiniuToken, savePath, new UploadUtil.OnUploadListener() {
                    @Override
                    public void onProgress(String key, double percent) {
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            // Expects a response shaped like {"data":{"file_uuid":...}}; a missing
                            // key throws JSONException, which counts as a failed attempt.
                            addFace(jsonObject.getJSONObject("data").getString("file_uuid"));
                        } catch (JSONException e) {
                            retryLater();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        GbLog.e(errorMsg);
                        retryLater();
                    }
                });
            }
        });
    }

    private void addFace(String fileUuid) {
        Apimanager.getInstance().getApiService().checkFaceUid(fileUuid, userUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<facedatebean, Throwable>() {
                    @Override
                    public void accept(facedatebean bean, Throwable throwable) throws Exception {
                        // Only code 0 counts as added; any other code shows the server's message
                        // and tries a new frame.
                        if (throwable == null && bean != null && bean.getCode() == 0) {
                            isDone = true;
                            tvToast.setVisibility(View.VISIBLE);
                            // TracingActivityDialog reads the "ai" type only for its log line.
                            startActivity(new Intent(LoginFaceActivity.this, TracingActivityDialog.class).putExtra("type", "ai"));
                            finish();
                        } else {
                            Mt.showShort(bean != null ? bean.getMessage() + "" : "网络异常，请重试");
                            retryLater();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCamera == null) {
            // Opened here rather than in initView so that each resume after onPause, which
            // releases the camera, gets it back.
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            CameraUtil.setCameraDisplayOrientation(this, Camera.CameraInfo.CAMERA_FACING_FRONT, mCamera);
            // If the surface isn't valid yet, surfaceChanged starts the preview later.
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                try {
                    mCamera.setPreviewDisplay(holder);
                    mCamera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // onPause removed the pending capture, so it is scheduled again here. Before the token
        // arrives, getUploadToken starts the loop instead.
        if (qiniuToken != null) {
            retryLater();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears every pending capture, so no posted capture runs while the activity is paused.
        mHandler.removeCallbacksAndMessages(null);
        if (mCamera != null) {
            // The preview callback is cleared and the preview stopped before release. mCamera is
            // set to null so capture and onResume see the camera as closed.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps callbacks that arrive after destruction from posting new captures.
        isDone = true;
        mHandler.removeCallbacksAndMessages(null);
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the login screen instead of the previous one, and this screen is closed.
        startActivity(new Intent(this, MyLoginActivity.class));
        finish();
    }
}
