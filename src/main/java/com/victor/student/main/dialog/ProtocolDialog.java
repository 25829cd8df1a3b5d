/*
 * Shows a full-screen, title-less dialog that holds a name and a scrollable description, closed by
 * a single image button. The constructor captures both strings. onCreate inflates the layout,
 * makes the window fill the screen and finds the views, and initEvent then copies the strings into
 * them. Tapping the button only dismisses the dialog, so the caller gets no callback.
 */
package com.victor.student.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.victor.student.R;

public class ProtocolDialog extends Dialog {
    Context mContext;
    private ImageView mSure;
    private TextView tv_name,tv_desc;
    private static final String TAG = "RuleDialog";
    private String mName,mDesc;

    public ProtocolDialog(Context context, String name, String desc) {
        super(context);
        this.mContext = context;
        this.mName = name;
        this.mDesc = desc;
    }

    private void setWindowSize(Context context) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With MATCH_PARENT in both directions the window fills the screen, unlike the dialogs
        // here that use 80% of the width.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The no-title feature is requested before content is set, as Android requires.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        setWindowSize(mContext);
        initView();
        initEvent();
    }

    private void initEvent() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The texts are set only after initView, because the views exist only once setContentView
        // has run.
        tv_name.setText(mName);
        tv_desc.setText(mDesc);
        // ScrollingMovementMethod lets the description TextView scroll long text on its own,
        // without an enclosing ScrollView.
        tv_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void initView() {
        tv_name = findViewById(R.id.tv_name);
        mSure = findViewById(R.id.sure);
        tv_desc = findViewById(R.id.tv_desc);
    }

    public interface OnClicklistener {
        void onCancle();

        void onSure();

        void onClose();
    }
}
