/*
 * Shows a fullscreen page inflated from R.layout.track_register. Its only behaviour is a close
 * icon that finishes the activity; initData and initView are left empty.
 */
package com.victor.student.main.activity.act;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.victor.student.R;
import com.victor.student.main.base.AbstractBaseActivity;

public class RegisterActivity extends AbstractBaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.iv_badge_close)
    ImageView ivBadgeClose;

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate runs the base setup, so the window is already
        // fullscreen by then.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.track_register;
    }

    /**
     * Reached through the binding's debounced listener, so a burst of taps finishes the activity
     * once.
     */
    @OnClick(R.id.iv_badge_close)
    public void onViewClicked() {
        finish();
    }
}
