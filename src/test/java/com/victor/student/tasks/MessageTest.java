/*
 * Adds two unread messages for the test student and opens the message screen. Tapping the second
 * row shows the detail view in place of the list and marks that message read on the server. Back
 * returns to the list. Confirming the delete dialog removes the messages from the server and shows
 * the empty view.
 */
package com.victor.student.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.act.MessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Messages list, open and delete. */
@RunWith(AppTestRunner.class)
public class MessageTest extends OwnTaskBase {

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void listOpenDelete() throws Exception {
        // nanoTime in the uuids keeps each run's messages apart on the shared server.
        add("messages", "{message_uuid:'m-" + System.nanoTime() + "',content:'下午三点开班会',created_at_cn:'12月17日 09:00',is_read:0}");
        String second = "m2-" + System.nanoTime();
        add("messages", "{message_uuid:'" + second + "',content:'记得交作业',created_at_cn:'12月17日 10:00',is_read:0}");
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        until(() -> screen(a).contains("记得交作业"));

        // The test relies on row 1 being the second message: its server record is the one checked
        // for is_read.
        tap(list.getChildAt(1));
        View detail = a.findViewById(R.id.ll_msg);
        until(() -> detail.isShown() && texts(detail).contains("记得交作业"));
        assertFalse(list.isShown());
        assertEquals(1, stored("messages", "message_uuid", second).get("is_read").getAsInt());

        // Back from the detail view shows the list again rather than closing the screen.
        a.onBackPressed();
        assertTrue(list.isShown());

        tap(a.findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否清除消息"));
        tap(confirm.findViewById(R.id.sure));
        // The wait ends only when the server no longer holds the second message.
        until(() -> stored("messages", "message_uuid", second) == null);
        assertFalse(confirm.isShowing());
        assertTrue(a.findViewById(R.id.tv_empty).isShown());
    }
}
