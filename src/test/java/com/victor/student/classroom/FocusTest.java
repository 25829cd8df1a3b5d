package com.victor.student.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.time.Duration;

/**
 * Focus sampling: the camera frames pass the pre-processing and the face detector; the student's
 * status goes to the teacher and the samples reach the server each minute. Bitmaps need the
 * native graphics of the host, and its YuvImage codec (ShadowYuvImage).
 */
@RunWith(AppTestRunner.class)
@Config(shadows = ShadowYuvImage.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FocusTest extends InClassBase {

    @Test
    public void focusGoesToTheTeacherAndEveryMinuteToTheServer() throws Exception {
        PrefUtils.putString("class_schedule_uuid", "cs-focus", RuntimeEnvironment.getApplication());
        inClass();
        // the sampling starts half a second after the video channel is joined
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 3 && heardText("classStatus") == null; i++) {
            try {
                waitFor(() -> heardText("classStatus") != null);
            } catch (AssertionError notYet) {
                // ten samples take a few seconds
            }
        }
        assertEquals("1", json(heardText("classStatus")).get("status").getAsString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        JsonObject[] saved = new JsonObject[1];
        waitFor(() -> (saved[0] = saved()) != null);
        assertTrue(saved[0].get("focus_data").getAsString().matches("[012]{10,}"));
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
