/*
 * Draws a string as a QR code image inside a centered dialog that is 80% of the screen width and
 * tells the caller when it is closed. The constructor stores the data and the listener. onCreate
 * inflates the layout, sizes the window and finds the two image views. initEvent then builds the
 * bitmap from the stored data and wires the close button. Closing dismisses the dialog first and
 * then calls onClose.
 */
package com.victor.student.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.victor.student.R;
import com.victor.student.main.utils.QRCodeUtil;

public class QrcodeDialog extends Dialog {
    Context mContext;
    private OnClicklistener onClicklistener;
    private ImageView mSure, iv_code;
    private static final String TAG = "RuleDialog";
    private String qrData;

    public QrcodeDialog(Context context, String qrData, OnClicklistener onClicklistener) {
        super(context);
        this.mContext = context;
        this.qrData = qrData;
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
        setContentView(R.layout.dialog_qrcode);
        setWindowSize(mContext);
        initView();
        initEvent();
    }

    private void initEvent() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs before onClose, so the listener already sees the dialog hidden.
                dismiss();
                // The listener must be non-null when the button is tapped.
                onClicklistener.onClose();
            }
        });

        // The bitmap is generated on the UI thread each time the dialog is created, with two
        // colors read from resources; the remaining arguments are passed to QRCodeUtil as given.
        Bitmap bitmap3 = QRCodeUtil.createQRCodeBitmap(qrData, 150,
                150, "", "", "", mContext.getResources().getColor(R.color.color_3ab4ec), mContext.getResources().getColor(R.color.white));
        iv_code.setImageBitmap(bitmap3);
    }

    private void initView() {
        mSure = findViewById(R.id.sure);
        iv_code = findViewById(R.id.iv_code);
    }

    public interface OnClicklistener {
        void onClose();
    }
}
