/*
 * A settings dialog that shows the app version and the cache size, with rows that open a check
 * screen, clear the cache after a confirmation, and open an about screen. onCreate inflates the
 * layout, sizes the window to 80% of the screen width and finds the views through initViewUI.
 * initEvent then builds the helper dialogs, wires the controls and fills in the version and size
 * text. The sure button and close icon are passed to the caller's listener, while the three rows
 * are handled inside this class. Confirming a clear resets two download flags in preferences,
 * clears the cache and sets the size label to "0KB".
 */
package com.victor.student.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.victor.student.R;
import com.victor.student.main.MyApp;
import com.victor.student.main.activity.AboutUsActivity;
import com.victor.student.main.activity.act.CheckActivity;
import com.victor.student.main.utils.ApplicationUtils;
import com.victor.student.main.utils.PrefUtils;

public class SetDialog extends Dialog {
    Context mContext;
    private OnClicklistener onClicklistener;
    private TextView mSure, tv_title, tv_size;
    private ImageView iv_close, mCancle;
    private LinearLayout ll_check, ll_clear, ll_about;
    private static final String TAG = "RuleDialog";
    CheckDialog mCheckDialog;
    SaleDialog mDialog;

    public SetDialog(Context context, OnClicklistener onClicklistener) {
        super(context);
        this.mContext = context;
        this.onClicklistener = onClicklistener;
    }

    public void setOnBtnListener(OnClicklistener onClicklistener) {
        this.onClicklistener = onClicklistener;
    }

    private void setWindowSize(Context context) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getScreenWidth(context) * 0.8f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set);
        setWindowSize(mContext);
        initViewUI();
        initEvent();
    }

    private void initEvent() {
        // Every callback of this CheckDialog just dismisses it, and it cannot be cancelled with
        // back or an outside tap.
        mCheckDialog = new CheckDialog(mContext, new CheckDialog.OnClicklistener() {
            @Override
            public void onSure() {
                mCheckDialog.dismiss();
            }

            @Override
            public void onCancle() {
                mCheckDialog.dismiss();
            }

            @Override
            public void onClose() {
                mCheckDialog.dismiss();
            }
        });
        mCheckDialog.setCancelable(false);
        mCheckDialog.setCanceledOnTouchOutside(false);

        // These callbacks read the mDialog field rather than a local variable, so dismiss acts on
        // whichever instance the field holds when the tap happens.
        mDialog = new SaleDialog(mContext, "提示", "确定要清除缓存么", new SaleDialog.OnClicklistener() {
            @Override
            public void onSure() {
                ApplicationUtils.clearAllCache(mContext);//清除缓存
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
        // Back and outside taps are blocked and onClose does nothing, so only the sure and cancel
        // buttons close this confirmation.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicklistener.onSure();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicklistener.onClose();
            }
        });

        // Called with the context before the static getVersionName and getTotalCacheSize calls;
        // its return value is not kept.
        ApplicationUtils.getInstance(mContext);
        tv_title.setText("当前版本号：V" + ApplicationUtils.getVersionName());
        try {
            // The size is turned into text by concatenation. If computing it throws, the stack
            // trace is printed and the label keeps its text from the layout.
            tv_size.setText(ApplicationUtils.getTotalCacheSize(mContext) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be an Activity, because the intent has no
                // FLAG_ACTIVITY_NEW_TASK. This dialog stays open, unlike with the about row.
                mContext.startActivity(new Intent(mContext, CheckActivity.class));
            }
        });

        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new confirmation dialog and stores it in mDialog, replacing
                // the instance built earlier in initEvent.
                mDialog = new SaleDialog(mContext, "提示", "确定要清除缓存么", new SaleDialog.OnClicklistener() {
                    @Override
                    public void onSure() {
                        // Both download flags are set to false before the cache is cleared, so a
                        // later check sees the downloads as gone.
                        PrefUtils.putBoolean("isPkDownload", false, MyApp.getApp());
                        PrefUtils.putBoolean("isWorldDownload", false, MyApp.getApp());
                        ApplicationUtils.clearAllCache(mContext);//清除缓存
                        // The label is set to "0KB" directly instead of being recalculated after
                        // the clear.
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

        ll_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog is dismissed before AboutUsActivity is started, so it is not showing
                // when the user returns.
                dismiss();
                mContext.startActivity(new Intent(mContext, AboutUsActivity.class));
            }
        });
    }

    private void initViewUI() {
        mSure = findViewById(R.id.sure);
        iv_close = findViewById(R.id.iv_close);
        ll_check = findViewById(R.id.ll_check);
        ll_clear = findViewById(R.id.ll_clear);
        ll_about = findViewById(R.id.ll_about);
        tv_title = findViewById(R.id.tv_title);
        tv_size = findViewById(R.id.tv_size);
    }

    public interface OnClicklistener {
        void onCancle();

        void onSure();

        void onClose();
    }
}
