package com.victor.student.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.victor.student.main.utils.Constant;
import com.victor.student.main.utils.PrefUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared steps of the login and profile tests: the server, waiting, reading and tapping the screen. */
abstract class LoginTestBase {
    static final StubServer S = StubServer.shared();

    /** The permissions the login screen asks for, granted as a user would. */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.FOREGROUND_SERVICE, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** Logs a seeded student in: a fresh token stored where the app reads it. */
    static String login(String user) {
        String token;
        synchronized (S) {
            token = S.newToken(user);
        }
        PrefUtils.putString("user_token", token, RuntimeEnvironment.getApplication());
        PrefUtils.putString("user_uuid", user, RuntimeEnvironment.getApplication());
        return token;
    }

    /** Idles the main looper (the clock stands) until the condition holds (at most 8 s). */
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

    /** Lets the app's clock run on in short steps until the condition holds (at most 8 s of clock). */
    static void untilClock(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("timed out");
    }

    /** A camera frame (NV21) of the camera's preview size, with a face or of the empty room, as the device hands it over. */
    static void frame(android.hardware.Camera camera, boolean face) {
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(com.victor.student.Start.scene(size.width, size.height, face));
    }

    /** Lets the app's clock run on (timers, delayed retries). */
    static void clock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps the view (a fresh tap as far as the app's double-tap guard goes). */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        ReflectionHelpers.setStaticField(Constant.class, "lastClickTime", 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another screen and returns its intent. */
    static Intent started(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The server's whole state, as the app's server would give it (GET /_state). */
    static JsonObject state() throws Exception {
        return new JsonParser().parse(http("GET", "/_state", null)).getAsJsonObject();
    }

    static String http(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(S.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
