/*
 * Drives the classroom screen through its chat controls and checks both ends. Each test first
 * builds a fresh room, has the teacher join its channel as a second RTM client, and enters the
 * class. It then clicks buttons or dialogs on the student's screen and waits until the teacher's
 * recorded events in heard show the expected JSON. Messages in the other direction go out through
 * teacherSays and are looked for on the laid-out screen. The picture test plays the cropper
 * activity by hand and compares the upload with the file the stub server stored.
 */
package com.victor.student.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.victor.student.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import io.agora.activity.MessageipadActivity;
import io.agora.rtmtutorial.R;
import stubserver.ClassroomSeed;

/** The chat of the classroom: typed text, quick messages, a picture, the teacher's messages, raising a hand, leaving. */
@RunWith(AppTestRunner.class)
public class ChatTest extends ClassroomBase {

    /**
     * Order matters: the teacher must already be in the channel, because enterClass waits until
     * the teacher hears the student join.
     */
    private MessageipadActivity enter() throws Exception {
        newRoom();
        teacherJoins();
        return enterClass().get();
    }

    @Test
    public void typedTextReachesTeacherAndTeachersTextReachesTheList() throws Exception {
        MessageipadActivity a = enter();
        a.findViewById(R.id.bt_msg).performClick();
        // The latest dialog is the input dialog that the message button just opened.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("老师我懂了");
        input.findViewById(R.id.confirm_btn).performClick();
        // Sending goes through the relay asynchronously, so the looper is idled until the
        // teacher's copy arrives; heardText returns the JSON after the "channel UID " prefix.
        waitFor(() -> heardText("老师我懂了") != null);
        assertTrue(heardText("老师我懂了").contains("\"action\":\"sendDiscuss\""));
        assertEquals("老师我懂了", ((TextView) a.findViewById(R.id.tv_own_msg)).getText().toString());

        // Until the courseware reports ready, the classroom ignores teacher actions other than
        // groupInfo, so without this call the sendDiscuss below would never be shown.
        coursewareReady(a, 3);
        teacherSays("{\"action\":\"sendDiscuss\",\"message\":\"很好\",\"name\":\"王老师\",\"uid\":" + teacherUid + ",\"avatar\":\"\",\"textType\":\"text\"}");
        // shows lays the window out at 1280 by 800 and looks for a visible text view reading
        // exactly the message.
        waitFor(() -> shows(a, "很好"));
    }

    @Test
    public void emoticonGoesOutAsPicture() throws Exception {
        MessageipadActivity a = enter();
        a.findViewById(R.id.bt_msg).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        android.widget.LinearLayout icons = input.findViewById(R.id.ll_emoticons);
        // The emoticon row fills asynchronously, so the test waits for all three icons before
        // clicking one.
        waitFor(() -> icons.getChildCount() == 3);
        // The second icon goes out as a discussion of textType image whose message holds a /files/
        // path, and the click also closes the dialog.
        icons.getChildAt(1).performClick();
        waitFor(() -> heardText("\"textType\":\"image\"") != null);
        assertTrue(heardText("\"textType\":\"image\"").contains("/files/"));
        assertTrue(!input.isShowing());
    }

    @Test
    public void quickMessageGoesOutAsDiscussion() throws Exception {
        MessageipadActivity a = enter();
        a.findViewById(R.id.bt_quick).performClick();
        // The quick panel must be open first; its third entry is sent as a discussion whose uid is
        // a quoted string.
        a.findViewById(R.id.ll_quick_msg3).performClick();
        waitFor(() -> heardText("老师好") != null);
        assertTrue(heardText("老师好").contains("\"uid\":\"" + studentUid + "\""));
        assertTrue(shows(a, "老师好"));
    }

    @Test
    public void pictureIsUploadedAndSentToTheChannel() throws Exception {
        MessageipadActivity a = enter();
        a.findViewById(R.id.selection_img_btn).performClick();
        // Picking a picture starts the cropper for a result, and the test plays the cropper itself
        // from that very intent.
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());

        // the user picks a picture; the cropper hands a copy back
        File picked = new File(a.getCacheDir(), "picked.png");
        // A 300 by 200 PNG in the cache dir gives the cropper a real file to read, and its byte
        // length is what the upload is compared against.
        Bitmap bmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        Intent pick = shadowOf(cropper.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answering the cropper's GET_CONTENT request with the file's URI lets it finish with
        // RESULT_OK; its result intent is then handed to the classroom as the crop answer.
        shadowOf(cropper.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());

        String[] got = new String[1];
        // The one-slot array lets the lambda keep the match; an entry such as "image 100123 m7
        // text" splits so that field 2 is the media id "m7".
        waitFor(() -> (got[0] = heard.stream().filter(h -> h.startsWith("image " + studentUid)).findFirst().orElse(null)) != null);
        String mediaId = got[0].split(" ")[2];
        // The stored upload must be as many bytes long as the picked file.
        assertEquals(picked.length(), ClassroomSeed.file(mediaId).length);
        assertNotNull(CropImage.getActivityResult(shadowOf(cropper.get()).getResultIntent()).getUri());
    }

    @Test
    public void raisingTheHandTellsTheTeacher() throws Exception {
        MessageipadActivity a = enter();
        a.findViewById(R.id.bt_hand).performClick();
        waitFor(() -> heardText("\"action\":\"raise\"") != null);
        assertTrue(heardText("\"action\":\"raise\"").contains("\"uid\":\"" + studentUid + "\""));
        assertEquals("已向老师发送举手请求", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAfterConfirmingLeavesTheChannel() throws Exception {
        MessageipadActivity a = enter();
        a.findViewById(R.id.iv_close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出教室", ((TextView) confirm.findViewById(R.id.txt2)).getText().toString());
        // Cancelling the confirm dialog keeps the screen open; only img_close on a second dialog
        // finishes it.
        confirm.findViewById(R.id.img_cancle).performClick();
        assertTrue(!a.isFinishing());

        a.findViewById(R.id.iv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        assertTrue(a.isFinishing());
        // Finishing is checked at once, but the channel leave arrives asynchronously, so the
        // teacher's "left UID" event is waited for.
        waitFor(() -> heard.contains("left " + studentUid));
    }
}
