/*
 * Drives the class-task upload screen against the stub server, with test files handed in as if
 * they came from the picture selector. The pick helper makes temporary files, wraps them as
 * LocalMedia and passes them to the selector's static result listener. The first test works
 * through the picking limits and drops the video. It then submits the images with a remark and
 * checks the result in three places: the server record, the day board cell and the detail screen.
 * The second test deletes a picked file before submitting, so the upload fails. It then checks
 * that the loading dialog closes and that the server task stays at status 0.
 */
package com.victor.student.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.act.ActionCenterActivity;
import com.victor.student.main.activity.act.MissionDetailActivity;
import com.victor.student.main.activity.act.MissionUpload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The upload for a class task: the picking rules, then images and a remark stored by the server. */
@RunWith(AppTestRunner.class)
public class ClassUploadTest extends ClassTaskBase {

    /**
     * Makes count temporary files with the given suffix and writes a few bytes naming each one
     * into it. Each file becomes a LocalMedia with the given MIME type, and the whole list goes to
     * the listener as one result; for example, pick("image/png", ".png", 2) delivers two PNG items
     * at once. Idling the main looper for 100 ms afterwards lets the screen apply the result
     * before the caller checks button visibility.
     */
    private static void pick(String mime, String suffix, int count) throws Exception {
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("work", suffix);
            Files.write(f.toPath(), ("bytes of " + f.getName()).getBytes());
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Both path fields point at the same real file, so either path leads to the bytes
            // written above.
            m.setAndroidQToPath(f.getPath());
            m.setMimeType(mime);
            picked.add(m);
        }
        PictureSelectionConfig.listener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void imagesAndRemarkStored() throws Exception {
        login();
        String uuid = classTask(TODAY, "{task_name:'画我的家',task_type:1,is_check:0}");
        MissionUpload a = Robolectric.buildActivity(MissionUpload.class,
                new Intent().putExtra("user_class_task_uuid", uuid)).setup().get();

        // Submitting before anything is picked is refused with a toast, and nothing reaches the
        // server.
        tap(a.findViewById(R.id.tv_learn));
        assertEquals("请先上传图片或视频", ShadowToast.getTextOfLatestToast());

        tap(a.findViewById(R.id.tv_picture));
        // Two images and then one more reach the cap of three in two separate results. The picture
        // button hides, and one more tap only shows the limit toast.
        pick("image/png", ".png", 2);
        tap(a.findViewById(R.id.tv_picture));
        pick("image/png", ".png", 1);
        assertEquals(View.GONE, a.findViewById(R.id.tv_picture).getVisibility());
        tap(a.findViewById(R.id.tv_picture));
        assertEquals("最多只能选择3张图片", ShadowToast.getTextOfLatestToast());

        tap(a.findViewById(R.id.tv_video));
        // One video is already the cap, so the video button hides and a second tap gives the video
        // limit toast.
        pick("video/mp4", ".mp4", 1);
        assertEquals(View.GONE, a.findViewById(R.id.tv_video).getVisibility());
        tap(a.findViewById(R.id.tv_video));
        assertEquals("最多只能选择1个视频", ShadowToast.getTextOfLatestToast());

        // The video is deleted again: the upload then goes on with the images alone.
        RecyclerView videos = a.findViewById(R.id.video_recyclerView);
        // The delete icon sits in the list's row, which exists only once the RecyclerView has laid
        // out its single child.
        until(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).findViewById(R.id.iv_del).performClick();
        // Idling applies the removal, and the video button reappearing shows that room for a video
        // has come back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_video).getVisibility());

        ((TextView) a.findViewById(R.id.message)).setText("这是我的家");
        tap(a.findViewById(R.id.tv_learn));
        // Waiting on the main layout going hidden covers the time the uploads take. The dialog
        // shown afterwards marks a successful submit.
        until(() -> a.findViewById(R.id.activity_main).getVisibility() == View.GONE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonObject t = task(uuid);
        assertEquals(1, t.get("status").getAsInt());
        assertEquals("这是我的家", t.get("remark").getAsString());
        // Three files are stored: the three images, because the deleted video was not sent.
        assertEquals(3, t.getAsJsonArray("files").size());

        ActionCenterActivity board = Robolectric.buildActivity(ActionCenterActivity.class,
                new Intent().putExtra("date", TODAY)).setup().get();
        android.widget.GridView grid = board.findViewById(R.id.grid_action);
        until(() -> grid.getAdapter() != null);
        boolean shownDone = false;
        // getView builds each cell fresh from the adapter, so cells that are not laid out are
        // checked too. Each cell whose texts hold the task name sets shownDone, so the last
        // matching cell decides.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (texts(cell).contains("画我的家")) {
                shownDone = cell.findViewById(R.id.ll_done).getVisibility() == View.VISIBLE;
            }
        }
        assertTrue(shownDone);
        // A task that needs no acceptance (is_check 0) is done once submitted.
        MissionDetailActivity detail = Robolectric.buildActivity(MissionDetailActivity.class,
                new Intent().putExtra("user_class_task_uuid", uuid)).setup().get();
        // Waiting for the title makes sure the detail screen has loaded the task before its status
        // is read.
        until(() -> "画我的家".equals(text(detail, R.id.tv_title)));
        assertEquals("已完成", text(detail, R.id.tv_status));
    }

    /** A failed upload closes the loading dialog and leaves the task open. */
    @Test
    public void uploadErrorClosesLoading() throws Exception {
        login();
        String uuid = classTask(TODAY, "{task_name:'写日记'}");
        MissionUpload a = Robolectric.buildActivity(MissionUpload.class,
                new Intent().putExtra("user_class_task_uuid", uuid)).setup().get();
        tap(a.findViewById(R.id.tv_picture));
        // This file is deleted right after it is picked, so the item points at a missing file when
        // the upload runs, and that is what makes the submit fail. Asserting the delete result
        // makes sure the file is really gone.
        File gone = File.createTempFile("gone", ".png");
        List<LocalMedia> picked = new ArrayList<>();
        LocalMedia m = new LocalMedia();
        m.setPath(gone.getPath());
        m.setAndroidQToPath(gone.getPath());
        m.setMimeType("image/png");
        picked.add(m);
        PictureSelectionConfig.listener.onResult(picked);
        assertTrue(gone.delete());

        tap(a.findViewById(R.id.tv_learn));
        // Right after the submit tap, the latest dialog is the loading one. Waiting for it to stop
        // showing proves the failure path dismisses it.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_main).getVisibility());
        // Status 0 on the server shows the task was left open.
        assertEquals(0, task(uuid).get("status").getAsInt());
    }
}
