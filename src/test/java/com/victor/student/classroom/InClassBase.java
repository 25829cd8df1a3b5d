package com.victor.student.classroom;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

import io.agora.activity.MessageipadActivity;
import io.agora.rtmtutorial.R;

/**
 * A student in class, ready for the in-class jobs: entered, teams sent, the courseware page has
 * told the app it is ready (its JS bridge, as the page does) and the teacher answered the history
 * request.
 */
abstract class InClassBase extends ClassroomBase {
    ActivityController<MessageipadActivity> c;
    MessageipadActivity a;

    void inClass() throws Exception {
        newRoom();
        teacherJoins();
        c = enterClass();
        a = c.get();
        teacherSays(groupInfo());
        waitFor(() -> "测试生".equals(((TextView) a.findViewById(R.id.tv_studnet)).getText().toString()));
        page(board(), "{\"action\":\"coursewareReady\",\"data\":{\"data\":{\"totalPage\":3}}}");
        waitFor(() -> heardText("roomGetHistory") != null);
        teacherSays("{\"action\":\"history\",\"message\":{\"pageCurrent\":1,\"isClassBegin\":true,\"isForbidChat\":false,\"isTutor\":true}}");
        waitFor(() -> a.findViewById(R.id.rl_error).getVisibility() == View.GONE);
    }

    WebView board() {
        return a.findViewById(R.id.web_ponseloasis);
    }

    /** The page in the web view posts a message to the app through its "app" bridge. */
    static void page(WebView w, String json) throws Exception {
        Object bridge = shadowOf(w).getJavascriptInterface("app");
        Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, json);
    }

    /** The web view shown over the courseware (question or game page), if any. */
    WebView gamePage() {
        ViewGroup b = board();
        for (int i = 0; i < b.getChildCount(); i++) {
            if (b.getChildAt(i) instanceof WebView) {
                return (WebView) b.getChildAt(i);
            }
        }
        return null;
    }

    /** The first child of the board of that class. */
    <T extends View> T onBoard(Class<T> type) {
        ViewGroup b = board();
        for (int i = 0; i < b.getChildCount(); i++) {
            if (type.isInstance(b.getChildAt(i))) {
                return type.cast(b.getChildAt(i));
            }
        }
        return null;
    }

    static com.google.gson.JsonObject json(String s) {
        return new com.google.gson.JsonParser().parse(s).getAsJsonObject();
    }

    void say(String json) throws Exception {
        teacherSays(json);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @After
    public void leave() {
        if (c != null) {
            c.pause().stop().destroy();
        }
    }
}
