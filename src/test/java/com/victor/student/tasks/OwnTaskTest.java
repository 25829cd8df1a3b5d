/*
 * Tests own tasks kept as assignments records on the stub server for the test student. The task
 * helper adds a record with chosen status, is_audit and is_accomplish values, and its uuid then
 * opens a screen and reads the record back. listAndFilters checks which tagged tasks the list
 * shows by default and under each popup filter, and what a row opens. proofSubmitted and
 * pickLimits drive the upload screen through the selector's static listener. promiseKept taps the
 * keep button before and after a parent's audit is posted straight to the server.
 */
package com.victor.student.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.act.MissionOwnDetail;
import com.victor.student.main.activity.act.MissionOwnUpload;
import com.victor.student.main.activity.act.NewMissionOwnList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Own tasks and their filters, proof for an own task, own task kept. */
@RunWith(AppTestRunner.class)
public class OwnTaskTest extends OwnTaskBase {

    @Before
    public void setUp() {
        login();
    }

    /**
     * The uuid is the name followed by nanoTime, so repeated names still get separate records.
     * Every field except the three flags is fixed; account_number 5 comes back later as the reward
     * count on the upload screen.
     */
    private static String task(String name, int status, int audit, int accomplish) {
        String uuid = name + System.nanoTime();
        add("assignments", "{assignment_user_uuid:'" + uuid + "',list_type:2,name:'" + name + "',target:'目标'"
                + ",end_at_text:'2026-12-31',complete_at_text:'2026-12-01',account_number:5,reward:'奖励',status:" + status
                + ",is_audit:" + audit + ",is_accomplish:" + accomplish + ",feedback_label:'很好',message:'',voice_file_url:'',files:[]}");
        return uuid;
    }

    /** "all" shows the passed and the expired tasks; each filter of the popup narrows it. */
    @Test
    public void listAndFilters() throws Exception {
        // The tag prefixes every name, so names counts only this run's tasks among others on the
        // shared server.
        String tag = "L" + System.nanoTime() % 1000;
        task(tag + "待兑现", 1, 1, 0);
        task(tag + "已兑现", 1, 1, 1);
        task(tag + "过期", 2, 0, 0);
        task(tag + "待验收", 1, 0, 0);
        task(tag + "进行中", 0, 0, 0);
        NewMissionOwnList a = Robolectric.buildActivity(NewMissionOwnList.class).setup().get();
        // The default list shows only the audited status-1 tasks and the status-2 task, in the
        // order they were added. The unaudited status-1 task and the status-0 task are not listed.
        until(() -> names(a, tag).equals("待兑现,已兑现,过期"));
        String all = screen(a);
        assertTrue(all, all.contains("未兑现") && all.contains("已兑现") && all.contains("已过期"));

        // Each filter leaves one tagged task. tv_done keeps is_accomplish 1, tv_undone keeps the
        // audited task not yet accomplished, and tv_unpass keeps status 2, which also changes the
        // header label.
        filter(a, R.id.tv_done, tag, "已兑现");
        filter(a, R.id.tv_undone, tag, "待兑现");
        filter(a, R.id.tv_unpass, tag, "过期");
        assertEquals("已过期", ((TextView) a.findViewById(R.id.tv_class)).getText().toString());

        // A tap on a row opens the task's own screen: the expired one its upload page.
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The expired filter is still active, and its row opens the upload screen with the task's
        // status 2 in the intent.
        tap(list.getChildAt(0));
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MissionOwnUpload.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("status", 0));
    }

    /** Picks a filter in the popup and waits for the list to show the expected tasks. */
    private static void filter(NewMissionOwnList a, int entry, String tag, String expected) throws Exception {
        tap(a.findViewById(R.id.sp_time));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(entry));
        // On a timeout, until throws an AssertionError. Asserting equality then reports the
        // expected and actual names instead of a bare timeout.
        try {
            until(() -> names(a, tag).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, names(a, tag));
        }
        // Picking an entry must also dismiss the popup.
        assertFalse(popup.isShowing());
    }

    /** The names of the listed tasks that carry the tag, without it. */
    private static String names(NewMissionOwnList a, String tag) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        StringBuilder names = new StringBuilder();
        // Only rows attached to the RecyclerView are read. Tagged names are joined with commas
        // after the tag is stripped, so rows L5待兑现, other, L5过期 give 待兑现,过期.
        for (int i = 0; i < list.getChildCount(); i++) {
            String name = ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            if (name.startsWith(tag)) {
                names.append(names.length() > 0 ? "," : "").append(name.substring(tag.length()));
            }
        }
        return names.toString();
    }

    /** Nothing picked is refused; a picked image with a remark is uploaded and submitted. */
    @Test
    public void proofSubmitted() throws Exception {
        String uuid = task("读书打卡", 0, 0, 0);
        MissionOwnUpload a = Robolectric.buildActivity(MissionOwnUpload.class,
                new Intent().putExtra("status", 0).putExtra("assignment_user_uuid", uuid)).setup().get();
        until(() -> screen(a).contains("读书打卡"));
        // The reward line shows account_number 5 from the stored record.
        assertTrue(screen(a).contains("星币X5"));

        tap(a.findViewById(R.id.tv_learn));
        assertEquals("请先上传图片或视频", ShadowToast.getTextOfLatestToast());

        tap(a.findViewById(R.id.tv_picture));
        File img = File.createTempFile("proof", ".png");
        // The file gets a few bytes so the upload has content to send.
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media(img.getPath()));
        // media sets no MIME type. The picture list becoming visible shows the item was still
        // taken as an image after the picture button tap.
        PictureSelectionConfig.listener.onResult(picked);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.pic_recyclerView).getVisibility());

        ((TextView) a.findViewById(R.id.message)).setText("读完了第一章");
        tap(a.findViewById(R.id.tv_learn));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && a.findViewById(R.id.activity_main).getVisibility() == View.GONE);
        JsonObject t = stored("assignments", "assignment_user_uuid", uuid);
        assertEquals(1, t.get("status").getAsInt());
        assertEquals("读完了第一章", t.get("comment").getAsString());
        assertEquals(1, t.getAsJsonArray("files").size());
    }

    /** T6's limits: a 4th image and a 2nd video are refused; a video picked then deleted leaves nothing to send. */
    @Test
    public void pickLimits() throws Exception {
        MissionOwnUpload a = Robolectric.buildActivity(MissionOwnUpload.class,
                new Intent().putExtra("assignment_user_uuid", task("限额", 0, 0, 0))).setup().get();
        List<LocalMedia> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // These paths need not exist, because only counts matter here and the final submit is
            // refused before any upload.
            images.add(media("/sdcard/p" + i + ".png"));
        }
        tap(a.findViewById(R.id.tv_picture));
        // Three images in one result reach the cap at once, so the picture button hides straight
        // away.
        PictureSelectionConfig.listener.onResult(images);
        assertEquals(View.GONE, a.findViewById(R.id.tv_picture).getVisibility());
        tap(a.findViewById(R.id.tv_picture));
        assertEquals("最多只能选择3张图片", ShadowToast.getTextOfLatestToast());

        tap(a.findViewById(R.id.tv_video));
        List<LocalMedia> video = new ArrayList<>();
        video.add(media("/sdcard/v.mp4"));
        PictureSelectionConfig.listener.onResult(video);
        tap(a.findViewById(R.id.tv_video));
        assertEquals("最多只能选择1个视频", ShadowToast.getTextOfLatestToast());

        RecyclerView pics = a.findViewById(R.id.pic_recyclerView);
        RecyclerView videos = a.findViewById(R.id.video_recyclerView);
        // The rows must be laid out before their delete icons can be tapped.
        until(() -> pics.getChildCount() == 3 && videos.getChildCount() == 1);
        tap(videos.getChildAt(0).findViewById(R.id.iv_del));
        // Images are always deleted at row 0 because the rows shift up after each removal. Each
        // round waits until a row is there again.
        for (int i = 0; i < 3; i++) {
            until(() -> pics.getChildCount() > 0);
            tap(pics.getChildAt(0).findViewById(R.id.iv_del));
        }
        tap(a.findViewById(R.id.tv_learn));
        // With every picked item deleted, the submit is refused just as it was with nothing
        // picked.
        assertEquals("请先上传图片或视频", ShadowToast.getTextOfLatestToast());
    }

    private static LocalMedia media(String path) {
        LocalMedia m = new LocalMedia();
        m.setPath(path);
        m.setAndroidQToPath(path);
        return m;
    }

    /** A submitted task's promise is refused until a parent passes it (the parent's app), then confirmed kept. */
    @Test
    public void promiseKept() throws Exception {
        // Status 1 with is_audit 0 is a submitted task that no parent has audited yet.
        String uuid = task("扫地", 1, 0, 0);
        MissionOwnDetail a = Robolectric.buildActivity(MissionOwnDetail.class,
                new Intent().putExtra("status", 1).putExtra("assignment_user_uuid", uuid)).setup().get();
        TextView next = a.findViewById(R.id.tv_next);
        until(() -> screen(a).contains("扫地"));
        tap(next);
        until(() -> "任务尚未验收通过,请等待家长验收！".equals(ShadowToast.getTextOfLatestToast()));
        // The refused tap leaves is_accomplish at 0 on the server.
        assertEquals(0, stored("assignments", "assignment_user_uuid", uuid).get("is_accomplish").getAsInt());

        // This posts the audit the parent's app would send, straight to the server's route.
        AppTestRunner.post("/assignment/assignment-user/audit", "assignment_user_uuid=" + uuid + "&feedback_label=good&message=ok");
        tap(next);
        // contentEquals compares against getText's CharSequence without turning it into a String.
        until(() -> "承诺已兑现".contentEquals(next.getText()));
        assertFalse(next.isEnabled());
        // The second tap both disables the button and stores is_accomplish 1.
        assertEquals(1, stored("assignments", "assignment_user_uuid", uuid).get("is_accomplish").getAsInt());
    }
}
