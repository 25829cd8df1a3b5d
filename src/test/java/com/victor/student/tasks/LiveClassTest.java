/*
 * Opens the live-class screen with a type extra and a uuid, and checks its status, description,
 * reward and learn button for each case. setUp logs in and grants the audio, camera and storage
 * permissions on the application. A class task that is in class opens the classroom login with the
 * room id and the stored token, and writes the task's class_schedule_uuid to prefs. For lessons,
 * one not yet begun disables the button and a finished one opens the video player with its replay
 * URL. An empty room id gives a toast and starts nothing.
 */
package com.victor.student.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.act.MissionLiveActivity;
import com.victor.student.main.myvideoview.MyVideoActivity;
import com.victor.student.main.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.agora.activity.LoginDialogActivity;

/** The live class page: its states, going to class, the replay and an empty room id. */
@RunWith(AppTestRunner.class)
public class LiveClassTest extends ClassTaskBase {

    @Before
    public void setUp() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The type extra says which kind of record the uuid names: here either class_task_uuid for a
     * class task or schedule_list_uuid for a lesson.
     */
    private static MissionLiveActivity open(String type, String uuid) {
        return Robolectric.buildActivity(MissionLiveActivity.class, new Intent()
                .putExtra("type", type).putExtra("user_class_task_uuid", uuid)).setup().get();
    }

    /** A live task in class opens the classroom login with the room and the token. */
    @Test
    public void goesToClass() throws Exception {
        String uuid = classTask(TODAY, "{task_name:'直播语文',attribute:1,duration:2700,room_id:'ROOM',class_schedule_uuid:'cs9',"
                + "begin_class:1,start:'08:00',end:'09:00',reward_data:{appraise:[{appraise_index_name:'专注力',number:2}]}}");
        MissionLiveActivity a = open("class_task_uuid", uuid);
        until(() -> text(a, R.id.tv_status).equals("进行中"));
        // A duration of 2700 shows as 45 minutes, since 2700 / 60 = 45.
        assertEquals("45分钟", text(a, R.id.tv_title_desc));
        assertEquals("任务介绍：", text(a, R.id.tv_introduce));
        // Each appraise entry of the reward shows as its index name followed by + and its number.
        assertEquals("专注力+2", text(a, R.id.tv_reward1));

        tap(a.findViewById(R.id.tv_learn));
        // The tap starts the activity directly, so the intent can be read without waiting.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ROOM", next.getStringExtra("room_id"));
        // The token extra must equal the one login stored in prefs.
        assertEquals(PrefUtils.getString("user_token", "", RuntimeEnvironment.getApplication()), next.getStringExtra("token"));
        // Going to class also writes the task's class_schedule_uuid to prefs.
        assertEquals("cs9", PrefUtils.getString("class_schedule_uuid", "", RuntimeEnvironment.getApplication()));
    }

    /** Lessons: not begun is disabled, over shows the replay, an empty room id is refused. */
    @Test
    public void lessonStates() throws Exception {
        // In these cases, lesson's third argument decides the status shown: 0 is not begun, 1 is
        // in progress and 2 is over.
        MissionLiveActivity notBegun = open("schedule_list_uuid", lesson("英语", "ROOM", 0, ""));
        until(() -> text(notBegun, R.id.tv_status).equals("未开始"));
        assertEquals("课程介绍：", text(notBegun, R.id.tv_introduce));
        // The description joins the start and the end, each as the date followed by the time. The
        // lessons made here run from 10:00 to 10:45 on TODAY.
        assertEquals(TODAY + " 10:00-" + TODAY + " 10:45", text(notBegun, R.id.tv_title_desc));
        assertFalse(notBegun.findViewById(R.id.tv_learn).isEnabled());

        // The replay URL lies under the stub server's base URL and must reach the player unchanged
        // as file_url.
        MissionLiveActivity over = open("schedule_list_uuid", lesson("科学", "ROOM", 2, S.baseUrl() + "/files/replay1"));
        until(() -> text(over, R.id.tv_learn).equals("看回放"));
        assertEquals("已结束", text(over, R.id.tv_status));
        tap(over.findViewById(R.id.tv_learn));
        Intent next = shadowOf(over).getNextStartedActivity();
        assertEquals(MyVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(S.baseUrl() + "/files/replay1", next.getStringExtra("file_url"));

        MissionLiveActivity noRoom = open("schedule_list_uuid", lesson("书法", "", 1, ""));
        until(() -> text(noRoom, R.id.tv_status).equals("进行中"));
        tap(noRoom.findViewById(R.id.tv_learn));
        assertEquals("roomid为空", ShadowToast.getTextOfLatestToast());
        // A null intent confirms the empty room id stopped the screen from starting anything.
        assertNull(shadowOf(noRoom).getNextStartedActivity());
    }
}
