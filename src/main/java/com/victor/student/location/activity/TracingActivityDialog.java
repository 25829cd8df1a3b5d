package com.victor.student.location.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.applock.uientity.AppInfo;
import com.victor.student.main.activity.HomeActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.deviceAppbean;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

/**
 * Shown after every login (extra "type": phone, ai, or none for scan activation): reads the
 * logged-in student with the stored token, keeps user_uuid, sends the device's apps and the push
 * registration id to the server, and leads to the home screen. If the token is refused, the
 * server's message is shown and the login screen below comes back.
 */
public class TracingActivityDialog extends AbstractBaseActivity {
    TextView tvDesc;

    @Override
    public int bindLayout() {
        return R.layout.activity_tracing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvDesc = findViewById(R.id.tv_desc);
    }

    @Override
    protected void initData() {
        String token = PrefUtils.getString("user_token", "", this);
        Apimanager.getInstance().getApiService().getUserDate(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean userbean, Throwable throwable) throws Exception {
                        if (throwable == null && userbean != null && userbean.getCode() == 0 && userbean.getData() != null) {
                            GbLog.e(TAG, "登录(" + getIntent().getStringExtra("type") + "):" + new Gson().toJson(userbean));
                            PrefUtils.putString("user_uuid", userbean.getData().getUser_uuid(), TracingActivityDialog.this);
                            // The login screen is no longer showing, so a later code 400 opens it again.
                            PrefUtils.putBoolean("isLoginAct", false, TracingActivityDialog.this);
                            tvDesc.setText(userbean.getData().getName());
                            saveDevice(token, userbean.getData().getUser_uuid());
                            startActivity(new Intent(TracingActivityDialog.this, HomeActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            finish();
                        } else {
                            Mt.showShort(userbean != null ? userbean.getMessage() + "" : "网络异常，请重试");
                            finish();
                        }
                    }
                });
    }

    /** The device's apps (BatchSaveApp) and this device's push registration id (UpdateJpushAlias). */
    private void saveDevice(String token, String userUuid) {
        deviceAppbean apps = new deviceAppbean();
        apps.setDevice_info(new ArrayList<>());
        for (AppInfo appInfo : HomeActivity.getViewModel().getMyApps().getValue()) {
            deviceAppbean.DeviceInfoBean app = new deviceAppbean.DeviceInfoBean();
            app.setApp_name(appInfo.getAppName());
            app.setApp_mark(appInfo.getPackageName());
            apps.getDevice_info().add(app);
        }
        BiConsumer<jsonbean, Throwable> log = (result, throwable) -> GbLog.e(TAG, "设备信息:" + (throwable == null ? new Gson().toJson(result) : throwable));
        Apimanager.getInstance().getApiService().BatchSaveApp(token, new Gson().toJson(apps))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(log);
        Apimanager.getInstance().getApiService().UpdateJpushAlias(token, JPushInterface.getRegistrationID(this), userUuid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(log);
    }
}
