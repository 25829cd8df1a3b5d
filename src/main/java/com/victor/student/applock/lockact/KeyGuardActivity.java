package com.victor.student.applock.lockact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.victor.student.R;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.utils.PrefUtils;

/**
 * The lock screen shown on each wake while the device is locked: it tells when the lock ends
 * (pref OpenLockTime) and stays until the lock is lifted, which finishes it through
 * Parser.KEY_GUARD_INSTANCES.
 */
public class KeyGuardActivity extends AbstractBaseActivity {
    private TextView tvLockTime;

    @Override
    public int bindLayout() {
        return R.layout.key_guard;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        Parser.KEY_GUARD_INSTANCES.add(this);
        tvLockTime = findViewById(R.id.tv_lock_time);
    }

    @Override
    protected void initData() {
        String endTime = PrefUtils.getString("OpenLockTime", "", this);
        tvLockTime.setText(TextUtils.isEmpty(endTime) ? "" : getString(R.string.key_guard_until, endTime));
    }

    /** Back does not leave the lock screen. */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        Parser.KEY_GUARD_INSTANCES.remove(this);
        super.onDestroy();
    }
}
