/*
 * Runs face login from the front camera and scan-to-activate with its face step, feeding camera
 * frames and reading the server's state over HTTP. frame() builds an NV21 scene of the preview
 * size, with or without a face, and passes it to the shadow camera's preview callback;
 * ShadowYuvImage is installed for these tests. Each camera activity first gets an upload token, so
 * tests wait for that field, then advance the looper clock a second before sending a frame. The
 * scan tests poll the server's bind_keys for a waiting key and bind it as a parent's app would,
 * then watch which screen starts.
 */
package com.victor.student.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.classroom.ShadowYuvImage;
import com.victor.student.location.activity.TracingActivityDialog;
import com.victor.student.main.activity.LoginFaceActivity;
import com.victor.student.main.activity.LoginPictureActivity;
import com.victor.student.main.activity.LoginScanActivity;
import com.victor.student.main.activity.MyLoginActivity;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.beans.facesearchbean;
import com.victor.student.main.dialog.LoginDialog;
import com.victor.student.main.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import stubserver.StubServer;

/** Face login and scan activation (with the face step), against the server's stand-in. */
@RunWith(AppTestRunner.class)
@Config(shadows = ShadowYuvImage.class)
public class FaceLoginTest extends LoginTestBase {

    /**
     * Every test here builds a camera activity, so the camera, storage and location permissions
     * are granted first.
     */
    @Before
    public void permissions() {
        grantPermissions();
    }

    /**
     * A frame with a face is uploaded to the face_avatar folder and matched, and the login belongs
     * to the student who owns the last registered face.
     */
    @Test
    public void frontCameraFrameIsUploadedAndFaceSearchLogsIn() throws Exception {
        LoginPictureActivity a = launch(LoginPictureActivity.class, new Intent());
        // The activity's private token field is set once it has its upload token; frames are sent
        // only after that.
        until(() -> ReflectionHelpers.getField(a, "token") != null);
        clock(1000);
        frame(ReflectionHelpers.getField(a, "mCamera"), true);
        // started() idles until the tracing screen is opened, here with type ai for face login.
        Intent tracing = started(a);
        assertEquals(TracingActivityDialog.class.getName(), tracing.getComponent().getClassName());
        assertEquals("ai", tracing.getStringExtra("type"));

        // the frame is in the store, and the token is the registered face's student's
        JsonObject st = state();
        // The last stored file and the last registered face are checked, because earlier tests may
        // have added entries to the shared server state.
        JsonArray files = st.getAsJsonArray("files");
        assertEquals("face_avatar", files.get(files.size() - 1).getAsJsonObject().get("folder").getAsString());
        JsonArray faces = st.getAsJsonObject("account").getAsJsonArray("faces");
        String face = faces.get(faces.size() - 1).getAsJsonObject().get("user_uuid").getAsString();
        assertEquals(face, PrefUtils.getString("user_uuid", "", a));
        // The saved token maps to the face's user in the server's tokens table, so the stored
        // preference and the server agree on the student.
        assertEquals(face, st.getAsJsonObject("tokens").get(PrefUtils.getString("user_token", "", a)).getAsString());
    }

    /**
     * Frames of an empty room are uploaded and refused once a second. When the countdown reaches 0
     * the login dialog shows and no screen is started.
     */
    @Test
    public void nobodyBeforeTheCameraShowsLoginDialogAfterTenSeconds() throws Exception {
        LoginPictureActivity a = launch(LoginPictureActivity.class, new Intent());
        until(() -> ReflectionHelpers.getField(a, "token") != null);
        Camera camera = ReflectionHelpers.getField(a, "mCamera");
        // File count before the loop; at least four of the five frames must add a file, so one of
        // them may add none.
        int uploads = state().getAsJsonArray("files").size();
        // Each second a frame of the empty room is uploaded, and face search refuses it.
        for (int s = 0; s < 5; s++) {
            clock(1000);
            frame(camera, false);
            // Before the next second the loop waits until the static isGetBuffer flag is true
            // again.
            until(() -> ReflectionHelpers.<Boolean>getStaticField(LoginPictureActivity.class, "isGetBuffer"));
        }
        assertTrue(state().getAsJsonArray("files").size() >= uploads + 4);
        // Five seconds in, the login dialog must not be showing yet.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        // Up to seven more seconds, stopping once the dialog shows; the wait accepts the dialog or
        // the flag, so the frame that brings up the dialog does not time out.
        for (int s = 0; s < 7 && !(ShadowDialog.getLatestDialog() instanceof LoginDialog); s++) {
            clock(1000);
            frame(camera, false);
            until(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog
                    || ReflectionHelpers.<Boolean>getStaticField(LoginPictureActivity.class, "isGetBuffer"));
        }
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof LoginDialog && d.isShowing());
        // The countdown reads 0 when the dialog shows, and nothing has been started.
        assertEquals("0", text(a, R.id.tv_time));
        assertNull(shadowOf(a).getNextStartedActivity());

        d.findViewById(R.id.sure).performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(MyLoginActivity.class.getName(), login.getComponent().getClassName());
        // Confirming opens the login screen with currentItem 1; getIntExtra's default of 0 makes a
        // missing extra fail.
        assertEquals(1, login.getIntExtra("currentItem", 0));
    }

    @Test
    public void faceSearchRefusesAFileTheStoreDoesNotHold() {
        // Calls face search directly with a file name the store lacks; both the outer code and the
        // inner data code must be 1.
        facesearchbean r = Apimanager.getInstance().getApiService().checkUid("no-such-file").blockingGet();
        assertEquals(1, r.getCode());
        assertEquals(1, r.getData().getCode());
    }

    /**
     * Activation of a child without a face. After the parent binds the key, the activity shows the
     * success text and a confirm button, which leads to face registration that adds u1003's face.
     */
    @Test
    public void parentsScanActivatesThenFaceIsAddedAndHomeFollows() throws Exception {
        LoginScanActivity a = launch(LoginScanActivity.class, new Intent());
        // The QR image is drawn once the activity has a key, and the clock then runs until the
        // server holds a waiting key.
        until(() -> ((ImageView) a.findViewById(R.id.iv_scan)).getDrawable() != null);
        untilClock(() -> waitingKeys().size() > 0);
        // a parent's app scans the code and names the child (u1003 has no face yet)
        http("POST", "/parents/student/scan-bind", "key=" + lastWaitingKey() + "&user_uuid=u1003");
        // The activity learns of the bind only by polling, so the clock runs until the confirm
        // button becomes visible.
        untilClock(() -> a.findViewById(R.id.iv_sure).getVisibility() == View.VISIBLE);
        assertEquals("恭喜您，激活成功，快去完成最后一步人脸认证吧！", text(a, R.id.tv_desc));

        tap(a, R.id.iv_sure);
        Intent faceIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginFaceActivity.class.getName(), faceIntent.getComponent().getClassName());
        LoginFaceActivity f = launch(LoginFaceActivity.class, faceIntent);
        // LoginFaceActivity keeps its upload token in qiniuToken; the frame is sent only once it
        // is set.
        until(() -> ReflectionHelpers.getField(f, "qiniuToken") != null);
        clock(1000);
        frame((Camera) ReflectionHelpers.getField(f, "mCamera"), true);
        Intent tracing = started(f);
        assertEquals(TracingActivityDialog.class.getName(), tracing.getComponent().getClassName());
        JsonArray faces = state().getAsJsonObject("account").getAsJsonArray("faces");
        // The newest face entry must now belong to u1003.
        assertEquals("u1003", faces.get(faces.size() - 1).getAsJsonObject().get("user_uuid").getAsString());
    }

    @Test
    public void scanOfAChildWithAFaceLogsInAtOnce() throws Exception {
        LoginScanActivity a = launch(LoginScanActivity.class, new Intent());
        untilClock(() -> waitingKeys().size() > 0);
        http("POST", "/parents/student/scan-bind", "key=" + lastWaitingKey() + "&user_uuid=u1001");
        Intent[] next = new Intent[1];
        // The one-slot array keeps the intent the lambda drained, since getNextStartedActivity
        // removes it from the queue.
        untilClock(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(TracingActivityDialog.class.getName(), next[0].getComponent().getClassName());
        assertEquals("u1001", state().getAsJsonObject("tokens").get(PrefUtils.getString("user_token", "", a)).getAsString());
    }

    /** A poll that fails on the server's side is tried again, so the scan still logs in. */
    @Test
    @SuppressWarnings("unchecked")
    public void scanPollingOutlastsAFailedRequest() throws Exception {
        LoginScanActivity a = launch(LoginScanActivity.class, new Intent());
        untilClock(() -> waitingKeys().size() > 0);
        String path = "/student/student/get-activated-token";
        // Takes the normal handler from the server's private routes map so the failing handler can
        // put it back.
        StubServer.Handler poll = ((Map<String, StubServer.Handler>) ReflectionHelpers.getField(S, "routes")).get(path);
        boolean[] failed = {false};
        // The failing handler restores the normal route and then throws, so exactly one poll fails
        // and the next is served normally.
        S.route(path, r -> {
            S.route(path, poll);
            failed[0] = true;
            throw new IllegalStateException("busy");
        });
        // The bind happens only after the failed poll, so a login shows that polling went on after
        // the error.
        untilClock(() -> failed[0]);
        http("POST", "/parents/student/scan-bind", "key=" + lastWaitingKey() + "&user_uuid=u1001");
        Intent[] next = new Intent[1];
        untilClock(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(TracingActivityDialog.class.getName(), next[0].getComponent().getClassName());
    }

    /**
     * Collects the bind_keys entries whose status is waiting; checked exceptions from state() are
     * rethrown unchecked so this can run inside a BooleanSupplier.
     */
    static JsonObject waitingKeys() {
        try {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> e : state().getAsJsonObject("account").getAsJsonObject("bind_keys").entrySet()) {
                if ("waiting".equals(e.getValue().getAsJsonObject().get("status").getAsString())) {
                    out.add(e.getKey(), e.getValue());
                }
            }
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the last waiting key in the order the server listed them, which Gson's JsonObject
     * keeps, or null when none is waiting.
     */
    static String lastWaitingKey() {
        String key = null;
        for (String k : waitingKeys().keySet()) {
            key = k;
        }
        return key;
    }
}
