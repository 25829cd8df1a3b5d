/*
 * Shows a confirmation dialog at 80% of the screen width, with the given message as its title. The
 * sure, cancel and close taps are each forwarded to the listener. The dialog never dismisses
 * itself, so the listener decides what each button does.
 */
package com.victor.student.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.victor.student.R;

public class ExitDialog extends Dialog {
    Context mContext;
    private static final String TAG = "RuleDialog";
    private OnClicklistener onClicklistener;
    private TextView mCancle, mSure, tv_title, tv_desc;
    private String message;
    private ImageView iv_close;

    /**
     * The message is stored here and applied in initEvent, once the views exist.
     */
    public ExitDialog(Context context, String message, OnClicklistener clicklistener) {
        super(context);
        this.mContext = context;
        this.message = message;
        this.onClicklistener = clicklistener;
    }

    public void setOnBtnListener(OnClicklistener onClicklistener) {
        this.onClicklistener = onClicklistener;
    }

    private void setWindowSize(Context context) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Width is 80% of the screen width, so a 720 px wide screen gives 576 px; the height wraps
        // the content.
        layoutParams.width = (int) (ExitDialog.getScreenWidth(context) * 0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestFeature must run before setContentView, which is why these lines come first.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale);
        setWindowSize(mContext);
        initView();
        initEvent();
    }

    private void initEvent() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click calls the listener directly, so a listener must be set before any
                // button is tapped.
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
                onClicklistener.onClose();
            }
        });
        // Concatenation turns a null message into the text "null" instead of failing.
        tv_title.setText(message + "");
    }

    private void initView() {
        mCancle = findViewById(R.id.cancle);
        mSure = findViewById(R.id.sure);
        iv_close = findViewById(R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);
    }


    public interface OnClicklistener {
        void onSure();

        void onCancle();

        void onClose();
    }
}
