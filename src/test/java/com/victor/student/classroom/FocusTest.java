package com.victor.student.classroom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.victor.student.AppTestRunner;
import com.victor.student.main.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Focus sampling: the front camera's frames pass the pre-processing and the face detector; the
 * student's status (there, then away) goes to the teacher and the samples reach the server each
 * minute. Bitmaps need the native graphics of the host, and its YuvImage codec (ShadowYuvImage).
 */
@RunWith(AppTestRunner.class)
@Config(shadows = ShadowYuvImage.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FocusTest extends InClassBase {

    @Test
    public void theCameraDecidesTheStatusToTheTeacherAndEveryMinuteToTheServer() throws Exception {
        PrefUtils.putString("class_schedule_uuid", "cs-focus", RuntimeEnvironment.getApplication());
        inClass();
        // the capture (the front camera) starts half a second after the video channel is joined
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(a, "mPreProcessing"), "streamingClient"), "camera");
        before(camera, true, "\"status\":\"1\"");
        before(camera, false, "\"status\":\"0\"");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        JsonObject[] saved = new JsonObject[1];
        waitFor(() -> (saved[0] = saved()) != null);
        assertTrue(saved[0].get("focus_data").getAsString().matches("1{10,}0{10,}"));
    }

    /** The camera sees the face, a bright patch in the middle (or the empty room), until the teacher hears the status. */
    private void before(Camera camera, boolean face, String status) throws Exception {
        byte[] nv21 = new byte[640 * 360 * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 128);
        java.util.Arrays.fill(nv21, 0, 640 * 360, (byte) 60);
        for (int y = 120; face && y < 240; y++) {
            java.util.Arrays.fill(nv21, y * 640 + 280, y * 640 + 360, (byte) 200);
        }
        for (int i = 0; i < 300 && heardText(status) == null; i++) {
            shadowOf(camera).invokePreviewCallback(nv21);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        waitFor(() -> heardText(status) != null);
    }

    private JsonObject saved() {
        synchronized (S) {
            for (JsonElement e : S.object("classroom_jobs").getAsJsonArray("focus")) {
                JsonObject f = e.getAsJsonObject();
                if (student.equals(f.get("user_uuid").getAsString()) && "cs-focus".equals(f.get("class_schedule_uuid").getAsString())) {
                    return f;
                }
            }
        }
        return null;
    }
}
