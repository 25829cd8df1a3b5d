/*
 * Update screen. initData records an isUpdate flag, asks the API for the latest android child
 * version, shows its number and notes, and immediately starts downloading the APK through
 * DownloadManager. Progress from listenerAdapter fills the bar and the percent label. A failure of
 * either the version request or the download opens a non-cancelable dialog whose sure button
 * retries update. The fetched version is kept in a static field for update to reuse; when it is
 * missing, update calls checkUpdate, which calls update again on success.
 */
package com.victor.student.main.activity.act;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.MyApp;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.versionbean;
import com.victor.student.main.dialog.SaleDialog;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

public class UpdateActivity extends AbstractBaseActivity {

    /**
     * Built once in initData. Both the version request and the download listener show it on
     * failure.
     */
    SaleDialog mErrorDialog;

    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.img_cancle)
    TextView imgCancle;
    @BindView(R.id.img_close)
    TextView imgClose;

    /**
     * Static, so it outlives this activity instance. It is filled only when the server returns
     * code 0 with data.
     */
    static versionbean mVersionResponse;


    @BindView(R.id.number_progress_bar)
    ProgressBar numberProgressBar;

    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @Override
    protected void initData() {
        // Written before any network call, so the flag is set even if the check then fails.
        PrefUtils.putBoolean("isUpdate", true, MyApp.getApp());

        // 重新更新弹窗
        mErrorDialog = new SaleDialog(this, "提示", "版本更新失败，请重新更新！", new SaleDialog.OnClicklistener() {
            @Override
            public void onSure() {
                mErrorDialog.dismiss();
                // 重新更新
                update();
            }

            @Override
            public void onCancle() {
                mErrorDialog.dismiss();
            }

            @Override
            public void onClose() {

            }
        });
        // Neither back nor an outside touch closes it; only its buttons dismiss it.
        mErrorDialog.setCancelable(false);
        mErrorDialog.setCanceledOnTouchOutside(false);

        checkUpdate();
    }

    /**
     * Holds the download manager singleton and is reassigned on every update call.
     */
    private static DownloadManager manager;

    /**
     * 获取最新版本
     */
    public void checkUpdate() {
        Apimanager.getInstance().getApiService().getLastVersion("android", "child")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<versionbean, Throwable>() {
                    @Override
                    public void accept(versionbean mVersionResponse, Throwable throwable) throws Exception {
                        // An error, a null response or null data shows the retry dialog.
                        if (mVersionResponse == null || throwable != null || mVersionResponse.getData() == null) {
                            mErrorDialog.show();
                            return;
                        }
                        GbLog.e("获取设备应用最新版本", "" + new Gson().toJson(mVersionResponse));

                        // A non-zero code neither fills the text nor starts the download, and no
                        // dialog appears.
                        if (mVersionResponse.getCode() == 0 && mVersionResponse != null) {
                            //版本返回接口
                            UpdateActivity.mVersionResponse = mVersionResponse;
                            txt1.setText("发现新版本"+mVersionResponse.getData().getNumber());
                            txt2.setText(""+mVersionResponse.getData().getNotes());
                            // The download starts right away, without waiting for a tap.
                            update();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Empty override: the back key does nothing, so the user leaves through img_cancle.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick({R.id.img_cancle, R.id.img_close})
    public void onViewClicked(View view) {
        // img_cancle closes the screen, and img_close starts or restarts the download.
        switch (view.getId()) {
            case R.id.img_cancle:
                finish();
                break;
            case R.id.img_close:
                update();
                break;
        }
    }

    /**
     * 下载并安装新版本
     */
    private void update() {
        // With no stored version, it fetches one instead, and checkUpdate calls update again once
        // data arrives.
        if (mVersionResponse == null || mVersionResponse.getData() == null) {
            checkUpdate();
            return;
        }
        // Not forced, with the notification and background toast on. It jumps to the install page
        // after the download and sends download events to listenerAdapter.
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(true)
                .setForcedUpgrade(false)
                .setOnDownloadListener(listenerAdapter);
        // The singleton is fetched with the application context and reconfigured on each call.
        manager = DownloadManager.getInstance(MyApp.getApp());
        manager.setApkName("课堂助手.apk")
                .setApkUrl(mVersionResponse.getData().getUrl())
                .setSmallIcon(R.drawable.victor)
                .setConfiguration(configuration)
                .download();
    }

    private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {

        @Override
        public void downloading(int max, int progress) {//下载中···
            // Scales to 0–100 through double division. For example, progress 512 of max 2048 gives
            // 0.25 × 100 = 25. With max 0 the result is Infinity or NaN, which the int cast turns
            // into Integer.MAX_VALUE or 0.
            int baifen = (int) ((double) progress / (double) max * 100.0);
            // The max is reset on every event, so the bar always works in percent.
            numberProgressBar.setMax(100);
            numberProgressBar.setProgress(baifen);
            tvProgress.setText(baifen + "%");
        }

        @Override
        public void error(Exception e) {
            super.error(e);
            // Download errors reuse the retry dialog, whose sure button calls update again.
            mErrorDialog.show();
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
