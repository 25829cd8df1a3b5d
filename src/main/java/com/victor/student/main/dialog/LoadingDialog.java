/*
 * Shows a non-cancelable loading dialog that replays a looping Lottie animation from loading.json
 * every time it is shown. It must be dismissed by the caller.
 */
package com.victor.student.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.victor.student.R;

public class LoadingDialog extends Dialog {

    private LottieAnimationView loadView;
    private Context mContext;
    private final static String TAG = "LoadingDialog";

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        WindowManager.LayoutParams params = null;
        Display display = null;
        // Screen size can only be read here when the context is an Activity. Otherwise the size
        // step is skipped and only logged.
        if (mContext instanceof Activity) {
            display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        }
        //高度为屏幕的0.3，宽度为屏幕的0.8
        if (display != null && window != null) {
            params = window.getAttributes();
            // 30% of the screen height and 80% of its width, for example 576 by 864 on a 1920 by
            // 1080 display.
            params.height = (int) (display.getHeight() * 0.3);
            params.width = (int) (display.getWidth() * 0.8);
        } else {
            Log.d(TAG, "display == null || window == null ");
        }

        // The back key and outside taps do not close the dialog.
        setCancelable(false);
        initView();
    }

    private void initView() {
        loadView = (LottieAnimationView) findViewById(R.id.loadView);
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, which is what assigns loadView, so it must
        // come before any use of loadView.
        super.show();
        loadView.setVisibility(View.VISIBLE);
        loadView.setAnimation("loading.json");
        loadView.loop(true);
        // The animation's image assets are looked up in the images folder.
        loadView.setImageAssetsFolder("images/");
        loadView.playAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
