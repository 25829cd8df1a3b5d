/*
 * Covers two settings surfaces shown as dialogs. From the profile screen, the ll_check row opens a
 * SetDialog that shows the version, starts the check screen and closes on iv_close. A CheckDialog
 * hosted by a bare Activity walks the same device-check steps as ViewPager pages, and the test
 * reads the pager's current item after each answer, ending when done_sure dismisses the dialog.
 */
package com.victor.student.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.victor.student.R;
import com.victor.student.main.activity.act.CheckActivity;
import com.victor.student.main.activity.me.MeActivity;
import com.victor.student.main.dialog.CheckDialog;
import com.victor.student.main.dialog.SetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The settings dialog (from the profile) and the device-check wizard as a dialog. */
@RunWith(com.victor.student.AppTestRunner.class)
public class SetDialogTest extends SettingsTestBase {

    @Test
    public void profileOpensSetDialogWhichOpensTheCheckScreen() {
        login();
        Activity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.findViewById(R.id.ll_check).performClick();
        // ShadowDialog tracks the most recently shown dialog, which is the one the profile click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetDialog);
        assertEquals("当前版本号：V1.0.0", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.ll_check).performClick();
        // The dialog starts the screen through the profile activity, so the start is recorded on
        // that activity's shadow.
        assertEquals(CheckActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkDialogWalksItsPages() {
        // Granted up front so the camera page can open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is enough as host because the dialog carries its own pages.
        CheckDialog dialog = new CheckDialog(host, null);
        dialog.show();
        ViewPager pager = dialog.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        dialog.findViewById(R.id.sure).performClick();
        assertEquals(1, pager.getCurrentItem());
        View next = dialog.findViewById(R.id.wifi_sure);
        // The network page holds its next button disabled until the one-second measurement ends;
        // 1100 ms of idling passes that.
        assertFalse(next.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        dialog.findViewById(R.id.camera_sure).performClick();
        assertEquals(3, pager.getCurrentItem());
        // Two clicks are needed: the first answers the picture question on page 3, and only the
        // second (the sound question) moves the pager to page 4.
        dialog.findViewById(R.id.video_sure).performClick();
        dialog.findViewById(R.id.video_sure).performClick();
        assertEquals(4, pager.getCurrentItem());
        // A "no" on the record page still advances to the last page.
        dialog.findViewById(R.id.record_unhear).performClick();
        assertEquals(5, pager.getCurrentItem());
        dialog.findViewById(R.id.done_sure).performClick();
        // The final confirmation dismisses the dialog rather than finishing the host.
        assertFalse(dialog.isShowing());
    }
}
