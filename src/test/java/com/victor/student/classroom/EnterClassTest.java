/*
 * Checks entry to a live class through the login dialog. A student seeded into the room reaches
 * the classroom, whose stored login results name the room's channel and the student's uid. The
 * classroom then asks for team info and shows the team from the teacher's reply. A user outside
 * the room is refused with a toast, and no next screen is started.
 */
package com.victor.student.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.victor.student.AppTestRunner;
import com.victor.student.main.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.agora.activity.LoginDialogActivity;
import io.agora.activity.MessageipadActivity;
import io.agora.model.Conact;
import io.agora.rtmtutorial.R;

/** K1 and joining: entering a live class, the channel and the team info. */
@RunWith(AppTestRunner.class)
public class EnterClassTest extends ClassroomBase {

    @Test
    public void studentEntersAndTeacherAnswersGroupInfo() throws Exception {
        newRoom();
        teacherJoins();
        ActivityController<MessageipadActivity> c = enterClass();

        // Room R42, for example, must give channel room-R42.
        assertEquals(channel, Conact.loginBean.getData().getChannel());
        assertEquals(studentUid, Conact.loginBeanRtm.getData().getUser_id());
        // The classroom sends getGroupInfo on its own; the entry must match exactly, including the
        // JSON text.
        waitFor(() -> heard.contains("channel " + studentUid + " {\"action\":\"getGroupInfo\"}"));

        // groupInfo is handled before the courseware is ready, so the team label can fill without
        // coursewareReady.
        teacherSays(groupInfo());
        TextView team = c.get().findViewById(R.id.tv_ranks_1);
        waitFor(() -> "红队".equals(team.getText().toString()));
    }

    @Test
    public void aStudentOfAnotherClassIsTurnedAway() {
        newRoom();
        String stranger = "u1003";
        // This user gets a fresh token but is not the student seeded into the new room.
        PrefUtils.putString("user_token", S.newToken(stranger), RuntimeEnvironment.getApplication());
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LoginDialogActivity.class)
                .putExtra("room_id", room)
                .putExtra("token", PrefUtils.getString("user_token", "", RuntimeEnvironment.getApplication()));
        ActivityController<LoginDialogActivity> login = Robolectric.buildActivity(LoginDialogActivity.class, in).setup();
        // On refusal the login dialog finishes itself, so the test waits for that before checking
        // the toast and that no classroom was started.
        waitFor(() -> login.get().isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not in this class"));
        assertEquals(null, shadowOf(login.get()).getNextStartedActivity());
    }
}
