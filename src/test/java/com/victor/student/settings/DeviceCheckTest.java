/*
 * Drives the device self-check screen under Robolectric against the shared stub server and checks,
 * after each answer, which of the six step containers is visible. The full walk grants camera and
 * microphone first, advances the main looper past the one-second network measurement, and answers
 * the camera, video and record steps. It then polls the server's settings state until a new
 * device-check report appears and inspects it. The other two tests cover permissions delivered
 * through the screen's own result callback and a run where the camera is refused, and both use
 * assertShown to require exactly one visible step.
 */
package com.victor.student.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.victor.student.R;
import com.victor.student.main.activity.act.CheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The device self-check walks network, camera, video and record, and the server keeps the report. */
@RunWith(com.victor.student.AppTestRunner.class)
public class DeviceCheckTest extends SettingsTestBase {

    @Test
    public void checkWalksItsStepsAndServerKeepsTheReport() throws Exception {
        // The stored token belongs to the seeded student u1001, which is why the saved report is
        // later expected to carry that user_uuid.
        login();
        // Granted before the activity is built, so the camera and record steps find both
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The report is detected by the array growing past this count rather than by its content,
        // so reports left by other tests on the shared server don't matter.
        int before = settings().getAsJsonArray("device_checks").size();
        Activity a = Robolectric.buildActivity(CheckActivity.class).setup().get();

        a.findViewById(R.id.sure).performClick();
        assertShown(a, R.id.check_second);
        // The next button stays disabled while the network speed is still being measured.
        assertFalse(a.findViewById(R.id.wifi_sure).isEnabled());
        // The speed is measured over one second, then the next step opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Idling 1100 ms, just past the one-second measurement, is what enables the button and
        // sets the good-network text.
        assertTrue(a.findViewById(R.id.wifi_sure).isEnabled());
        assertEquals("太棒了！网络良好~", text(a, R.id.tv_wifi_state));

        a.findViewById(R.id.wifi_sure).performClick();
        assertShown(a, R.id.check_third);
        a.findViewById(R.id.camera_sure).performClick();
        assertShown(a, R.id.check_four);
        assertEquals("能看到视频【画面】吗？", text(a, R.id.video_desc));
        // The first "yes" answers the picture question, which is recorded as video_see true, and
        // only swaps the prompt to the sound question.
        a.findViewById(R.id.video_sure).performClick();
        assertEquals("能听到视频【声音】吗？", text(a, R.id.video_desc));
        // Answering "no" to sound still moves on, and the report later shows video_hear false.
        a.findViewById(R.id.video_cancle).performClick();
        assertShown(a, R.id.check_five);

        // Hold the record button, then let go on it: the recording is kept for playback.
        shadowOf(Looper.getMainLooper()).idle();
        View record = a.findViewById(R.id.record);
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t, and the up comes 1500 ms later at the same point
        // (5,5), so it reads as a hold released on the button.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_record).getVisibility());
        a.findViewById(R.id.record_hear).performClick();
        assertShown(a, R.id.check_done);

        a.findViewById(R.id.done_sure).performClick();
        assertTrue(a.isFinishing());
        // The report is posted off the main thread, so the test polls (up to 8 s) instead of
        // reading the state at once.
        until(() -> settings().getAsJsonArray("device_checks").size() > before);
        JsonArray checks = settings().getAsJsonArray("device_checks");
        // New reports are appended, so the last element is the one this run produced.
        JsonObject saved = checks.get(checks.size() - 1).getAsJsonObject();
        assertEquals("u1001", saved.get("user_uuid").getAsString());
        assertEquals("2", saved.get("device_type").getAsString());
        JsonObject check = saved.getAsJsonObject("report").getAsJsonObject("check");
        // Each flag mirrors a click above: camera_sure, video_sure, video_cancle and record_hear;
        // the JSON text becomes the failure message.
        assertTrue(check.toString(), check.get("camera").getAsBoolean() && check.get("video_see").getAsBoolean()
                && !check.get("video_hear").getAsBoolean() && check.get("record_hear").getAsBoolean());
    }

    /** Camera and microphone allowed at the screen's own prompt: the camera step still opens. */
    @Test
    public void permissionsGrantedAtThePromptBuildTheCamera() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        CheckActivity a = Robolectric.buildActivity(CheckActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        // Both grant results are 0, the value of PackageManager.PERMISSION_GRANTED, so the
        // callback sees both permissions allowed.
        a.onRequestPermissionsResult(1, perms, new int[]{0, 0});
        a.findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        a.findViewById(R.id.wifi_sure).performClick();
        assertShown(a, R.id.check_third);
    }

    /** Camera refused at the prompt: the camera step opens without it, and its "no" starts the video step. */
    @Test
    public void cameraRefusedStillWalksOnToTheVideo() {
        // No permissions are granted here, so the camera step opens without camera access.
        CheckActivity a = Robolectric.buildActivity(CheckActivity.class).setup().get();
        a.findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        a.findViewById(R.id.wifi_sure).performClick();
        assertShown(a, R.id.check_third);
        a.findViewById(R.id.camera_cancle).performClick();
        assertShown(a, R.id.check_four);
        // Without the camera, the preview surface stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.sfv_camera).getVisibility());
        // A Jzvd state other than STATE_NORMAL shows that the "no" answer started the video
        // player.
        assertTrue(((cn.jzvd.Jzvd) a.findViewById(R.id.jz_video)).state != cn.jzvd.Jzvd.STATE_NORMAL);
    }

    private static void assertShown(Activity a, int step) {
        // The order follows the wizard: first, network, camera, video, record, done.
        int[] steps = {R.id.check_first, R.id.check_second, R.id.check_third, R.id.check_four, R.id.check_five, R.id.check_done};
        for (int id : steps) {
            // The resource entry name becomes the assertion message, so a failure names the
            // container that had the wrong visibility.
            assertEquals(a.getResources().getResourceEntryName(id), id == step ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
        }
    }
}
