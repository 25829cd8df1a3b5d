/*
 * A general confirm dialog: it shows a title and a description, picks a background drawable from
 * the title string, and reports taps on confirm, cancel and close to a listener. The constructor
 * captures the texts and the listener. onCreate inflates the layout, sizes the window to 80% of
 * the screen width and finds the views. initEvent then fills in the text, chooses the background
 * and attaches the click handlers. None of the handlers dismiss the dialog; callers such as
 * SetDialog dismiss it from their callbacks.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.victor.student.R;

public class SaleDialog extends Dialog {
    Context mContext;
    private OnClicklistener onClicklistener;
    private TextView mSure, mCancle, tv_title, tv_desc;
    private ImageView iv_close;
    private RelativeLayout ll_sale;
    private static final String TAG = "RuleDialog";
    private String mTitle = "0", mDesc;

    public SaleDialog(Context context, String title, String desc, OnClicklistener onClicklistener) {
        super(context);
        this.mContext = context;
        this.onClicklistener = onClicklistener;
        this.mTitle = title;
        this.mDesc = desc;
    }

    public void setOnBtnListener(OnClicklistener onClicklistener) {
        this.onClicklistener = onClicklistener;
    }

    private void setWindowSize(Context context) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 720 px wide screen gives a 576 px window, while the height wraps the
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
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        setWindowSize(mContext);
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_title.setText(mTitle);
        tv_desc.setText(mDesc);
        // The title also works as a style key. Exactly "1" selects the yellow background, "exit"
        // selects the exit background, and any other value selects the default. For example,
        // SetDialog passes "提示", which falls through to the default. A null title also reaches the
        // default, because the comparison is called on the literal.
        if("1".equals(mTitle)){
            ll_sale.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_sale_yellow));
        }else if("exit".equals(mTitle)){
            ll_sale.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_exit_bg));
        }else{
            ll_sale.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_sale_bg));
        }
        // Each handler calls the listener field when the tap happens, so a listener set through
        // setOnBtnListener takes effect even after the dialog has been created. The listener must
        // not be null.
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Only the close icon reports onClose; cancel and close stay separate callbacks,
                // so callers can treat them differently.
                onClicklistener.onClose();
            }
        });
    }

    private void initView() {
        mCancle = findViewById(R.id.cancle);
        mSure = findViewById(R.id.sure);
        iv_close = findViewById(R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);
        ll_sale = findViewById(R.id.ll_sale);
    }

    public interface OnClicklistener {
        void onCancle();

        void onSure();

        void onClose();
    }
}
