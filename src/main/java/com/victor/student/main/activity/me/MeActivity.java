/*
 * Shows the signed-in user's profile screen: on each resume it reads the saved token, fetches user
 * details, fills the sex, avatar, name, level and birthday views, then fetches the child QR
 * payload and keeps the text after its first '=' in qrData. Network calls run on the RxJava IO
 * scheduler, and their results arrive on the main thread. Clicks go through onViewClicked to the
 * avatar and friends screens, to closing, or to a QR dialog that needs qrData to be loaded first.
 * The settings row and toolbar are wired in init. The user-detail subscription is replaced on each
 * resume and disposed in onDestroy.
 */
package com.victor.student.main.activity.me;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qiniu.android.utils.StringUtils;
import com.victor.student.R;
import com.victor.student.main.activity.MyLoginActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.qrcodeBean;
import com.victor.student.main.beans.userbean;
import com.victor.student.main.dialog.LoadingDialog;
import com.victor.student.main.dialog.QrcodeDialog;
import com.victor.student.main.dialog.SetDialog;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;
import com.victor.student.main.utils.QRCodeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

public class MeActivity extends AbstractBaseActivity {
    /**
     * Holds the part of the QR payload after its first '='. It stays empty until getChildqrcode
     * succeeds, and while it is empty the scan button does nothing.
     */
    String qrData = "";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.ll_friends)
    LinearLayout llFriends;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ctl_class)
    ConstraintLayout ctlClass;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    private Animator mCurrentAnimator;
    QrcodeDialog mDialog;
    SetDialog mSetDialog;
    LoadingDialog mLoading;

    /**
     * Copy of the saved token taken in initData. The token field below is re-read on every
     * onResume and is the one passed to the QR request.
     */
    String userToken = "";
    String headImg = "";
    private Disposable mUserDetailDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested on the window before delegating to the base onCreate. init runs
        // afterwards and needs idToolbar and llCheck already bound.
        getWindow().setFlags(//設置成全螢幕
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        init();
    }

    String token;
    public void init() {
        setSupportActionBar(idToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //設置默認的标題不顯示
        // The toolbar navigation icon just closes this screen.
        idToolbar.setNavigationOnClickListener(v -> finish());
        // ll_check opens the settings dialog (version, cache, device check, about, log out).
        llCheck.setOnClickListener(v -> {
            if (Constant.isFastClick()) {
                mSetDialog = new SetDialog(this, new SetDialog.OnClicklistener() {
                    @Override
                    public void onCancle() {
                        mSetDialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        // Confirming opens the login screen and finishes this activity, so Back
                        // does not return here.
                        mSetDialog.dismiss();
                        startActivity(new Intent(MeActivity.this, MyLoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onClose() {
                        mSetDialog.dismiss();
                    }
                });
                mSetDialog.show();
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_me;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
    }


    @Override
    protected void initData() {
        token = PrefUtils.getString("user_token", "", this);
        // With no saved token the method stops early and no loading dialog is created, leaving
        // mLoading null.
        if (StringUtils.isNullOrEmpty(userToken = token)){ return;}
        mLoading = new LoadingDialog(this);
        mLoading.setCancelable(false);
        mLoading.setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.ll_friends, R.id.iv_scan, R.id.iv_close,
    R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Each branch acts only when Constant.isFastClick() returns true. The view binder
                // also wraps these clicks in a debouncing listener.
                if (Constant.isFastClick()){
                    Intent main3Intent = new Intent(MeActivity.this, HeadsActivity.class);
                    // Passes the current avatar URL, which is still empty if user details have not
                    // loaded.
                    main3Intent.putExtra("headImg",headImg);
                    startActivity(main3Intent);
                }
                break;
            case R.id.iv_close:
                if (Constant.isFastClick()){
                    finish();
                }
                break;
            case R.id.ll_friends:
                if (Constant.isFastClick()){
                    Intent main1Intent = new Intent(MeActivity.this, FriendsActivity.class);
                    startActivity(main1Intent);
                }
                break;
            case R.id.iv_scan:
                if (Constant.isFastClick()){
                    // Nothing opens until getChildqrcode has stored a payload.
                    if (StringUtils.isNullOrEmpty(qrData)){
                        return;
                    }
                    mDialog = new QrcodeDialog(this, qrData, new QrcodeDialog.OnClicklistener() {
                        @Override
                        public void onClose() {
                            ivError.setVisibility(View.GONE);
                        }

                    });
                    // The dialog ignores back presses and outside taps, so its onClose callback is
                    // the only path shown here that hides ivError again after it is made visible
                    // below.
                    mDialog.setCancelable(false);
                    mDialog.setCanceledOnTouchOutside(false);
                    ivError.setVisibility(View.VISIBLE);
                    mDialog.show();
                }
                break;
        }
    }

    private void getUserDetail(String token) {
        // Any earlier request still in flight is disposed first, so after repeated onResume calls
        // only the latest result reaches initUser.
        if (mUserDetailDisposable != null) {
            mUserDetailDisposable.dispose();
        }
        // The request runs on the IO scheduler and the callback runs on the main thread, where it
        // may touch views. The BiConsumer receives either a result or a throwable.
        mUserDetailDisposable = Apimanager.getInstance().getApiService().getUserDetail(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<userbean, Throwable>() {
                    @Override
                    public void accept(userbean userbean, Throwable throwable) throws Exception {
                        // Success needs no error, a non-null body and non-null data. Anything else
                        // logs and shows a failure toast.
                        if (throwable == null && userbean != null && userbean.getData() != null) {
                            GbLog.e(TAG,"获取用户信息:" + new Gson().toJson(userbean));
                            initUser(userbean);
                        } else {
                            GbLog.e("======BaseResponse:" + throwable);
                            Mt.showShort("获取用户信息失败");
                        }

                    }
                });
    }

    private void initUser(userbean userbean) {
        // Sex code 0 maps to the unknown label, 1 to the male label, and any other value to the
        // female label.
        if (userbean.getData().getSex() == 0) {
            tvSex.setText("未知");
        } else if(userbean.getData().getSex() == 1){
            tvSex.setText("男生");
        }else {
            tvSex.setText("女生");
        }
        // Stored so the avatar screen opened from iv_head receives it.
        headImg = userbean.getData().getAvatar_url();

        // Glide crops the avatar to a circle and falls back to the launcher icon if loading fails.
        Glide.with(this)
                .load(headImg)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_launcher))
                .into(ivHead);
        tvName.setText(userbean.getData().getName());
        // For example, level 3 displays as lv3.
        tvLevel.setText("lv" + userbean.getData().getLevel());
        tvData.setText(userbean.getData().getBirthday_cn());
        // The QR request is chained here, so it starts only after user details arrive. It uses the
        // token read in onResume.
        getChildqrcode(token, userbean.getData().getUser_uuid());

    }

    @SuppressLint("CheckResult")
    private void getChildqrcode(String token, String user_uuid) {
        Apimanager.getInstance().getApiService().getchildqrcode(token, user_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<qrcodeBean, Throwable>() {
                    @Override
                    public void accept(qrcodeBean qrcodeBean, Throwable throwable) throws Exception {
                        if (throwable == null && qrcodeBean != null && qrcodeBean.getData() != null) {
                            // Any exception while parsing, such as a null payload string, is
                            // printed and leaves qrData unchanged.
                            try {
                                GbLog.e("======qrData:" + qrcodeBean.getData().getData());
                                String qrData = qrcodeBean.getData().getData();
                                // indexOf returns -1 when there is no '=', so the whole string is
                                // kept. For a=b=c the stored value is b=c.
                                qrData = qrData.substring(qrData.indexOf("=") + 1);
                                MeActivity.this.qrData = qrData;
                                QRCodeUtil.createQRCodeBitmap(qrcodeBean.getData().getData(), 150, 150, "", "",
                                        "", getResources().getColor(R.color.white), getResources().getColor(R.color.color_3ab4ec));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            GbLog.e("======BaseResponse:" + null);
                        }

                    }
                });
    }

    @Override
    public void onResume() {
        // The token is re-read on each resume, so details and the QR payload refresh after
        // returning from other screens.
        token = PrefUtils.getString("user_token", "", this);
        getUserDetail(token);


        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending user-detail callback from updating views after the activity is
        // gone.
        if (mUserDetailDisposable != null) {
            mUserDetailDisposable.dispose();
        }
        super.onDestroy();
    }
}
