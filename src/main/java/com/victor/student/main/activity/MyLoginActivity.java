/*
 * Login screen that offers phone number and SMS code login, plus buttons that move to the picture
 * login, scan login and register screens. On creation it picks runtime permissions by API level
 * and requests any that are missing. initData shows a privacy dialog until it is accepted, sets up
 * a two-tab pager made of the layout's own pages, and seeds a blocked-app category with every
 * installed app. The phone flow runs sendMsg, then phoneLogin, then getUserDetail, then mHandler,
 * which opens the tracing screen. A countdown on the code button blocks repeated SMS requests for
 * about a minute.
 */
package com.victor.student.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.applock.backend.entitys.AppsCategory;
import com.victor.student.applock.backend.entitys.FreezeApp;
import com.victor.student.applock.backend.viewmodel.HomeViewModel;
import com.victor.student.applock.uientity.AppInfo;
import com.victor.student.location.activity.TracingActivityDialog;
import com.victor.student.main.activity.act.RegisterActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.jsonbean;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.dialog.AgreeDialog;
import com.victor.student.main.utils.AESUtil;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.view.SmartViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class MyLoginActivity extends AbstractBaseActivity {
    /**
     * Points at the live login screen and is cleared in onDestroy only while it still refers to
     * that instance.
     */
    public static Activity instance;
    private static HomeViewModel homeViewModel;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_phonelogin)
    TextView tvPhonelogin;
    @BindView(R.id.tv_login_bind)
    TextView tvLoginBind;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.fl_tabLayout)
    FrameLayout flTabLayout;
    @BindView(R.id.ll_tabLayout)
    LinearLayout llTabLayout;
    @BindView(R.id.viewPager)
    SmartViewPager viewPager;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    /**
     * Id of the blocked-app category; set by initAppHide and stored under "category_id".
     */
    long id;
    List<AppsCategory> value;
    AppsCategory categoryReadyToAdd;
    AgreeDialog mTipsDialog;
    /**
     * Seconds shown on the code button; onTick prints it and then decrements it.
     */
    int i = 60;
    private MutableLiveData<List<AppInfo>> myApps;
    private List<FreezeApp> readyToFreezeApp;
    private CountDownTimer mCountDownTimer;

    /**
     * Replaced in onCreate on every branch before getPermission reads it.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /**
     * Requests the whole array again under request code 1 if even one permission is missing.
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            GbLog.e("已经申请相关权限");
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which reports it through the granted and
        // denied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show();
    }

    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tv_code, R.id.tv_phonelogin, R.id.tv_login, R.id.tv_login_bind, R.id.tv_login_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The number must be exactly 11 characters, so "1380013800" (10 characters) sends
                // nothing; if building the payload throws, sendMsg still runs with an empty
                // string.
                if (!StringUtils.isNullOrEmpty(etPhone.getText().toString()) && etPhone.getText().toString().length() == 11) {
                    String msg = "";
                    try {
                        msg = getmDate();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendMsg(msg);
                }

                break;
            case R.id.tv_phonelogin:
                // Both fields must be non-empty; unlike the code request, the length of the phone
                // number is not checked here.
                if (!StringUtils.isNullOrEmpty(etCode.getText().toString()) && !StringUtils.isNullOrEmpty(etPhone.getText().toString())) {
                    phoneLogin(etPhone.getText().toString(), etCode.getText().toString());
                }
                break;
            case R.id.tv_login_register:
                // Each navigation happens only when Constant.isFastClick() returns true.
                if (Constant.isFastClick()) {
                    startActivity(new Intent(MyLoginActivity.this, RegisterActivity.class));
                }
                break;
            case R.id.tv_login:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(MyLoginActivity.this, LoginPictureActivity.class));
                    // This screen finishes when moving to another login method, but stays on the
                    // back stack behind the register screen.
                    finish();
                }
                break;
            case R.id.tv_login_bind:
                if (Constant.isFastClick()) {
                    startActivity(new Intent(MyLoginActivity.this, LoginScanActivity.class));
                    finish();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Below API 28 the list has only camera, storage and fine location.
        if (Build.VERSION.SDK_INT == 28) {
            // On API 28 this list leaves out ACCESS_BACKGROUND_LOCATION.
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE};

        } else if (Build.VERSION.SDK_INT >= 29) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        getPermission();

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Registered here rather than in onCreate, so instance stays null until initData runs.
        instance = this;
        // The dialog returns on every visit until "isAgreePrivacy" is stored as true. Because it
        // cannot be cancelled or dismissed by an outside touch, only its two buttons close it, and
        // refusing closes this screen.
        if (!PrefUtils.getBoolean("isAgreePrivacy", false, this)) {
            mTipsDialog = new AgreeDialog(this, "您使用示例课堂前，1.我们可能需要获取麦克风，扬声器权限以便学生在教室进行正常上课 。2.我们可能需要获取摄像头权限，为了方便验证登录，请仔细阅读《用户协议》和《个人隐私政策》，您同意并接受全部条款后方可使用示例课堂。", "不同意", new AgreeDialog.OnClicklistener() {
                @Override
                public void okBtn() {
                    PrefUtils.putBoolean("isAgreePrivacy", true, MyLoginActivity.this);
                    mTipsDialog.dismiss();
                }

                @Override
                public void onCancle() {
                    mTipsDialog.dismiss();
                    finish();
                }
            });
            mTipsDialog.setCancelable(false);
            mTipsDialog.setCanceledOnTouchOutside(false);
            mTipsDialog.show();
        }
        // The pages are the pager's children in the layout; the tab strip takes its tabs from
        // this adapter.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Pages are never created or removed: instantiateItem hands back the existing
                // child and destroyItem does nothing, so every page stays attached.
                return viewPager.getChildCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return container.getChildAt(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // R.array.login_tabs needs at least as many entries as the pager has children, or
                // this index overflows.
                return getResources().getStringArray(R.array.login_tabs)[position];
            }
        });
        // Tab 0 starts in the larger selected size because no page-selected event fires for the
        // first page.
        tabLayout.setViewPager(viewPager);
        ((TextView) tabLayout.getTabAt(0).findViewById(R.id.custom_text)).setTextSize(14);
        viewPager.setNoScroll(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only tabs 0 and 1 are resized, so any page other than 0 is treated as the second
                // tab; the selected tab gets 14 and the other 12.
                if (position == 0) {
                    ((TextView) tabLayout.getTabAt(1).findViewById(R.id.custom_text)).setTextSize(12);
                    ((TextView) tabLayout.getTabAt(0).findViewById(R.id.custom_text)).setTextSize(14);
                } else {
                    ((TextView) tabLayout.getTabAt(0).findViewById(R.id.custom_text)).setTextSize(12);
                    ((TextView) tabLayout.getTabAt(1).findViewById(R.id.custom_text)).setTextSize(14);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        try {
            // Callers can open a given tab with the "currentItem" extra, and 0 is used when it is
            // absent.
            int intExtra = getIntent().getIntExtra("currentItem", 0);
            viewPager.setCurrentItem(intExtra);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initAppHide();
        // Resets the saved token on every visit; phoneLogin writes a new one only when login
        // succeeds.
        PrefUtils.putString("user_token", "", MyLoginActivity.this);
    }

    /**
     * Reuses the first stored category or creates one, then adds each app from getMyApps that is
     * not already listed in it. For example, with apps A, B and C and a category that already
     * holds A, only B and C are inserted. Any exception is printed and the remaining steps are
     * skipped.
     */
    private void initAppHide() {
        try {
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            value = homeViewModel.getAppsCategorys();
            if (value.size() == 0) {
                categoryReadyToAdd = new AppsCategory();
                categoryReadyToAdd.setCategoryName("禁用列表");
                homeViewModel.insertAppsCategory(categoryReadyToAdd);
                // The id is read from the object after insertion, so it depends on
                // insertAppsCategory filling it in.
                id = categoryReadyToAdd.getId();
            } else {
                id = value.get(0).getId();
            }
            GbLog.e("禁用列表");
            // Saved so other screens can look up the same category.
            PrefUtils.putLong("category_id", id, this);
            // The device's apps join the list once each, not frozen.
            myApps = homeViewModel.getMyApps();
            readyToFreezeApp = new ArrayList<>();
            List<String> stored = new ArrayList<>();
            for (FreezeApp freezeApp : homeViewModel.getAppsByCategory(id)) {
                stored.add(freezeApp.getPackageName());
            }
            for (AppInfo appInfo : myApps.getValue()) {
                if (!stored.contains(appInfo.getPackageName())) {
                    FreezeApp freezeApp = new FreezeApp();
                    freezeApp.setCategoryId(id);
                    freezeApp.setPackageName(appInfo.getPackageName());
                    freezeApp.setAppName(appInfo.getAppName());
                    readyToFreezeApp.add(freezeApp);
                }
            }
            homeViewModel.insertFreezeApps(readyToFreezeApp.toArray(new FreezeApp[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Skips super, so Back sends the user to the home screen and leaves this activity in place
        // rather than finishing it.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(launcherIntent);
    }

    /**
     * Builds the code request payload: a fixed scene, the typed phone number and the current time
     * in whole seconds (5,250 ms becomes 5). It then encrypts the JSON text with AESUtil. If
     * encryption throws, the method returns null.
     */
    private String getmDate() throws JSONException {
        JSONObject mDate = new JSONObject();
        mDate.put("scene", "childLogin");
        mDate.put("phone", etPhone.getText().toString());
        mDate.put("time", System.currentTimeMillis() / 1000);
        String result = null;
        String mJson = mDate.toString();
        Log.e("encrtype", mJson); //上面传入的json数据
        try {
            result = AESUtil.Encrypt(mJson, "AES_KEY_16_CHARS");

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("encrtype", result);
        return result;
    }

    /**
     * The request runs on the IO scheduler and the result arrives on the main thread. The
     * BiConsumer gets either a response or an error. Code 0 disables the button and starts a 60 s
     * countdown. Any other code re-enables it and shows the server message. An error or an empty
     * body is only logged.
     */
    private void sendMsg(String mString) {
        Apimanager.getInstance().getApiService().sendMsg(mString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean baseResponse, Throwable throwable) throws Exception {
                        if (throwable == null && baseResponse != null && baseResponse.getData() != null) {
                            GbLog.e(TAG, "发送验证码(安全)" + new Gson().toJson(baseResponse));
                            if (baseResponse.getCode() == 0) {
                                tvCode.setEnabled(false);
                                // i must be reset together with the timer, or a second countdown
                                // would continue from where the last one stopped.
                                i = 60;
                                startCountTimerCoin(60000);
                                Mt.showShort("发送验证码成功！");
                            } else {
                                tvCode.setEnabled(true);
                                Mt.showShort(baseResponse.getMessage() + "");
                            }
                        } else {
                            GbLog.e("======" + "发送验证码(安全)" + null);
                        }
                    }
                });
    }

    /**
     * On code 0, stores the user's uuid and posts message 1 so that the next screen is opened
     * through mHandler.
     */
    private void getUserDetail(String token) {

        Apimanager.getInstance().getApiService().getUserDate(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean baseResponse, Throwable throwable) throws Exception {
                        if (throwable == null && baseResponse != null && baseResponse.getData() != null) {
                            if (baseResponse.getCode() == 0) {
                                PrefUtils.putString("user_uuid", baseResponse.getData().getUser_uuid(), MyLoginActivity.this);
                                mHandler.sendEmptyMessage(1);
                            }
                        } else {
                            GbLog.e("======" + "BaseResponse:" + null);
                        }
                    }
                });
    }

    /**
     * Success means code 0 with non-null data: the token is saved and passed to getUserDetail. The
     * server message is shown for every response that has data, whatever its code.
     */
    private void phoneLogin(String phone, String code) {

        Apimanager.getInstance().getApiService().phoneLogin(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<jsonbean, Throwable>() {
                    @Override
                    public void accept(jsonbean baseResponse, Throwable throwable) throws Exception {
                        if (throwable == null && baseResponse != null && baseResponse.getData() != null) {
                            GbLog.e(TAG, "学生登录:" + new Gson().toJson(baseResponse));
                            if (baseResponse.getCode() == 0) {
                                PrefUtils.putString("user_token", baseResponse.getData().getToken(), MyLoginActivity.this);
                                getUserDetail(baseResponse.getData().getToken());

                            }
                            Mt.showShort("" + baseResponse.getMessage());

                        } else {
                            GbLog.e("======" + "学生登录:" + null);
                        }
                    }
                });
    }

    /**
     * Created during construction on the main thread, so messages are handled there; only what ==
     * 1 is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startActivity(new Intent(MyLoginActivity.this, TracingActivityDialog.class).putExtra("type", "phone"));
            }
        }
    };

    /**
     * Cancels any running timer first, so only one countdown changes the button at a time.
     */
    private void startCountTimerCoin(long length) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Ticks every second, so the label reads 60s, then 59s, and so on.
        mCountDownTimer = new CountDownTimer(length, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText(i + "s");
                i--;
            }

            @Override
            public void onFinish() {
                // Nulling the timer here lets onResume and the next startCountTimerCoin see that
                // no countdown is active.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                tvCode.setEnabled(true);
                tvCode.setText("重新获取");
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that onTick and onFinish no longer reach this screen's views after
        // destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the code button tappable on resume unless a countdown is still running.
        tvCode.setEnabled(mCountDownTimer == null);
    }
}
