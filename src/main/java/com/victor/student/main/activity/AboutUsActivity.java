/*
 * Shows the version name with a "V" in front and closes the screen when iv_close is tapped.
 * initData fills and wires the views that initView looked up.
 */
package com.victor.student.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.victor.student.R;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.utils.ApplicationUtils;

/**
 * 关于我们: the app's name and version; iv_close closes it.
 */
public class AboutUsActivity extends AbstractBaseActivity {
    private ImageView iv_close;
    private TextView tv_version;

    @Override
    public int bindLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        iv_close = findViewById(R.id.iv_close);
        tv_version = findViewById(R.id.tv_version);
    }

    @Override
    protected void initData() {
        // This call prepares ApplicationUtils with this context, and the static getVersionName on
        // the next line depends on it, so keep the order. For example, a version name of 1.2.0
        // shows as V1.2.0.
        ApplicationUtils.getInstance(this);
        tv_version.setText("V" + ApplicationUtils.getVersionName());
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
