/*
 * Tests the teacher-side check flow for submissions stored in the server's task_checks array. A
 * helper adds a check record with a unique uuid and a status, and each test opens screens and
 * polls their visible text until the server's answer arrives. One test shows that the waiting list
 * holds only unchecked records while the history holds both kinds with their labels. The other
 * shows that an empty message is refused, that a message checks the submission, which then leaves
 * the waiting list, and that reopening the detail shows the saved message without a submit button.
 */
package com.victor.student.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.act.ActionCheckActivity;
import com.victor.student.main.activity.act.ActionCheckDetail;
import com.victor.student.main.activity.act.ActionCheckList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Checks waiting and their history, checking a submission. */
@RunWith(AppTestRunner.class)
public class CheckTest extends OwnTaskBase {

    @Before
    public void setUp() {
        // Logs in before each test so every screen's server calls are authorised.
        login();
    }

    /**
     * Returns the uuid so a test can open the record's detail and read it back from the server.
     */
    private static String check(String name, int status, String message) {
        // nanoTime makes the uuid unique across tests sharing the server, so lookups by uuid find
        // only this record.
        String uuid = "ck-" + System.nanoTime();
        // The record is lenient JSON with single-quoted strings, so name and message must not
        // contain a single quote; name also fills the introduction.
        add("task_checks", "{class_user_task_check_uuid:'" + uuid + "',task_name:'" + name + "',introduction:'介绍"
                + name + "',updated_at_text:'2026-12-20 18:00',status:" + status + ",feedback_label:0,message:'" + message
                + "',user_class_task_file:[{file_name:'a.png'}]}");
        return uuid;
    }

    /** The waiting list holds only the unchecked; the history holds both, each labelled. */
    @Test
    public void waitingAndHistory() throws Exception {
        // Status 0 is an unchecked submission; 1 is a checked one with a message.
        check("等待的手抄报", 0, "");
        check("验完的作文", 1, "写得好");
        ActionCheckActivity a = Robolectric.buildActivity(ActionCheckActivity.class).setup().get();
        until(() -> screen(a).contains("等待的手抄报"));
        // Only the status-0 record belongs on the waiting list.
        assertFalse(screen(a).contains("验完的作文"));
        assertTrue(screen(a).contains("去验收"));

        // tv_note1 opens the history screen.
        tap(a.findViewById(R.id.tv_note1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActionCheckList.class.getName(), next.getComponent().getClassName());
        ActionCheckList h = Robolectric.buildActivity(ActionCheckList.class, next).setup().get();
        // The history holds both records, so the wait requires both names.
        until(() -> screen(h).contains("验完的作文") && screen(h).contains("等待的手抄报"));
        String s = screen(h);
        assertTrue(s, s.contains("验收记录") && s.contains("查看") && s.contains("完成时间:") && s.contains("截止时间:"));
    }

    /** An empty message is refused; a message checks the submission, which leaves the waiting list. */
    @Test
    public void checkSubmission() throws Exception {
        String uuid = check("待验的画", 0, "");
        ActionCheckDetail a = Robolectric.buildActivity(ActionCheckDetail.class,
                new Intent().putExtra("user_class_task_check_uuid", uuid).putExtra("desc", "画一幅画")).setup().get();
        until(() -> screen(a).contains("待验的画"));
        assertTrue(screen(a).contains("画一幅画"));

        // With the message box still empty, submitting is refused by a toast.
        tap(a.findViewById(R.id.tv_next));
        assertEquals("写点什么吧...", ShadowToast.getTextOfLatestToast());
        // The refused submit leaves the server record unchecked.
        assertEquals(0, stored("task_checks", "class_user_task_check_uuid", uuid).get("status").getAsInt());

        ((TextView) a.findViewById(R.id.et_child_name)).setText("画得真棒");
        tap(a.findViewById(R.id.tv_next));
        // A successful check finishes the detail screen once the server has answered.
        until(a::isFinishing);
        assertEquals("验收成功", ShadowToast.getTextOfLatestToast());
        // The typed text is what the server stored as the check's message.
        assertEquals("画得真棒", stored("task_checks", "class_user_task_check_uuid", uuid).get("message").getAsString());

        ActionCheckActivity w = Robolectric.buildActivity(ActionCheckActivity.class).setup().get();
        // Either the list or its empty view is shown once the first load completes.
        until(() -> w.findViewById(R.id.recyclerView).isShown() || w.findViewById(R.id.item_empty).isShown());
        Thread.sleep(300);
        // After a short pause, until(() -> true) idles the looper exactly once, delivering any
        // response that arrived during the pause.
        until(() -> true);
        assertFalse(screen(w).contains("待验的画"));

        // Opened again (as the push does), the checked one shows its message and no submit button.
        ActionCheckDetail b = Robolectric.buildActivity(ActionCheckDetail.class,
                new Intent().putExtra("user_class_task_check_uuid", uuid).putExtra("desc", "")).setup().get();
        // contentEquals compares against the CharSequence from getText without converting it.
        until(() -> "画得真棒".contentEquals(((TextView) b.findViewById(R.id.et_child_name)).getText()));
        // A checked record no longer offers submit.
        assertFalse(b.findViewById(R.id.tv_next).isShown());
    }
}
