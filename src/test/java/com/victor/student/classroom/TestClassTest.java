/*
 * Covers the two classroom screens reached through a launcher activity: the device check in the
 * settings, which opens the test classroom through its login dialog, and the classroom a
 * television-qualified device gets. Each test makes the teacher client join the channel first,
 * then follows the started intents with next(), so the activities run in the order the app starts
 * them. Chat goes both ways through send() and teacherSays(), and the teacher client's joined and
 * heard messages show what reached it.
 */
package com.victor.student.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.victor.student.AppTestRunner;
import com.victor.student.main.activity.act.SetActivity;
import com.victor.student.main.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import io.agora.activity.LoginDialogActivity;
import io.agora.activity.LoginDialogTestActivity;
import io.agora.activity.MessageLargeActivity;
import io.agora.activity.MessageTestActivity;
import io.agora.rtmtutorial.R;
import stubserver.StubServer;

/** K3: the settings' test class and the large-screen classroom. */
@RunWith(AppTestRunner.class)
public class TestClassTest extends ClassroomBase {

    /**
     * Waits for the activity that from started, loads its class by name and builds and sets it up
     * with the same intent; an unknown class fails the test as an AssertionError.
     */
    private ActivityController<? extends Activity> next(Activity from) {
        Intent[] in = new Intent[1];
        waitFor(() -> (in[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(in[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, in[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject json(String s) {
        return InClassBase.json(s);
    }

    /**
     * Types the text into the input and presses send, as the student would.
     */
    private void send(Activity a, String text) {
        ((TextView) a.findViewById(R.id.message_edittiext)).setText(text);
        a.findViewById(R.id.selection_chat_btn).performClick();
    }

    @Test
    public void deviceCheckOpensTheTestClass() throws Exception {
        // n makes the student's uuid and both uids new on each run, since the stub server's lists
        // are kept between tests; with the same n the two uids differ by 400000.
        long n = System.nanoTime() % 1000000;
        student = "u-test-" + n;
        studentUid = (int) (300000 + n);
        synchronized (S) {
            S.array("students").add(json("{\"user_uuid\":\"" + student + "\",\"agora_uid\":" + studentUid + ",\"name\":\"测试生\",\"class_uuid\":\"c01\",\"avatar_uuid\":\"\"}"));
            // The student is added to the fixed test room test-c01, which the device check joins.
            StubServer.find(S.object("classroom").getAsJsonArray("rooms"), "room_id", "test-c01").getAsJsonArray("students").add(student);
        }
        PrefUtils.putString("user_token", S.newToken(student), RuntimeEnvironment.getApplication());
        // The teacher client joins the test room's channel, not a new room's.
        channel = "test-c01";
        teacherUid = String.valueOf(700000 + n);
        teacherJoins();

        Activity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The check button opens the test login dialog, which then opens the test classroom.
        set.findViewById(R.id.ll_check).performClick();
        ActivityController<? extends Activity> login = next(set);
        assertTrue(login.get() instanceof LoginDialogTestActivity);
        Activity test = next(login.get()).get();
        assertTrue(test instanceof MessageTestActivity);
        waitFor(() -> heard.contains("joined " + studentUid));

        send(test, "能听到吗");
        waitFor(() -> heardText("能听到吗") != null);
        teacherSays("{\"action\":\"sendDiscuss\",\"uid\":\"" + teacherUid + "\",\"name\":\"王老师\",\"message\":\"听到了\",\"textType\":\"text\"}");
        RecyclerView list = test.findViewById(R.id.message_list);
        // Two chat items: the student's message and the teacher's reply.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Each button records a check result; only the picture is marked abnormal, so the summary
        // shows one abnormal item.
        test.findViewById(R.id.record_hear).performClick();
        test.findViewById(R.id.record_unsee).performClick();
        test.findViewById(R.id.record_wave).performClick();
        test.findViewById(R.id.record_normal).performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.check_finish).getVisibility());
        assertEquals("检测完成，1项异常", ((TextView) test.findViewById(R.id.tv_classroom_finish)).getText().toString());
        assertEquals("画面：异常", ((TextView) test.findViewById(R.id.tv_classroom_second)).getText().toString());
        test.findViewById(R.id.check_exit).performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    @Config(qualifiers = "television")
    public void aLargeScreenGetsTheLargeClassroom() throws Exception {
        newRoom();
        teacherJoins();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LoginDialogActivity.class)
                .putExtra("room_id", room)
                .putExtra("token", PrefUtils.getString("user_token", "", RuntimeEnvironment.getApplication()));
        ActivityController<? extends Activity> c = next(Robolectric.buildActivity(LoginDialogActivity.class, in).setup().get());
        Activity large = c.get();
        assertTrue(large instanceof MessageLargeActivity);
        waitFor(() -> heard.contains("joined " + studentUid));

        send(large, "老师好");
        waitFor(() -> heardText("老师好") != null);
        JsonObject said = json(heardText("老师好"));
        assertEquals("sendDiscuss", said.get("action").getAsString());
        teacherSays("{\"action\":\"sendDiscuss\",\"uid\":\"" + teacherUid + "\",\"name\":\"王老师\",\"message\":\"上课了\",\"textType\":\"text\"}");
        waitFor(() -> "上课了".equals(((TextView) large.findViewById(R.id.tv_tea_msg)).getText().toString()));
        assertEquals(2, ((RecyclerView) large.findViewById(R.id.message_list)).getAdapter().getItemCount());

        // muted, the student's text stays unsent
        teacherSays("{\"action\":\"triggerForbidChat\",\"trigger\":1}");
        waitFor(() -> !large.findViewById(R.id.selection_chat_btn).isEnabled());
        send(large, "还能说话吗");
        // Absence cannot be waited for, so half a second of real time passes before checking that
        // the muted text was never heard.
        Thread.sleep(500);
        assertNull(heardText("还能说话吗"));

        // An empty resourceUrl still shows the medal panel; its close button hides it once the
        // looper has run 500 ms.
        teacherSays("{\"action\":\"appraise\",\"uid\":\"" + studentUid + "\",\"resourceUrl\":\"\"}");
        waitFor(() -> large.findViewById(R.id.activity_main).getVisibility() == View.VISIBLE);
        large.findViewById(R.id.iv_caclemedel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, large.findViewById(R.id.activity_main).getVisibility());
        // The controller is local here, so the test tears the activity down itself.
        c.pause().stop().destroy();
    }
}
