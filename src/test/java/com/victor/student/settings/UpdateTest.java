/*
 * Exercises the update screen against the stub server's version list. The first test waits for the
 * download to reach 100% and compares the saved apk byte for byte with what the version's URL
 * serves. The other two publish a version through the server's publish endpoint: one with an
 * unreachable URL, which brings up the retry dialog again after each failed attempt, and one
 * marked forced, which makes an ordinary call from the settings screen open the update screen.
 * Each published version is removed in a finally block, so later tests on the shared server see
 * the original list.
 */
package com.victor.student.settings;

import static com.victor.student.AppTestRunner.post;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.victor.student.R;
import com.victor.student.main.activity.act.UpdateActivity;
import com.victor.student.main.activity.act.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import stubserver.SettingsState;

/** The update screen fetches the latest version and downloads its apk from the server. */
@RunWith(com.victor.student.AppTestRunner.class)
public class UpdateTest extends SettingsTestBase {

    @Test
    public void updateScreenDownloadsTheServersApk() throws Exception {
        UpdateActivity a = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        // The download runs in the background; the progress label reaching 100% is the signal that
        // the file is complete.
        until(() -> text(a, R.id.tv_progress).equals("100%"));
        assertEquals("发现新版本2.1.0", text(a, R.id.txt1));
        assertTrue(text(a, R.id.txt2).contains("新增设备检测"));
        // The screen saves the apk under this name in the external cache dir.
        File apk = new File(a.getExternalCacheDir(), "课堂助手.apk");
        // The URL is taken from the server's first version entry rather than hard-coded, so the
        // comparison follows whatever the server serves.
        String url = settings().getAsJsonArray("versions").get(0).getAsJsonObject().get("url").getAsString();
        byte[] served;
        try (java.io.InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        // Equal arrays show the download was neither truncated nor altered.
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void failedDownloadShowsRetryDialog() throws Exception {
        // Another client publishes a newer version whose apk can't be fetched (nothing listens on port 1).
        post("/setting/version/publish", "number=9.0.0&url=http://127.0.0.1:1/gone.apk");
        // The finally removes the published 9.0.0 even when an assertion fails, so other tests are
        // not offered it.
        try {
            UpdateActivity a = Robolectric.buildActivity(UpdateActivity.class).setup().get();
            // The dialog appears only after the background download has failed.
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("发现新版本9.0.0", text(a, R.id.txt1));
            Dialog retry = ShadowDialog.getLatestDialog();
            assertEquals("版本更新失败，请重新更新！", ((TextView) retry.findViewById(R.id.tv_desc)).getText().toString());
            // 重新更新 tries again and fails again: the dialog comes back.
            retry.findViewById(R.id.sure).performClick();
            // The click first dismisses the dialog; the retry then fails again and reshows it.
            assertTrue(!retry.isShowing());
            until(retry::isShowing);
        } finally {
            SettingsState.removeVersion("9.0.0");
        }
    }

    @Test
    public void forcedVersionMakesTheNextCallOpenUpdateScreen() throws Exception {
        login();
        // Another client publishes a version this one must update to: the server answers 420.
        post("/setting/version/publish", "number=3.0.0&notes=%E5%BF%85%E9%A1%BB%E6%9B%B4%E6%96%B0&force=1");
        try {
            SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
            // Any server call after the forced version is published is answered 420, which is
            // enough to trigger the switch.
            set.findViewById(R.id.ll_check).performClick();
            until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The 420 answer routes the app to the update screen instead of the check.
            assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            SettingsState.removeVersion("3.0.0");
        }
    }
}
