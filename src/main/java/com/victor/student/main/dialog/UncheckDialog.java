/*
 * Shows a centered, title-less dialog at 80% of the screen width with a sure button and a close
 * icon, and passes each tap to a listener. The constructor stores the context and the listener.
 * onCreate makes the background transparent, inflates the layout, sizes the window, finds the two
 * controls and wires them. Neither handler dismisses the dialog, so the caller must dismiss it
 * from its callbacks.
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

public class UncheckDialog extends Dialog {
    Context mContext;
    private OnClicklistener onClicklistener;
    private TextView mSure;
    private ImageView iv_close;
    private static final String TAG = "RuleDialog";

    public UncheckDialog(Context context, OnClicklistener onClicklistener) {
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
        // For example, a 1080 px screen gives an 864 px window, with the height following the
        // content.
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
        // Requested before super.onCreate and setContentView, because window features cannot be
        // added once content exists.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_uncheck);
        setWindowSize(mContext);
        initView();
        initEvent();
    }

    private void initEvent() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so setOnBtnListener can swap it; it must
                // be non-null when tapped.
                onClicklistener.onSure();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicklistener.onClose();
            }
        });
    }

    private void initView() {
        mSure = findViewById(R.id.sure);
        iv_close =findViewById(R.id.iv_close);
    }

    public interface OnClicklistener {
        void onSure();

        void onClose();
    }
}
