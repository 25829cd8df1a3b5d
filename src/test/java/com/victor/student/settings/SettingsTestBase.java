package com.victor.student.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.victor.student.main.utils.PrefUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.SettingsState;
import stubserver.StubServer;

/** Shared steps of the settings tests: the seeded student logged in, waiting, reading the screen. */
abstract class SettingsTestBase {
    static final StubServer S = StubServer.shared();

    /** Logs the seeded student (u1001, class c01) in: a fresh token stored where the app reads it. */
    static String login() {
        String token;
        synchronized (S) {
            token = S.newToken("u1001");
        }
        PrefUtils.putString("user_token", token, RuntimeEnvironment.getApplication());
        return token;
    }

    /** Idles the main looper until the condition holds (at most 8 s). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The server's "settings" state (versions, test_classes, device_checks). */
    static JsonObject settings() {
        return new JsonParser().parse(SettingsState.settings()).getAsJsonObject();
    }
}
