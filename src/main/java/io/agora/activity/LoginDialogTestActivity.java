package io.agora.activity;

import android.os.Bundle;

import io.agora.rtmtutorial.R;

/**
 * Entering the test class of the settings' device check (room_id is the test channel, token the
 * student's app token): the same classroom login as a live class, then the test classroom opens.
 * Any failure shows a toast and closes this screen. ivLoading is bound by
 * LoginDialogTestActivity_ViewBinding.
 */
public class LoginDialogTestActivity extends LoginDialogActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_login_dialog_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected Class<?> classroom() {
        return MessageTestActivity.class;
    }
}
