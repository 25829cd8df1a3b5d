/*
 * Checks the profile screen against the seeded students in the server's state: details, the QR
 * code dialog, the avatar list and pick, and the friends list. student() finds a student by
 * user_uuid in the server's students array, so tests compare the screen with what the server
 * stores where other tests may change it. One test posts straight to the profile update endpoint
 * to check that an unknown avatar is refused and nothing is stored.
 */
package com.victor.student.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.me.FriendsActivity;
import com.victor.student.main.activity.me.HeadsActivity;
import com.victor.student.main.activity.me.MeActivity;
import com.victor.student.main.dialog.QrcodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Profile: details, the QR code dialog, avatar change and friends. */
@RunWith(AppTestRunner.class)
public class ProfileTest extends LoginTestBase {

    /**
     * The controller is kept so the profile can be paused and resumed after the avatar pick.
     */
    @Test
    public void profileShowsStudentQrCodeAndAPickedAvatar() throws Exception {
        login("u1001");
        ActivityController<MeActivity> c = Robolectric.buildActivity(MeActivity.class).setup();
        MeActivity me = c.get();
        until(() -> "李小明".equals(text(me, R.id.tv_name)));
        // Level, sex and birth date as the screen formats them from the seeded profile.
        assertEquals("lv2", text(me, R.id.tv_level));
        assertEquals("男生", text(me, R.id.tv_sex));
        assertEquals("2016年05月01日", text(me, R.id.tv_data));

        // the child's info code, shown in the dialog
        until(() -> !"".equals(ReflectionHelpers.getField(me, "qrData")));
        tap(me, R.id.iv_scan);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof QrcodeDialog && qr.isShowing());
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_code)).getDrawable());
        // While the dialog is up, iv_error is visible; confirming the dialog hides it again.
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_error).getVisibility());
        qr.findViewById(R.id.sure).performClick();
        assertEquals(View.GONE, me.findViewById(R.id.iv_error).getVisibility());

        // avatar: the list from the server, a pick is stored and shown when the profile resumes
        tap(me, R.id.iv_head);
        Intent headsIntent = shadowOf(me).getNextStartedActivity();
        assertEquals(HeadsActivity.class.getName(), headsIntent.getComponent().getClassName());
        HeadsActivity heads = launch(HeadsActivity.class, headsIntent);
        RecyclerView list = heads.findViewById(R.id.recyclerView);
        // Waits for four adapter items and four laid-out rows before tapping the second row.
        until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        tap(list.getChildAt(1));
        // Picking an avatar saves it and finishes the list screen.
        until(heads::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject st = student("u1001");
        // The second row maps to avatar av02 on the server.
        assertEquals("av02", st.get("avatar_uuid").getAsString());

        // Pausing and resuming makes the profile reload, after which headImg must equal the stored
        // avatar_url.
        c.pause().resume();
        until(() -> st.get("avatar_url").getAsString().equals(ReflectionHelpers.getField(me, "headImg")));
    }

    @Test
    public void friendsAreTheClassmatesOfEveryClass() throws Exception {
        // The expected names come from the server's classes that contain u1001, leaving out u1001
        // itself, so students added by other tests still count.
        login("u1001");
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        tap(me, R.id.ll_friends);
        Intent friendsIntent = shadowOf(me).getNextStartedActivity();
        assertEquals(FriendsActivity.class.getName(), friendsIntent.getComponent().getClassName());
        FriendsActivity f = launch(FriendsActivity.class, friendsIntent);
        // the classmates as the server stores the classes (other areas may add students)
        java.util.Set<String> expected = new java.util.TreeSet<>();
        JsonObject st = state();
        for (com.google.gson.JsonElement c : st.getAsJsonObject("fun").getAsJsonArray("classes")) {
            com.google.gson.JsonArray members = c.getAsJsonObject().getAsJsonArray("students");
            if (members.contains(new com.google.gson.JsonPrimitive("u1001"))) {
                for (com.google.gson.JsonElement m : members) {
                    if (!"u1001".equals(m.getAsString())) {
                        expected.add(student(m.getAsString()).get("name").getAsString());
                    }
                }
            }
        }
        // Two seeded classmates must be in the expected set, so it cannot pass empty.
        assertTrue(expected.containsAll(java.util.Arrays.asList("王小红", "张小刚")));
        RecyclerView list = f.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == expected.size());
        java.util.Set<String> names = new java.util.TreeSet<>();
        // Rows are recycled, so each position is scrolled into view and the names of all laid-out
        // rows go into a set; names seen in several steps collapse into one.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            until(() -> list.getChildCount() > 0);
            for (int j = 0; j < list.getChildCount(); j++) {
                names.add(((TextView) list.getChildAt(j).findViewById(R.id.tv_name)).getText().toString());
            }
        }
        assertEquals(expected, names);
    }

    @Test
    public void unknownAvatarIsRefused() throws Exception {
        // An unknown avatar id gets a 404 reply, and u1002's avatar_uuid stays empty.
        String token = login("u1002");
        String reply = http("POST", "/user/profile/update-detail", "token=" + token + "&avatar_uuid=nope");
        assertTrue(reply, reply.contains("\"code\":404"));
        assertEquals("", student("u1002").get("avatar_uuid").getAsString());
    }

    /**
     * Linear search by user_uuid over the server's students; returns null when none matches.
     */
    static JsonObject student(String user) throws Exception {
        for (com.google.gson.JsonElement e : state().getAsJsonArray("students")) {
            if (user.equals(e.getAsJsonObject().get("user_uuid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
