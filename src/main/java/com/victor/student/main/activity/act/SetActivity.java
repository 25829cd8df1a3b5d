/*
 * Settings screen. It shows the app version and cache size, and lets the user clear the cache
 * after confirming, open an about page, or leave through a confirm dialog that opens
 * MyLoginActivity and closes this screen. It can also enter a test class fetched from the server.
 * initData first finds the views in initViewUI, then builds the exit dialog, then calls initEvent
 * to attach listeners that use both. getUserTestClass reads the stored token and queries the API
 * on an IO thread; on success it starts LoginDialogTestActivity with the returned channel and the
 * token.
 */
package com.victor.student.main.activity.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.victor.student.R;
import com.victor.student.main.activity.AboutUsActivity;
import com.victor.student.main.activity.MyLoginActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.testClassbean;
import com.victor.student.main.dialog.SaleDialog;
import com.victor.student.main.utils.ApplicationUtils;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;
import com.victor.student.main.utils.PrefUtils;

import io.agora.activity.LoginDialogTestActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置
 */
public class SetActivity extends AbstractBaseActivity {
    /**
     * Rebuilt on every tap of the clear row. Its callbacks dismiss through this field, which
     * points at the newest dialog.
     */
    SaleDialog mDialog;
    /**
     * Set to this activity in initData and used as the context for dialogs, intents and cache
     * calls.
     */
    Context mContext;
    /**
     * Logout confirmation, built once in initData and shown by the sure button.
     */
    SaleDialog mExitDialog;
    private TextView mSure,tv_title,tv_size;
    private ImageView iv_close;
    private LinearLayout ll_check, ll_clear, ll_about;

    @Override
    protected void initData() {
        mContext = this;
        initViewUI();

        mExitDialog = new SaleDialog(this, "exit", "确定退出登录", new SaleDialog.OnClicklistener() {
            @Override
            public void onSure() {
                mExitDialog.dismiss();
                startActivity(new Intent(SetActivity.this, MyLoginActivity.class));
                finish();
            }

            @Override
            public void onCancle() {
                mExitDialog.dismiss();
            }

            @Override
            public void onClose() {

            }
        });
        // Back presses and outside touches do not dismiss it, and its onClose callback does
        // nothing.
        mExitDialog.setCancelable(false);
        mExitDialog.setCanceledOnTouchOutside(false);
        // Runs after initViewUI, since it dereferences the views that method looks up.
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // 确定 退出登录
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出对话框重新登录
                mExitDialog.show();
            }
        });
        //关闭界面
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取版本号
        ApplicationUtils.getInstance(mContext);
        tv_title.setText("当前版本号：V"+ApplicationUtils.getVersionName());
        //获取总缓存
        try {
            // A failure while computing the cache size is only printed, leaving tv_size with its
            // layout text.
            tv_size.setText(""+ApplicationUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 进入测试班级
        ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserTestClass();
            }
        });
        // 清除缓存
        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出对话框
                mDialog = new SaleDialog(mContext, "提示", "确定要清除缓存么", new SaleDialog.OnClicklistener() {
                    @Override
                    public void onSure() {
                        ApplicationUtils.clearAllCache(mContext);
                        // Shown as 0KB straight after clearing instead of being recomputed.
                        tv_size.setText("0KB");
                        mDialog.dismiss();
                    }

                    @Override
                    public void onCancle() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void onClose() {

                    }
                });
                mDialog.show();
            }
        });
        // 关于我们
        ll_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,AboutUsActivity.class));
            }
        });
    }

    /**
     * 获取用户测试班级
     */
    private void getUserTestClass() {
        // Falls back to an empty token when none is stored under user_token.
        String token = PrefUtils.getString("user_token", "", SetActivity.this);

        Apimanager.getInstance().getApiService().getUserTestClass(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<testClassbean, Throwable>() {
                    @Override
                    public void accept(testClassbean getTestClassResponse, Throwable throwable) throws Exception {
                        // A failed call, a null response or missing data all end in the same
                        // toast. throwable is logged as null when only the data was missing.
                        if (getTestClassResponse == null || throwable != null || getTestClassResponse.getData() == null) {
                            GbLog.e(TAG, "======获取用户测试班级信息:" + throwable);
                            Mt.showShort("获取测试班级失败");
                            return;
                        }

                        // Any non-zero code falls through with no message and no navigation.
                        if (getTestClassResponse.getCode() == 0) {
                            GbLog.e(TAG, "获取用户测试班级信息:" + new Gson().toJson(getTestClassResponse));
                            String room_id =  getTestClassResponse.getData().getChannel();
                            // token is effectively final, so the callback can pass it on together
                            // with the channel as room_id.
                            startActivity(new Intent(mContext, LoginDialogTestActivity.class).putExtra("room_id",room_id).putExtra("token",token));
                        }
                    }
                });
    }

    /**
     * Plain findViewById lookups. The ids must be in R.layout.dialog_set, or the
     * setOnClickListener calls in initEvent throw NullPointerException.
     */
    private void initViewUI() {
        mSure = findViewById(R.id.sure);
        iv_close = findViewById(R.id.iv_close);
        ll_check = findViewById(R.id.ll_check);
        ll_clear = findViewById(R.id.ll_clear);
        ll_about = findViewById(R.id.ll_about);
        tv_title = findViewById(R.id.tv_title);
        tv_size = findViewById(R.id.tv_size);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested before super.onCreate runs the base setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
    @Override
    public int bindLayout() {
        return R.layout.dialog_set;
    }
}
