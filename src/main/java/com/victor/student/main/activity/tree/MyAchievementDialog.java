/*
 * A popup screen for a newly reached achievement. It reads "icon" and "name" string extras from
 * its intent, loads the icon with Glide and puts the name into a congratulation message. Cancel
 * closes the screen. Confirm opens MyAchievementActivity and then closes, and finish turns off the
 * transition animation.
 */
package com.victor.student.main.activity.tree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.victor.student.R;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.utils.Constant;

public class MyAchievementDialog extends AbstractBaseActivity {

    @BindView(R.id.cancle)
    ImageView cancle;
    @BindView(R.id.iv_achievement)
    ImageView ivAchievement;
    @BindView(R.id.tv_achievement)
    TextView tvAchievement;
    @BindView(R.id.sure)
    TextView sure;

    String icon;
    String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // getStringExtra returns null for a missing extra. A missing name then appears in the
        // message as the text null, because of string concatenation.
        icon = getIntent().getStringExtra("icon");
        name = getIntent().getStringExtra("name");
        Glide.with(this).load(icon).into(ivAchievement);
        tvAchievement.setText("恭喜达成“" + name + "”成就");
    }

    @OnClick({R.id.cancle, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes the screen right away, with no fast-click check.
            case R.id.cancle:
                finish();
                break;
            case R.id.sure:
                // Only the confirm button goes through Constant.isFastClick(); when that returns
                // false, nothing happens.
                if (!Constant.isFastClick()) return;
                // The achievement list is started before this screen finishes, so it opens as the
                // popup goes away.
                startActivity(new Intent(this, MyAchievementActivity.class));
                finish();
                break;
        }
    }

    /**
     * Every close path goes through here, including back-button finishes, so none of them plays a
     * transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);//动画的效果在界面跳转的时候的效果。
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_achievement;
    }

}
