/*
 * Shows a centered, title-less login prompt with two buttons and passes each click to a listener
 * supplied by the caller. The constructor stores the context and the listener. onCreate makes the
 * window background transparent, inflates the layout, sizes the window to 80% of the screen width,
 * looks up the buttons and wires them. Each click reads the listener field when it happens, so a
 * listener set later through setOnBtnListener replaces the first one. Neither button dismisses the
 * dialog; the listener decides what happens.
 */
package com.victor.student.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.victor.student.R;

public class LoginDialog extends Dialog {
    Context mContext;
    private OnClicklistener onClicklistener;
    private TextView mSure, mCancle;
    private static final String TAG = "RuleDialog";

    public LoginDialog(Context context, OnClicklistener onClicklistener) {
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
        // The width is 80% of the screen width in pixels, truncated to an int; for example, 1080
        // px gives 864.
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
        // requestFeature has to run before super.onCreate and setContentView, because Android
        // throws if a window feature is requested after content has been added.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        setWindowSize(mContext);
        initView();
        initEvent();
    }

    private void initEvent() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be non-null by the time a button is tapped, since it is called
                // without a check.
                onClicklistener.okBtn();
            }
        });

        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicklistener.onCancle();
            }
        });
    }

    private void initView() {
        mCancle = findViewById(R.id.cancle);
        mSure = findViewById(R.id.sure);
    }

    public interface OnClicklistener {
        void okBtn();

        void onCancle();
    }
}
