/*
 * Shows a centered, title-less dialog at 80% of the screen width with a sure button, a cancel
 * image and a close icon, and reports each tap to a listener through its own callback. The
 * constructor stores the context and the listener. onCreate makes the background transparent,
 * inflates the layout, sizes the window, finds the three controls and wires them. None of the
 * handlers dismiss the dialog, so callers close it from their callbacks.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.victor.student.R;

public class UpSuccessDialog extends Dialog {
    Context mContext;
    private OnClicklistener onClicklistener;
    private TextView mSure;
    private ImageView mCancle,iv_close;
    private static final String TAG = "RuleDialog";

    public UpSuccessDialog(Context context, OnClicklistener onClicklistener) {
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
        // For example, a 720 px screen width gives a 576 px dialog width.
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
        // This must come before super.onCreate and setContentView, or Android rejects the feature
        // request.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upsuccess);
        setWindowSize(mContext);
        initView();
        initEvent();
    }

    private void initEvent() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler reads the listener field when tapped, so a listener set through
                // setOnBtnListener applies; it must not be null.
                onClicklistener.onSure();
            }
        });

        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicklistener.onCancle();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon has its own callback, separate from cancel, so callers can react
                // to it differently.
                onClicklistener.onClose();
            }
        });
    }

    private void initView() {
        // The view with id cancle is assigned to an ImageView, so the layout must declare it as an
        // ImageView or a subclass; otherwise the assignment fails with a ClassCastException.
        mCancle = findViewById(R.id.cancle);
        mSure = findViewById(R.id.sure);
        iv_close =findViewById(R.id.iv_close);
    }

    public interface OnClicklistener {
        void onCancle();

        void onSure();

        void onClose();
    }
}
