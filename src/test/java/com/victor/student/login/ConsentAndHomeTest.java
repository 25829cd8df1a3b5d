/*
 * Drives the login screen, the API client's reply-code handling and the home screen under
 * Robolectric, and checks which screen each action starts. The tests share the server S and the
 * app's preferences through LoginTestBase. Consent is kept in the isAgreePrivacy preference and
 * the 400 guard in isLoginAct. The minimum app version lives in the server's account object and is
 * put back in a finally block. Started screens are read from the shadow's queue of started
 * intents, which getNextStartedActivity drains one at a time, so each read must follow the tap it
 * belongs to.
 */
package com.victor.student.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.HomeActivity;
import com.victor.student.main.activity.MyLoginActivity;
import com.victor.student.main.activity.act.ActionCenterActivity;
import com.victor.student.main.activity.act.MessageActivity;
import com.victor.student.main.activity.act.RegisterActivity;
import com.victor.student.main.activity.act.SetActivity;
import com.victor.student.main.activity.act.UpdateActivity;
import com.victor.student.main.activity.course.CourseCenterActivity;
import com.victor.student.main.activity.game.GameCenterActivity;
import com.victor.student.main.activity.game.ProtocolWebView;
import com.victor.student.main.activity.me.MeActivity;
import com.victor.student.main.activity.tree.HappyTreeActivity;
import com.victor.student.main.activity.tree.MyEpShopActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.dialog.AgreeDialog;
import com.victor.student.main.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Privacy consent, register info, the reply codes 400 and 420, the home hub. */
@RunWith(AppTestRunner.class)
public class ConsentAndHomeTest extends LoginTestBase {

    /**
     * With the permissions granted, the first launch shows the consent dialog. Its first link
     * opens the agreement page. One refusal only changes the button, a second finishes the
     * activity, and neither stores consent.
     */
    @Test
    public void consentUntilAgreedLinksOpenAgreementsSecondRefusalFinishes() throws Exception {
        grantPermissions();
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        // The latest dialog shown by any window; the newly set-up login activity is expected to
        // have shown the AgreeDialog during setup.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AgreeDialog && d.isShowing());

        // the 《用户协议》 link opens the agreement page
        TextView desc = d.findViewById(R.id.tv_desc);
        Spanned text = (Spanned) desc.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The description must hold exactly two clickable spans; only the first is clicked, and it
        // must lead to the register agreement.
        assertEquals(2, links.length);
        links[0].onClick(desc);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProtocolWebView.class.getName(), page.getComponent().getClassName());
        // The intent carries only the page key in the url extra; the same key is then fetched from
        // the server's article path to check that the page's text is there.
        assertEquals("register_agreement", page.getStringExtra("url"));
        ProtocolWebView web = launch(ProtocolWebView.class, page);
        // Idles with the clock stopped until the web page's private loadedUrl field, read by
        // reflection, is set.
        until(() -> ReflectionHelpers.getField(web, "loadedUrl") != null);
        assertTrue(http("GET", "/article/page/register_agreement", null).contains("用户协议"));

        // first refusal explains, the second finishes
        d.findViewById(R.id.cancle).performClick();
        // After one tap on cancel the button shows the agree-and-exit text and the activity stays
        // open; a second tap on the same button finishes it.
        assertEquals("不同意并退出", ((TextView) d.findViewById(R.id.cancle)).getText().toString());
        assertFalse(login.isFinishing());
        d.findViewById(R.id.cancle).performClick();
        assertTrue(login.isFinishing());
        // Refusing leaves the preference unset, so the default false is returned.
        assertFalse(PrefUtils.getBoolean("isAgreePrivacy", false, login));

        // agreed once: not asked again
        MyLoginActivity again = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        // A new login activity asks again because consent was never stored; tapping sure closes
        // the dialog and stores consent.
        Dialog d2 = ShadowDialog.getLatestDialog();
        d2.findViewById(R.id.sure).performClick();
        assertFalse(d2.isShowing());
        assertTrue(PrefUtils.getBoolean("isAgreePrivacy", false, again));
        // Clearing the latest-dialog record means the null check below sees only dialogs from the
        // third launch, which shows none now that consent is stored.
        ShadowDialog.reset();
        Robolectric.buildActivity(MyLoginActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Register info is a static page that close finishes
        tap(again, R.id.tv_login_register);
        // The register link is tapped on the second activity, which is still open after agreeing.
        Intent reg = shadowOf(again).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), reg.getComponent().getClassName());
        RegisterActivity r = launch(RegisterActivity.class, reg);
        // The close badge finishes the register screen.
        tap(r, R.id.iv_badge_close);
        assertTrue(r.isFinishing());
    }

    /**
     * Calls the API service directly with no activity; blockingGet waits for each reply, so the
     * intent the client starts can be read straight after.
     */
    @Test
    public void code400OpensLoginOnceAndCode420OpensUpdate() throws Exception {
        // With isLoginAct false no login screen counts as open, so the 400 from the unknown token
        // may start one and sets the flag; the second identical call finds the flag set and starts
        // nothing.
        PrefUtils.putBoolean("isLoginAct", false, RuntimeEnvironment.getApplication());
        Apimanager.getInstance().getApiService().getUserDate("no-such-token").blockingGet();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefUtils.getBoolean("isLoginAct", false, RuntimeEnvironment.getApplication()));
        // the login screen is showing: a second 400 opens nothing
        Apimanager.getInstance().getApiService().getUserDate("no-such-token").blockingGet();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a version below the server's minimum
        synchronized (S) {
            // A min_version above the app's own makes phone login reply 420, which starts the
            // update screen; the change is made under S's lock, as login() does for server state.
            S.object("account").addProperty("min_version", "99.0.0");
        }
        // The finally block puts the minimum back to 0.0.0 even when an assertion fails, since
        // StubServer.shared() gives every test the same server.
        try {
            assertEquals(420, Apimanager.getInstance().getApiService().phoneLogin("13800000001", "1").blockingGet().getCode());
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            synchronized (S) {
                S.object("account").addProperty("min_version", "0.0.0");
            }
        }
    }

    /**
     * Logs in the seeded student u1001 and taps each home entry, checking the screen started and,
     * for the tree and action entries, the extras they pass.
     */
    @Test
    public void homeOpensEveryScreen() throws Exception {
        login("u1001");
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the profile name to arrive from the server, since the tree entry passes that
        // name on as its extra.
        until(() -> "李小明".equals(text(h, R.id.tv_name)));
        // Two calls return equal view models, so the home view model is held statically.
        assertEquals(HomeActivity.getViewModel(), HomeActivity.getViewModel());

        tap(h, R.id.tv_home_tree);
        Intent tree = shadowOf(h).getNextStartedActivity();
        assertEquals(HappyTreeActivity.class.getName(), tree.getComponent().getClassName());
        assertEquals("李小明", tree.getStringExtra("name"));
        tap(h, R.id.tv_home_action);
        Intent day = shadowOf(h).getNextStartedActivity();
        assertEquals(ActionCenterActivity.class.getName(), day.getComponent().getClassName());
        // The action centre gets today's date as a four-digit year, month and day joined by
        // hyphens, formatted with the China locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), day.getStringExtra("date"));
        // ids and screens pair up by index, so both arrays must keep the same order and length;
        // tap() resets the double-tap guard, so each of the six taps in a row can start a screen.
        int[] ids = {R.id.tv_home_course, R.id.tv_home_game, R.id.iv_head, R.id.tv_home_message, R.id.tv_home_set, R.id.tv_home_shop};
        Class<?>[] screens = {CourseCenterActivity.class, GameCenterActivity.class, MeActivity.class, MessageActivity.class, SetActivity.class, MyEpShopActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(h, ids[i]);
            assertEquals(screens[i].getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
