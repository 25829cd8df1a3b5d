/*
 * Shows a full-screen activity styled as an empty-state dialog with an icon, a text line and a
 * close icon. Tapping close goes back, which ends the activity without a transition animation.
 */
package com.victor.student.main.dialog;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.victor.student.R;
import com.victor.student.main.base.AbstractBaseActivity;

public class ActionEmptyDialog extends AbstractBaseActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_date_one)
    TextView tvDateOne;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    public int bindLayout() {
        return R.layout.dialog_action_empty;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * The full-screen flag is set before super.onCreate so that it is already on the window when
     * the base class runs its own setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Every close path ends here, including the back press from the close icon, because the
     * default back handling finishes the activity.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    } // 去除 Activity 跳转动画

    /**
     * Delegates to back handling, so any back-press override also applies to the close icon.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {

        onBackPressed();

    }

    @Override
    protected void initData() {

    }
}
