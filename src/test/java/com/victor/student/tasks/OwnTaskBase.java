package com.victor.student.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.victor.student.main.utils.PrefUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.OwnTaskRoutes;
import stubserver.StubServer;

/**
 * Shared steps of the own-task, check and message tests: a student of their own on the shared
 * server (so the seeded one stays as it is), records added to the server's state, waiting for the
 * app's calls, reading and tapping the screen.
 */
abstract class OwnTaskBase {
    static final StubServer S = StubServer.shared();
    static final String USER = "u-tasksb";

    /** Logs the test student in: the token and user_uuid the screens read from the prefs. */
    static void login() {
        if (OwnTaskRoutes.find(S, "students", "user_uuid", USER) == null) {
            OwnTaskRoutes.add(S, "students", "{user_uuid:'" + USER + "',name:'测试生'}");
        }
        PrefUtils.putString("user_token", S.newToken(USER), RuntimeEnvironment.getApplication());
        PrefUtils.putString("user_uuid", USER, RuntimeEnvironment.getApplication());
    }

    static JsonObject json(String s) {
        return new JsonParser().parse(s).getAsJsonObject();
    }

    /** Adds a record of the test student to the server's array key. */
    static void add(String key, String record) {
        JsonObject o = json(record);
        o.addProperty("user_uuid", USER);
        OwnTaskRoutes.add(S, key, o.toString());
    }

    /** The stored record of the array key whose field has the value, or null. */
    static JsonObject stored(String key, String field, String value) {
        String s = OwnTaskRoutes.find(S, key, field, value);
        return s == null ? null : json(s);
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Taps as a user does: apart enough from the last tap for Constant.isFastClick. */
    static void tap(View v) throws InterruptedException {
        Thread.sleep(520);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under the view, one a line. */
    static String texts(View v) {
        if (!v.isShown()) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
