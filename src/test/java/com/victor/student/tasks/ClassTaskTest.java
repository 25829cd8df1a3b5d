/*
 * Tests a class task's detail screen and its resources against the shared stub server for the
 * dedicated task student. Each test adds a task record whose fields override the defaults of
 * classTask, opens the detail with its uuid, and polls until the server's data has been shown. The
 * detail test follows the PDF resource into its viewer, waits for the server to record it as read,
 * and after a pause and resume sees the action switch to handing the work in. The video test lets
 * the first video finish and checks that it is recorded done and that the next one starts. The
 * expiry test dates a task yesterday.
 */
package com.victor.student.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.JsonObject;
import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.act.CourseResultDetail;
import com.victor.student.main.activity.act.MissionDetailActivity;
import com.victor.student.main.activity.act.MissionUpload;
import com.victor.student.main.activity.tree.MyPdfActivity;
import com.victor.student.main.myvideoview.AGVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

/** A class task's detail, radar chart and resources; its PDF resource; the video resources. */
@RunWith(AppTestRunner.class)
public class ClassTaskTest extends ClassTaskBase {

    @Before
    public void setUp() {
        // Adds the student, with three seeded appraisals, on first use, then stores a fresh token.
        login();
    }

    /**
     * Reads a resource's status as the server holds it, under S's lock because the server updates
     * the same state.
     */
    private static int resourceStatus(String taskUuid, int index) {
        synchronized (S) {
            return task(taskUuid).getAsJsonArray("task_resource_data").get(index).getAsJsonObject().get("user_resource_status").getAsInt();
        }
    }

    /** The detail shows; the PDF opens and is recorded read (status 2); then the work can be handed in. */
    @Test
    public void detailPdfAndSubmit() throws Exception {
        // The suffix makes the resource uuids unique across tests on the shared server.
        String n = "" + System.nanoTime();
        // The PDF starts at status 0 and the video at 2 (done), so only the PDF stands between the
        // task and handing it in.
        String uuid = classTask(TODAY, "{task_name:'古诗',duration:900,introduction:'读古诗',"
                + "reward_data:{appraise:[{appraise_index_name:'表达力',number:2}]},task_resource_data:["
                + "{class_task_resource_user_uuid:'pdf" + n + "',name:'讲解',kind:'pdf',type:2,duration:300,user_resource_status:0},"
                + "{class_task_resource_user_uuid:'mp4" + n + "',name:'示范',kind:'video',type:1,duration:60,user_resource_status:2}]}");
        ActivityController<MissionDetailActivity> c = Robolectric.buildActivity(MissionDetailActivity.class,
                new Intent().putExtra("user_class_task_uuid", uuid)).setup();
        MissionDetailActivity a = c.get();
        until(() -> text(a, R.id.tv_title).equals("古诗"));
        // duration 900 seconds is shown as 900 / 60 = 15 minutes.
        assertEquals("15分钟", text(a, R.id.tv_title_desc));
        assertEquals("表达力+2", text(a, R.id.tv_reward1));
        // With a single reward entry, the second reward view is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_reward2).getVisibility());
        // A resource is still at status 0, so the action is to study.
        assertEquals("去学习", text(a, R.id.tv_learn));
        assertEquals("进行中", text(a, R.id.tv_status));

        RadarChart chart = a.findViewById(R.id.charts);
        // The chart fills in after its own load, so the test waits for the three entries.
        until(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 3);
        // login seeded three appraisals with appraise_id 2 for this student, and the entry at
        // index 1 is expected to read 3.
        assertEquals(3f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(80f, chart.getYAxis().getAxisMaximum(), 0f);
        assertEquals("积极", chart.getXAxis().getValueFormatter().getFormattedValue(4));

        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // One row per resource, in record order, so row 0 is the PDF.
        until(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(0));
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(MyPdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The viewer receives the PDF's URL and its resource uuid, which it uses to report the
        // read.
        assertTrue(pdf.getStringExtra("pdfUrl").endsWith(".pdf"));
        assertEquals("pdf" + n, pdf.getStringExtra("class_task_resource_user_uuid"));

        MyPdfActivity p = Robolectric.buildActivity(MyPdfActivity.class, pdf).setup().get();
        PDFView view = p.findViewById(R.id.pdfView);
        // Opening the two-page PDF makes the server mark resource 0 as read (status 2).
        until(() -> view.getPageCount() == 2 && resourceStatus(uuid, 0) == 2);

        // Pause and resume make the detail reload, picking up the new status.
        c.pause().resume();
        // With both resources at status 2, the action becomes "去提交" and opens the upload screen.
        until(() -> text(a, R.id.tv_learn).equals("去提交"));
        tap(a.findViewById(R.id.tv_learn));
        Intent up = shadowOf(a).getNextStartedActivity();
        assertEquals(MissionUpload.class.getName(), up.getComponent().getClassName());
        assertEquals(uuid, up.getStringExtra("user_class_task_uuid"));

        // tv_search opens the result detail for the same task.
        tap(a.findViewById(R.id.tv_search));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseResultDetail.class.getName(), result.getComponent().getClassName());
        CourseResultDetail r = Robolectric.buildActivity(CourseResultDetail.class, result).setup().get();
        until(() -> text(r, R.id.tv_title).equals("古诗"));
        assertEquals("读古诗", text(r, R.id.tv_desc));
    }

    /** A video played to its end is recorded done and the next video of the task starts. */
    @Test
    public void videoDoneGoesOn() throws Exception {
        String n = "" + System.nanoTime();
        // Both videos start at status 0, so studying begins with the first.
        String uuid = classTask(TODAY, "{task_name:'跳舞',task_resource_data:["
                + "{class_task_resource_user_uuid:'v1" + n + "',name:'第一段',kind:'video',type:1,duration:60,user_resource_status:0},"
                + "{class_task_resource_user_uuid:'v2" + n + "',name:'第二段',kind:'video',type:1,duration:60,user_resource_status:0}]}");
        MissionDetailActivity a = Robolectric.buildActivity(MissionDetailActivity.class,
                new Intent().putExtra("user_class_task_uuid", uuid)).setup().get();
        until(() -> text(a, R.id.tv_title).equals("跳舞"));
        assertEquals("去学习", text(a, R.id.tv_learn));
        tap(a.findViewById(R.id.tv_learn));
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(AGVideoActivity.class.getName(), video.getComponent().getClassName());
        // startNum 0 tells the player to begin at the first video.
        assertEquals(0, video.getIntExtra("startNum", -1));

        AGVideoActivity v = Robolectric.buildActivity(AGVideoActivity.class, video).setup().get();
        assertEquals("第一段", text(v, R.id.tv_name));
        ((cn.jzvd.Jzvd) ((android.view.ViewGroup) v.findViewById(R.id.fl_video)).getChildAt(0)).onStateAutoComplete();
        // Completing playback reports the first video done to the server.
        until(() -> resourceStatus(uuid, 0) == 2);
        assertEquals("第二段", text(v, R.id.tv_name));
        // The player moves to the second video's title without marking it done.
        assertEquals(0, resourceStatus(uuid, 1));
    }

    /** A task past its day that was not done is shown expired and cannot be started. */
    @Test
    public void expiredTask() throws Exception {
        // Dated yesterday and left at the default status 0, the task is past its day and not done.
        String uuid = classTask(LocalDate.now().minusDays(1).toString(), "{task_name:'昨天的任务'}");
        MissionDetailActivity a = Robolectric.buildActivity(MissionDetailActivity.class,
                new Intent().putExtra("user_class_task_uuid", uuid)).setup().get();
        until(() -> text(a, R.id.tv_learn).equals("已过期"));
        assertEquals("已过期", text(a, R.id.tv_status));
        // The expired action is disabled, so the task can't be started.
        assertFalse(a.findViewById(R.id.tv_learn).isEnabled());
    }
}
