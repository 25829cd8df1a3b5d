/*
 * Shows the activity_method layout with a close image. A ButterKnife @OnClick binding finishes the
 * activity when that image is tapped, and the setup hooks do nothing.
 */
package com.victor.student.main.activity.tree;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.victor.student.R;
import com.victor.student.main.base.AbstractBaseActivity;

public class MyMethodActivity extends AbstractBaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    public int bindLayout() {
        return R.layout.activity_method;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Finishes on every tap, with no fast-click check before closing.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }
}
