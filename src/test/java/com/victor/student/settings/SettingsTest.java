/*
 * Walks the settings screen reached from home as the seeded student, using the shared stub server.
 * One test writes a 3 KB file into the cache dir and checks that the size label reads it, that
 * confirming the clear deletes it and resets the label, that about and the device check open their
 * screens, and that logging out after a confirm returns to login. The other checks that cancelling
 * the clear dialog leaves the cache file in place. Dialogs are reached through ShadowDialog, and
 * started activities through the shadow of the activity that started them.
 */
package com.victor.student.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.victor.student.R;
import com.victor.student.main.activity.AboutUsActivity;
import com.victor.student.main.activity.HomeActivity;
import com.victor.student.main.activity.MyLoginActivity;
import com.victor.student.main.activity.act.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import io.agora.activity.LoginDialogTestActivity;

/** Settings from home: version, cache size and clearing, about, device check class, log out. */
@RunWith(com.victor.student.AppTestRunner.class)
public class SettingsTest extends SettingsTestBase {

    @Test
    public void settingsFromHome() throws Exception {
        // The token is kept to compare with the one handed to the test class.
        String token = login();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File cached = new File(home.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1024 = 3072 bytes, which the size label shows as "3KB".
            out.write(new byte[3 * 1024]);
        }
        home.findViewById(R.id.tv_home_set).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent so the settings screen gets the same extras home sent.
        SetActivity set = Robolectric.buildActivity(SetActivity.class, next).setup().get();
        assertEquals("当前版本号：V1.0.0", text(set, R.id.tv_title));
        assertEquals("3KB", text(set, R.id.tv_size));

        // Clearing asks first; 确定 empties the cache.
        set.findViewById(R.id.ll_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(cached.exists());
        // The label is recomputed after the clear, so it reads "0KB" once the only file is gone.
        assertEquals("0KB", text(set, R.id.tv_size));

        set.findViewById(R.id.ll_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        // The device check enters the student's test class.
        set.findViewById(R.id.ll_check).performClick();
        // Entering the test class goes through a server call, so the start is only recorded after
        // the looper has delivered the answer.
        until(() -> shadowOf(set).peekNextStartedActivity() != null);
        Intent test = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginDialogTestActivity.class.getName(), test.getComponent().getClassName());
        // test-c01 is the server's test class room for the student's class c01.
        assertEquals("test-c01", test.getStringExtra("room_id"));
        // The stored login token is passed through unchanged to the class screen.
        assertEquals(token, test.getStringExtra("token"));

        // Log out after the confirm returns to login.
        set.findViewById(R.id.sure).performClick();
        // Log out also asks first; this confirms the second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertEquals(MyLoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // Logging out finishes the settings screen as well as starting login.
        assertTrue(set.isFinishing());
    }

    @Test
    public void cancelKeepsTheCache() throws Exception {
        login();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        File cached = new File(set.getCacheDir(), "img.png");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 1024 bytes, enough for the file to exist and count toward the cache size.
            out.write(new byte[1024]);
        }
        set.findViewById(R.id.ll_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancle).performClick();
        assertFalse(confirm.isShowing());
        // Cancel only dismisses the dialog; the file stays.
        assertTrue(cached.exists());
    }
}
