/*
 * Shows a confirmation dialog with a title, scrollable text and two buttons, and forwards each tap
 * to a caller-supplied OnClicklistener. The constructor only stores the texts and the listener.
 * onCreate inflates dialog_exit and sizes the window to half the screen width. initView then looks
 * up the views, and initEvent wires the clicks and fills in the texts. The texts reach the views
 * only during onCreate, so they must be set before the dialog is first shown.
 */
package io.agora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import io.agora.rtmtutorial.R;

import me.jessyan.autosize.AutoSizeCompat;

public class exitDialog extends Dialog {
    Context mContext;
    private static final String TAG = "RuleDialog";
    private TextView img_cancle, img_close;
    private String mDesc, title;
    private TextView tv_rule, tv_title;
    private OnClicklistener onClicklistener;

    public exitDialog(Context context, String title, String desc, OnClicklistener onClicklistener) {

        super(context);
        mContext = context;
        this.title = title;
        this.mDesc = desc;
        this.onClicklistener = onClicklistener;
    }

    /**
     * The click handlers read this field at tap time, so a listener set after the dialog is shown
     * still receives later taps.
     */
    public void setOnBtnListener(OnClicklistener onClicklistener) {
        this.onClicklistener = onClicklistener;
    }


    /**
     * Only stores the value, which initEvent copies into the title view, so a call after onCreate
     * leaves the visible title unchanged. This overloads Dialog's CharSequence setTitle rather
     * than replacing it.
     */
    public void setTitle(String title) {
        this.title = title;
    }


    private void setWindowSize(Context context) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Half the screen width in pixels, for example 1080 px gives 540, while the height follows
        // the content.
        lp.width = (int) (getWith(context) * 0.5f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public static int getWith(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, because window features must be
        // requested before any content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hideBottomUIMenu();
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        // AutoSize adaptation is cancelled before the window is sized, so getWith reads the
        // unadapted display metrics.
        AutoSizeCompat.cancelAdapt(mContext.getResources());
        setWindowSize(mContext);
        initView();
        initEvent();
    }

    private void initEvent() {
        // img_close maps to okBtn and img_cancle to cancel, and neither handler dismisses the
        // dialog itself.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicklistener.okBtn();
            }
        });
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicklistener.cancel();
            }
        });
        tv_rule.setText(mDesc);
        tv_title.setText(title);
        tv_rule.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    /**
     * Hides the navigation bar. From API 19 the sticky immersive flag lets a swipe reveal the bar
     * only briefly.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键
        if (Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Valid only after setContentView: txt2 holds the description and txt1 the title.
     */
    private void initView() {
        img_cancle = (TextView) findViewById(R.id.img_cancle);
        img_close = (TextView) findViewById(R.id.img_close);
        tv_rule = (TextView) findViewById(R.id.txt2);
        tv_title = (TextView) findViewById(R.id.txt1);
    }


    public interface OnClicklistener {
        void okBtn();

        void cancel();
    }
}
