package com.victor.student.classroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.victor.student.main.utils.PrefUtils;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.agora.activity.LoginDialogActivity;
import io.agora.activity.MessageipadActivity;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import stubserver.ClassroomRoutes;
import stubserver.ClassroomSeed;
import stubserver.RtmRoutes;
import stubserver.StubServer;

/**
 * Shared steps of the classroom tests: a room of its own on the shared server with a new student
 * in it, the teacher as a second RTM client in the room's channel (what it hears is kept in
 * order), entering the class the way the day board does, and reading the screen.
 */
abstract class ClassroomBase {
    static final StubServer S = StubServer.shared();
    String room;
    String channel;
    String student;
    int studentUid;
    String teacherUid;
    RtmClient teacher;
    RtmChannel teacherChannel;
    /** What the teacher heard: "joined UID", "left UID", "channel UID TEXT", "image UID MEDIA TEXT". */
    final List<String> heard = new CopyOnWriteArrayList<>();

    /** A new room (a copy of the seeded one) with a new student in its first team, logged in to the app. */
    void newRoom() {
        long n = System.nanoTime() % 1000000;
        room = "R" + n;
        channel = "room-" + room;
        student = "u-class-" + n;
        studentUid = (int) (100000 + n);
        teacherUid = String.valueOf(900000 + n);
        ClassroomSeed.newRoom(room, student, studentUid, Integer.parseInt(teacherUid));
        PrefUtils.putString("user_token", S.newToken(student), RuntimeEnvironment.getApplication());
    }

    /** The teacher logs in to the relay and joins the room's channel. */
    void teacherJoins() throws Exception {
        teacher = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "teacher-app", new PeerListener());
        Result<Void> login = new Result<>();
        teacher.login(RtmRoutes.issueToken(S, teacherUid), teacherUid, login);
        login.get();
        teacherChannel = teacher.createChannel(channel, new TeacherListener());
        Result<Void> join = new Result<>();
        teacherChannel.join(join);
        join.get();
    }

    void teacherSays(String json) throws Exception {
        RtmMessage m = teacher.createMessage();
        m.setText(json);
        Result<Void> sent = new Result<>();
        teacherChannel.sendMessage(m, sent);
        sent.get();
    }

    /** The teacher's answer to getGroupInfo: the room's teams. */
    String groupInfo() {
        return ClassroomRoutes.groupInfo(room);
    }

    /** Enters the class from the day board's intent and opens the classroom screen it starts. */
    ActivityController<MessageipadActivity> enterClass() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LoginDialogActivity.class)
                .putExtra("room_id", room)
                .putExtra("token", PrefUtils.getString("user_token", "", RuntimeEnvironment.getApplication()));
        ActivityController<LoginDialogActivity> login = Robolectric.buildActivity(LoginDialogActivity.class, in).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login.get()).getNextStartedActivity()) != null);
        ActivityController<MessageipadActivity> c = Robolectric.buildActivity(MessageipadActivity.class, next[0]).setup();
        waitFor(() -> heard.contains("joined " + studentUid));
        return c;
    }

    /**
     * What the courseware page does once it has loaded: it tells the app through its JS bridge
     * ("app") that it is ready, with its page count. Until then the classroom ignores the
     * teacher's actions other than groupInfo.
     */
    static void coursewareReady(MessageipadActivity a, int pages) throws Exception {
        android.webkit.WebView web = a.findViewById(io.agora.rtmtutorial.R.id.web_ponseloasis);
        Object bridge = shadowOf(web).getJavascriptInterface("app");
        java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, "{\"action\":\"coursewareReady\",\"data\":{\"data\":{\"totalPage\":" + pages + "}}}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The first message the teacher heard in the channel whose text holds the part. */
    String heardText(String part) {
        for (String h : heard) {
            if (h.startsWith("channel ") && h.contains(part)) {
                return h.substring(h.indexOf(' ', "channel ".length()) + 1);
            }
        }
        return null;
    }

    /** Lays the screen out and tells whether a shown text view reads the text. */
    static boolean shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);
        return shows(root, text);
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @After
    public void teacherLeaves() {
        if (teacher != null) {
            teacher.logout(null);
        }
        // the student's client too, so that no session of this test stays on the relay
        io.agora.rtmtutorial.AGApplication.the().getChatManager().getRtmClient().logout(null);
    }

    /** A callback that can be waited on. */
    static class Result<T> implements ResultCallback<T> {
        private final java.util.concurrent.CompletableFuture<T> f = new java.util.concurrent.CompletableFuture<>();

        @Override
        public void onSuccess(T t) {
            f.complete(t);
        }

        @Override
        public void onFailure(ErrorInfo e) {
            f.completeExceptionally(new AssertionError("rtm failed: " + e));
        }

        T get() throws Exception {
            return f.get(5, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    private class TeacherListener implements RtmChannelListener {
        @Override
        public void onMemberCountUpdated(int count) {
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, RtmChannelMember from) {
            heard.add("channel " + from.getUserId() + " " + message.getText());
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage message, RtmChannelMember from) {
            heard.add("image " + from.getUserId() + " " + message.getMediaId() + " " + message.getText());
        }

        @Override
        public void onFileMessageReceived(RtmFileMessage message, RtmChannelMember from) {
        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
            heard.add("joined " + member.getUserId());
        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {
            heard.add("left " + member.getUserId());
        }
    }

    private class PeerListener implements RtmClientListener {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
            heard.add("peer " + peerId + " " + message.getText());
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage message, String peerId) {
        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage message, String peerId) {
        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress progress, long requestId) {
        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long requestId) {
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        }
    }
}
