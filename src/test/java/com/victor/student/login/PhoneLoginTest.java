/*
 * Drives phone and SMS code login on MyLoginActivity, with consent stored beforehand so no dialog
 * covers the screen. The code is read from the server's sms_codes, typed in, and the login passes
 * through the tracing screen to home. Other tests check that a short number, an unknown number, a
 * wrong code or an empty code field sends or stores nothing.
 */
package com.victor.student.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.location.activity.TracingActivityDialog;
import com.victor.student.main.activity.HomeActivity;
import com.victor.student.main.activity.MyLoginActivity;
import com.victor.student.main.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Phone + SMS login, and the home screen that every login leads to. */
@RunWith(AppTestRunner.class)
public class PhoneLoginTest extends LoginTestBase {
    /**
     * Kept so a test can pause and resume the same activity.
     */
    ActivityController<MyLoginActivity> controller;
    MyLoginActivity login;

    @Before
    public void open() {
        // Consent is stored before setup so the consent dialog does not show on launch.
        PrefUtils.putBoolean("isAgreePrivacy", true, RuntimeEnvironment.getApplication());
        grantPermissions();
        controller = Robolectric.buildActivity(MyLoginActivity.class).setup();
        login = controller.get();
    }

    @Test
    public void smsCodeFromServerLogsInAndHomeShows() throws Exception {
        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.tv_code);
        until(() -> "发送验证码成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The code button is disabled for the countdown and stays disabled across pause and
        // resume.
        assertFalse(login.findViewById(R.id.tv_code).isEnabled());
        // Leaving and coming back during the countdown does not allow another code.
        controller.pause().resume();
        assertFalse(login.findViewById(R.id.tv_code).isEnabled());
        // After 2.5 s of clock the label must read between 50s and 59s.
        clock(2500);
        assertTrue(text(login, R.id.tv_code).matches("5\\ds"));

        // the code the server printed on its log
        String code = state().getAsJsonObject("account").getAsJsonObject("sms_codes").get("13800000001").getAsString();
        // The code typed is the one the server stored for this phone in sms_codes.
        type(login, R.id.et_code, code);
        tap(login, R.id.tv_phonelogin);
        Intent tracing = started(login);
        assertEquals(TracingActivityDialog.class.getName(), tracing.getComponent().getClassName());
        // The tracing screen is told the login came by phone, and it then opens home.
        assertEquals("phone", tracing.getStringExtra("type"));

        TracingActivityDialog t = launch(TracingActivityDialog.class, tracing);
        Intent home = started(t);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity h = launch(HomeActivity.class, home);
        until(() -> "李小明".equals(text(h, R.id.tv_name)));
        assertEquals("u1001", PrefUtils.getString("user_uuid", "", h));
        // a code is good for one login
        assertFalse(state().getAsJsonObject("account").getAsJsonObject("sms_codes").has("13800000001"));
    }

    @Test
    public void wrongCodeIsRefusedWithServersMessage() throws Exception {
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_code, "12345x");
        tap(login, R.id.tv_phonelogin);
        until(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());
        // Nothing is saved on refusal, so the empty default comes back.
        assertEquals("", PrefUtils.getString("user_token", "", login));
    }

    /**
     * A ten-digit number sends no request: no toast, the button stays enabled and the server holds
     * no code for it. The sleep and the short clock step give a stray request time to show.
     */
    @Test
    public void codeIsSentOnlyForElevenCharacters() throws Exception {
        type(login, R.id.et_phone, "1380000000");
        tap(login, R.id.tv_code);
        Thread.sleep(300);
        clock(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.tv_code).isEnabled());
        assertFalse(state().getAsJsonObject("account").getAsJsonObject("sms_codes").has("1380000000"));

        // an unknown phone of the right length: the server's message
        type(login, R.id.et_phone, "13900000009");
        tap(login, R.id.tv_code);
        // An eleven-digit number the server does not know gets the server's message, and the
        // button is enabled again.
        until(() -> "该手机号未注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(login.findViewById(R.id.tv_code).isEnabled());
    }

    /**
     * With the code field empty, the login tap shows no toast and starts no screen.
     */
    @Test
    public void loginNeedsBothFields() throws Exception {
        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.tv_phonelogin);
        Thread.sleep(300);
        clock(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
