/*
 * Shows a user-agreement consent dialog whose description has two tappable titles, each opening
 * ProtocolWebView with a different url key. Accepting calls okBtn. Declining takes two taps: the
 * first swaps in a firmer description and relabels the button with the exit label, and the second
 * calls onCancle. onCreate prepares the window, looks up the views and then wires the events. That
 * order matters because the event setup reads the view fields.
 */
package com.victor.student.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.victor.student.R;
import com.victor.student.main.activity.game.ProtocolWebView;

/**
 * @description: 用户协议弹框
 */
public class AgreeDialog extends Dialog {
    private static final String TAG = "RuleDialog";
    Context mContext;
    private TextView mSure, mCancle,tv_desc;
    private String mdesc,cancleTxt;
    /**
     * Must be set through the constructor or setOnBtnListener before a button is tapped, since
     * both buttons call it directly.
     */
    private OnClicklistener onClicklistener;

    /**
     * Only stores its arguments, because the views do not exist until onCreate.
     */
    public AgreeDialog(Context context, String desc, String cancleT, OnClicklistener onCli) {
        super(context);
        mContext = context;
        onClicklistener = onCli;
        mdesc=desc;
        cancleTxt=cancleT;

    }
    /**
     * Can be called after the dialog is shown, since each click reads this field at the time of
     * the tap.
     */
    public void setOnBtnListener(OnClicklistener onCli){
        onClicklistener = onCli;
    }


    /**
     * Makes the width 60% of the screen, truncated to an int; for example, a 1080 px wide screen
     * gives 648 px.
     */
    private void setWindowSize(Context context) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int)(getScreenWidth(context)*0.6f);//设置宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }
    public static int getScreenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transparent background lets the layout's own shape show. requestFeature has to run
        // before setContentView, or the platform rejects it.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agree);
        initView();
        initEvent();
    }

    private void initEvent() {
        mCancle.setText(""+cancleTxt);
        initTextClick();
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicklistener.okBtn();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label containing the exit text marks the second tap. If cancleTxt already
                // contains it, the first tap exits at once.
                if (mCancle.getText().toString().contains("不同意并退出")){
                    onClicklistener.onCancle();
                }else {
                    mCancle.setText("不同意并退出");
                    // The replacement text must still contain both bracketed titles, because
                    // initTextClick looks them up.
                    mdesc="您使用胜者在线前，1.我们可能需要获取麦克风，扬声器权限以便学生在教室进行正常上课 。2.我们可能需要获取摄像头权限，为了方便验证登录，请仔细阅读《用户协议》和《个人隐私政策》，您同意并接受全部条款后方可使用胜者在线。";
                    initTextClick();
                }
            }
        });
    }
 /**
  * Rebuilds the description from mdesc and attaches a link span and an orange colour span to the
  * first occurrence of each title. If a title is missing, indexOf returns -1 and setSpan throws on
  * the negative start.
  */
 private void initTextClick() {
     SpannableStringBuilder spannableString = new SpannableStringBuilder();
     spannableString.append(mdesc);
     ClickableSpan AgreementUseSpan = new ClickableSpan() {
         @Override
         public void onClick(View widget) {
             mContext.startActivity(new Intent(mContext,ProtocolWebView.class).putExtra("url","register_agreement"));
         }

         @Override
         public void updateDrawState(@NonNull TextPaint ds) {
             // The underline is removed so that the colour span alone marks the link.
             ds.setUnderlineText(false);
         }
     };
     ClickableSpan PrivacyPolicySpan = new ClickableSpan() {
         @Override
         public void onClick(View widget) {
             mContext.startActivity(new Intent(mContext,ProtocolWebView.class).putExtra("url","privacy_agreement"));
         }

         @Override
         public void updateDrawState(@NonNull TextPaint ds) {
             ds.setUnderlineText(false);
         }
     };

     int u_start=mdesc.indexOf("《用户协议》");
     // For example, the user-agreement title is 6 characters, so u_end is u_start + 6; the privacy
     // title is 8.
     int u_end=u_start+"《用户协议》".length();

     int p_start=mdesc.indexOf("《个人隐私政策》");
     int p_end=p_start+"《个人隐私政策》".length();


     spannableString.setSpan(AgreementUseSpan,u_start, u_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
     spannableString.setSpan(PrivacyPolicySpan,p_start, p_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
     tv_desc.setText(spannableString);
     // The transparent highlight hides the tap highlight on the spans.
     tv_desc.setHighlightColor(Color.TRANSPARENT);


     ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#F49602"));
     ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#F49602"));

     spannableString.setSpan(foregroundColorSpan1, u_start, u_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
     spannableString.setSpan(foregroundColorSpan2, p_start, p_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

     // LinkMovementMethod is what delivers taps to the ClickableSpans.
     tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
     // The text is set again so that the shown text carries the colour spans added after the first
     // setText.
     tv_desc.setText(spannableString);

    }
    /**
     * Must run after setContentView, or the lookups find nothing.
     */
    private void initView(){
        mCancle = findViewById(R.id.cancle);
        mSure = findViewById(R.id.sure);
        tv_desc=findViewById(R.id.tv_desc);
    }
    public interface OnClicklistener {
        void okBtn();
        void onCancle();
    }
}
