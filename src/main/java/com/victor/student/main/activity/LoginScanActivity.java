/*
 * Shows a QR code for a parent to scan and polls the server until activation or login is
 * confirmed. initData fetches the QR text, draws it into ivScan, decrypts the part after the first
 * "=" into a key and hands that key to loginIn. loginIn requests the activated token and schedules
 * itself again every second through mHandler until a reply with code 0 arrives. That reply either
 * reveals the ivSure button leading to face login or starts the tracing screen. onDestroy clears
 * mHandler, which stops the polling.
 */
package com.victor.student.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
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
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.victor.student.R;
import com.victor.student.location.activity.TracingActivityDialog;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.datebean;
import com.victor.student.main.beans.qrcodeBean;
import com.victor.student.main.beans.tokenbean;
import com.victor.student.main.utils.AESUtil;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.utils.QRCodeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

public class LoginScanActivity extends AbstractBaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.iv_sure)
    ImageView ivSure;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    private String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Drives the one-second retries of loginIn; onDestroy sets it to null so late responses stop
     * rescheduling.
     */
    private Handler mHandler;
    /**
     * Set to 1 once a token is accepted; while it is non-zero, loginIn treats any reply with data
     * as accepted.
     */
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        init();
    }

    @Override
    protected void initData() {
        mHandler = new Handler();

        tvDesc.setText("请家长扫描上方的二维码，进行激活～");
        Apimanager.getInstance().getApiService().getqrcode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<qrcodeBean, Throwable>() {
                    @Override
                    public void accept(qrcodeBean jsonbean, Throwable throwable) throws Exception {
                        if (throwable == null && jsonbean != null && jsonbean.getData() != null) {
                            GbLog.e("======BaseResponse:" + jsonbean.getData().getData());
                            // The same text is both the QR content and the source of the key.
                            String url = jsonbean.getData().getData();
                            // Example: for "a?k=xyz", tempUrls is "xyz"; with no "=", indexOf
                            // gives -1, the start index becomes 0 and the whole url is kept.
                            String tempUrls = url.substring(url.indexOf("=") + 1);
                            // Draws a 250 dp square code in Color_39b430 on white.
                            Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url, SmartUtil.dp2px(250), SmartUtil.dp2px(250),
                                    "", "", "", getResources().getColor(R.color.Color_39b430), getResources().getColor(R.color.white));
                            ivScan.setImageBitmap(qrCodeBitmap);
                            // Decrypts the tail with AESUtil into JSON that Gson maps onto
                            // datebean. If Gson yields null, loginIn is never called and no
                            // polling starts.
                            String key = AESUtil.Decrypt(tempUrls, "YOUR_AES_KEY_16B");
                            datebean bean = new Gson().fromJson(key, datebean.class);
                            if (bean != null) {
                                GbLog.e("======BaseResponse:" + bean.getKey());
                                loginIn(bean.getKey());
                            }


                        } else {
                            GbLog.e("======BaseResponse:" + null);
                        }


                    }

                });
        // ivSure only becomes visible after activation succeeds, and it then leads on to
        // LoginFaceActivity.
        ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginScanActivity.this, LoginFaceActivity.class));
                finish();
            }
        });
    }


    /**
     * Each call sends one request with the same key. Retries come only from postDelayed after a
     * reply, so one chain never has two requests in flight at once.
     */
    private void loginIn(final String key) {
        Apimanager.getInstance().getApiService().getActivatedToken(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<tokenbean, Throwable>() {
                    @Override
                    public void accept(tokenbean tokenbean, Throwable throwable) throws Exception {
                        if (throwable == null && tokenbean != null && tokenbean.getData() != null) {
                            GbLog.e("======BaseResponse:" + tokenbean.getCode());

                            // keep polling every second until the scan is confirmed
                            if (tokenbean.getCode() == 0 || status != 0) {
                                // With error_code 2, the token is saved, the success text is shown
                                // and ivSure is revealed for the face step. Any other value saves
                                // the token and opens TracingActivityDialog directly, without
                                // finishing this activity.
                                if (2 == tokenbean.getData().getError_code()) {
                                    status = 1;
                                    PrefUtils.putString("user_token", tokenbean.getData().getToken(), LoginScanActivity.this);
                                    tvDesc.setText("恭喜您，激活成功，快去完成最后一步人脸认证吧！");
                                    ivSure.setVisibility(View.VISIBLE);
                                } else {
                                    status = 1;
                                    PrefUtils.putString("user_token", tokenbean.getData().getToken(), LoginScanActivity.this);
                                    Mt.showShort("登录成功！");
                                    startActivity(new Intent(LoginScanActivity.this, TracingActivityDialog.class));
                                }

                            } else {
                                // A response without code 0 retries, once per second with the same
                                // key, as does a failed request below. Empty data ends polling.
                                if (mHandler != null) mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loginIn(key);
                                    }
                                }, 1000);

                            }

                        } else {
                            GbLog.e("======BaseResponse:" + null);
                            if (throwable != null && mHandler != null) mHandler.postDelayed(() -> loginIn(key), 1000);
                        }


                    }

                });

    }


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_scan;
    }

    public void init() {
        setSupportActionBar(idToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Removes pending retries and sets mHandler to null. The null checks before each postDelayed
     * then stop any response still in flight from scheduling another request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * The toolbar back button and system back both go to MyLoginActivity and finish this screen.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        startActivity(new Intent(this, MyLoginActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MyLoginActivity.class));
        finish();
    }

}
