/*
 * Runs each in-class job against a live room: every test first calls inClass(), then drives the
 * activity by sending teacher JSON actions through say(), which also idles the main looper, or by
 * posting to a web view's bridge. Results are checked on the activity's views, on the board's
 * children found by onBoard() and gamePage(), and on the messages heardText() finds from the
 * teacher client. The activity and its controller live in the inherited fields a and c, and the
 * base class's @After method tears them down, so tests share no screen.
 */
package com.victor.student.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.victor.student.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import io.agora.rtmtutorial.R;
import io.agora.view.GraffitiView;

/** K2: the in-class jobs, each driven by the teacher client in the room's channel. */
@RunWith(AppTestRunner.class)
public class InClassTest extends InClassBase {

    /**
     * The board web view's last loaded URL; the page number and the events sent to the courseware
     * show up in it, so checks look for text such as "page":3 in it.
     */
    private String lastUrl() {
        return shadowOf(board()).getLastLoadedUrl();
    }

    @Test
    public void coursewareFollowsTheTeacher() throws Exception {
        inClass();
        // The URL is the failure message, so a failed check prints what the board actually loaded.
        assertTrue(lastUrl(), lastUrl().contains("1002") && lastUrl().contains("\"page\":1"));
        // The page comes as the string "3"; the wait below proves it reaches the URL as the number
        // 3.
        say("{\"action\":\"coursewarePage\",\"page\":\"3\"}");
        waitFor(() -> lastUrl().contains("\"page\":3"));
        // A page change leaves the drawing layer over the courseware on show.
        assertTrue(onBoard(GraffitiView.class).isShown());
        // An event for the courseware is passed on to the page through a loaded URL, so its action
        // name turns up in the last URL.
        say("{\"action\":\"coursewareEvent\",\"event\":{\"action\":\"addClass\",\"target\":\"box\"}}");
        waitFor(() -> lastUrl().contains("addClass"));
        // the page's own events go to the teacher
        page(board(), "{\"action\":\"coursewareEvent\",\"event\":{\"action\":\"playVideo\"}}");
        waitFor(() -> heardText("playVideo") != null);
        // the teacher hands the class to the tutor
        say("{\"action\":\"swichClass\",\"isBack\":true}");
        android.widget.ImageView who = a.findViewById(R.id.iv_teacher);
        // The drawable is matched by the resource it was made from, since the ImageView holds no
        // id of its own image.
        waitFor(() -> who.getDrawable() != null && shadowOf(who.getDrawable()).getCreatedFromResId() == R.drawable.tutor_wait);
    }

    @Test
    public void whiteboardDrawsBothWays() throws Exception {
        inClass();
        // The student is seated first, then the canvas is opened; the enabled blue colour button
        // shows that drawing is allowed.
        say("{\"action\":\"upSeat\",\"uid\":" + studentUid + "}");
        say("{\"action\":\"canvasDraw\",\"open\":true}");
        waitFor(() -> a.findViewById(R.id.rb_blue).isEnabled());
        GraffitiView pen = onBoard(GraffitiView.class);
        // One down, move and lift at times 0, 10 and 20 ms, from (10,10) to (50,60), make a single
        // stroke that is sent when the finger lifts.
        pen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 30, 40, 0));
        pen.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 60, 0));
        waitFor(() -> heardText("\"type\":\"draw\"") != null);
        // The stroke's id names the canvas of page 1, the page the courseware is on.
        assertTrue(heardText("\"type\":\"draw\"").contains("courseware-canvas-1"));
        // The stroke's points after the first: the move and the lift point.
        assertEquals(2, json(heardText("\"type\":\"draw\"")).getAsJsonObject("info").getAsJsonArray("paths").size());
        // Only the student's own stroke is on the board so far.
        assertEquals(1, strokes(pen));
        // A stroke from the teacher with coordinates from 0 to 1 is drawn as a second path.
        say("{\"action\":\"canvas\",\"type\":\"draw\",\"id\":\"courseware-canvas-1\",\"info\":{\"x\":0.1,\"y\":0.1,\"color\":\"#1A8BFE\",\"width\":2,\"paths\":[[0.2,0.2],[0.3,0.4]]}}");
        waitFor(() -> strokes(pen) == 2);
        // Withdraw removes the newest stroke and tells the teacher with a "back" message, leaving
        // one.
        a.findViewById(R.id.bt_withdraw).performClick();
        waitFor(() -> heardText("\"type\":\"back\"") != null);
        assertEquals(1, strokes(pen));
        // A "clean" from the teacher removes every stroke.
        say("{\"action\":\"canvas\",\"type\":\"clean\"}");
        waitFor(() -> strokes(pen) == 0);
    }

    /** How many strokes the board draws. */
    private static int strokes(View v) {
        // Draws the view onto a throwaway 100x100 canvas; the shadow canvas keeps a record of each
        // drawPath call, so the count of paths drawn stands for the count of strokes, whatever the
        // bitmap size.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        return shadowOf(canvas).getPathPaintHistoryCount();
    }

    @Test
    public void mutedStudentCannotSend() throws Exception {
        inClass();
        // Trigger 1 mutes the chat: the input shows the muted text and is disabled.
        say("{\"action\":\"triggerForbidChat\",\"trigger\":1}");
        TextView input = a.findViewById(R.id.message_edittiext);
        waitFor(() -> "禁言中".equals(input.getText().toString()));
        assertFalse(input.isEnabled());
        // While muted the quick-message panel stays hidden, and the send button only shows a
        // toast, so nothing reaches the teacher.
        a.findViewById(R.id.bt_quick).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_quick_msg).getVisibility());
        a.findViewById(R.id.bt_msg).performClick();
        assertEquals("禁言中...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(heardText("sendDiscuss"));
        // Trigger 0 lifts the mute; the second quick message then goes out as a sendDiscuss
        // carrying "666".
        say("{\"action\":\"triggerForbidChat\",\"trigger\":0}");
        waitFor(input::isEnabled);
        a.findViewById(R.id.bt_quick).performClick();
        a.findViewById(R.id.ll_quick_msg2).performClick();
        waitFor(() -> heardText("sendDiscuss") != null);
        assertEquals("666", json(heardText("sendDiscuss")).get("message").getAsString());
    }

    @Test
    public void pointsMedalsAndScores() throws Exception {
        inClass();
        // replaceFirst changes only the first "score":0 in the team info, so a single team gets 5
        // points and the left score shows it.
        say(groupInfo().replaceFirst("\"score\":0", "\"score\":5"));
        waitFor(() -> "5".equals(((TextView) a.findViewById(R.id.tv_left_score)).getText().toString()));
        // A point awarded to the student shows the team banner naming them.
        say("{\"action\":\"awardPoint\",\"uid\":" + studentUid + ",\"point\":1}");
        waitFor(() -> a.findViewById(R.id.rl_user_team).getVisibility() == View.VISIBLE);
        assertEquals("测试生为团队获得1个积分", ((TextView) a.findViewById(R.id.tv_user_team)).getText().toString());
        // The medal's animation file is fetched from the stub server; the medal panel and its
        // toast open on receipt.
        say("{\"action\":\"appraise\",\"uid\":" + studentUid + ",\"resourceUrl\":\"" + S.baseUrl() + "/files/none.json\"}");
        waitFor(() -> a.findViewById(R.id.ll_Lottie_animation).getVisibility() == View.VISIBLE);
        assertEquals("恭喜测试生获得一枚勋章", ((TextView) a.findViewById(R.id.tv_toast)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_toast).getVisibility());
    }

    @Test
    public void anUnknownActionIsIgnored() throws Exception {
        inClass();
        // An action the app does not know is followed by a known one; the mute taking effect shows
        // the message loop went on past the unknown action without closing the activity.
        say("{\"action\":\"danceParty\",\"uid\":" + studentUid + "}");
        say("{\"action\":\"triggerForbidChat\",\"trigger\":1}");
        waitFor(() -> "禁言中".equals(((TextView) a.findViewById(R.id.message_edittiext)).getText().toString()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void buzzerOnTheSeat() throws Exception {
        inClass();
        // The student must be seated for the buzzer; "responder" puts the answer view on the
        // board.
        say("{\"action\":\"upSeat\",\"uid\":" + studentUid + "}");
        say("{\"action\":\"responder\"}");
        waitFor(() -> onBoard(io.agora.view.AnswerView.class) != null);
        // The main looper is moved three seconds on before the tap, so anything the view posts for
        // that span has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        onBoard(io.agora.view.AnswerView.class).findViewById(R.id.bt_click).performClick();
        waitFor(() -> heardText("responderSend") != null);
        // At most 60 passes of waitFor and a 200 ms sleep, about 12 seconds, for the answer view
        // to take itself off the board after the answer was sent.
        for (int i = 0; i < 60 && onBoard(io.agora.view.AnswerView.class) != null; i++) {
            waitFor(() -> true);
            Thread.sleep(200);
        }
        assertNull(onBoard(io.agora.view.AnswerView.class));
        // With the buzzer result given to this student, the student's own tile shows the badge
        // image.
        say("{\"action\":\"responderResult\",\"uid\":" + studentUid + "}");
        // the student's own tile on the board wears the buzzer badge
        say("{\"action\":\"studentVideo\",\"uid\":" + studentUid + ",\"x\":0.5,\"y\":0.5}");
        waitFor(() -> onBoard(io.agora.view.VideoView.class) != null);
        assertEquals(View.VISIBLE, onBoard(io.agora.view.VideoView.class).findViewById(R.id.iv_head).getVisibility());
    }

    @Test
    public void redPacketRainEndsOnTime() throws Exception {
        inClass();
        // The rain lasts 3 seconds with a maximum of "50"; cmd 996 is heard when it starts and cmd
        // 900 when it ends.
        say("{\"action\":\"giveRed\",\"uid\":" + studentUid + ",\"max\":\"50\",\"time\":3}");
        waitFor(() -> heardText("\"cmd\":996") != null);
        // The rain is the latest popup window the application showed.
        android.widget.PopupWindow rain = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(rain.isShowing());
        // Tapping one packet sends a gameScore with this student's uid.
        nextPacket(rain).performClick();
        waitFor(() -> heardText("gameScore") != null);
        assertEquals(studentUid, json(heardText("gameScore")).get("uid").getAsInt());
        waitFor(() -> heardText("\"cmd\":900") != null);
        assertFalse(rain.isShowing());
    }

    @Test
    public void redPacketScorePastMaxEndsTheRain() throws Exception {
        inClass();
        // A maximum of "1.0" with 60 seconds to go: the score passes the maximum within two taps,
        // so the rain closes early instead of at its time.
        say("{\"action\":\"giveRed\",\"uid\":" + studentUid + ",\"max\":\"1.0\",\"time\":60}");
        waitFor(() -> heardText("\"cmd\":996") != null);
        android.widget.PopupWindow rain = shadowOf(a.getApplication()).getLatestPopupWindow();
        // The loop stops as soon as the popup closes, so a single tap is enough if it already
        // passes the maximum.
        for (int i = 0; i < 2 && rain.isShowing(); i++) {
            nextPacket(rain).performClick();
        }
        assertFalse(rain.isShowing());
        waitFor(() -> heardText("\"cmd\":900") != null);
    }

    /** Lets the rain fall until a packet is there to tap. */
    private static View nextPacket(android.widget.PopupWindow rain) {
        // Up to 20 steps of 400 ms, 8 seconds of looper time, until a packet view is in the popup;
        // the one-item array holds the result across the loop.
        View[] p = new View[1];
        for (int i = 0; i < 20 && p[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            p[0] = rain.getContentView().findViewById(R.id.red_packet);
        }
        assertNotNull(p[0]);
        return p[0];
    }

    @Test
    public void classClockCountsTheLesson() throws Exception {
        // The lesson started 20 minutes ago and ends in 40; about two seconds in, the class clock
        // reads 20 minutes and a few seconds, so its text starts with "20:0".
        long now = System.currentTimeMillis();
        com.victor.student.main.utils.PrefUtils.putLong("startTime", now - 20 * 60000L, org.robolectric.RuntimeEnvironment.getApplication());
        com.victor.student.main.utils.PrefUtils.putLong("endTime", now + 40 * 60000L, org.robolectric.RuntimeEnvironment.getApplication());
        inClass();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((TextView) a.findViewById(R.id.tv_curent_time)).getText().toString().startsWith("20:0"));
    }

    @Test
    public void networkQualityGoesToTheTeacher() throws Exception {
        inClass();
        // Taking away the active network makes the app report networkBad and show its warning;
        // giving the saved network back makes it report networkGood.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) a.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo wifi = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        waitFor(() -> heardText("networkBad") != null);
        assertEquals("当前您网络情况异常", ((TextView) a.findViewById(R.id.net_desc)).getText().toString());
        shadowOf(cm).setActiveNetworkInfo(wifi);
        waitFor(() -> heardText("networkGood") != null);
    }

    @Test
    public void classOverShowsTheReportAndCloses() throws Exception {
        inClass();
        // The stub server's data is changed under the lock on S; three appraisals of kinds 1, 1
        // and 2 are stored for this room and student before the class ends.
        synchronized (S) {
            com.google.gson.JsonArray given = S.object("classroom_jobs").getAsJsonArray("appraisals");
            for (int kind : new int[]{1, 1, 2}) {
                given.add(json("{\"room_id\":\"" + room + "\",\"user_uuid\":\"" + student + "\",\"appraise_id\":" + kind + "}"));
            }
        }
        // The analysis list holds four status values for the student, and the line chart of the
        // report gets one entry for each.
        say("{\"action\":\"classOver\",\"analysis\":[{\"uid\":" + studentUid + ",\"classStatusList\":[1,1,2,0]}]}");
        waitFor(() -> shadowOf(a.getApplication()).getLatestPopupWindow() != null);
        // The report is the latest popup window; its exit button finishes the activity.
        View report = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        TextView num = report.findViewById(R.id.tv_num);
        waitFor(() -> num.getText().toString().contains("专注:2"));
        assertTrue(num.getText().toString().contains("积极:1"));
        com.github.mikephil.charting.charts.LineChart line = report.findViewById(R.id.line_chart);
        assertEquals(4, line.getData().getDataSetByIndex(0).getEntryCount());
        report.findViewById(R.id.tv_exit).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void questionAndGamePagesTalkThroughTheirBridges() throws Exception {
        inClass();
        // Plugin type "4" opens the question page over the courseware, loaded with the paper id
        // and a token.
        say("{\"action\":\"classroomPlugin\",\"data\":{\"type\":\"4\",\"data\":{\"paperUuid\":\"P7\"}}}");
        waitFor(() -> gamePage() != null);
        assertTrue(shadowOf(gamePage()).getLastLoadedUrl().contains("questions.html?paper_uuid=P7&token="));
        // The answer posted by the question page reaches the teacher with a uuid made of
        // "u-class-" and the room id without its first character.
        page(gamePage(), "{\"action\":\"classroomPluginMsg\",\"data\":{\"type\":\"4\",\"data\":{\"answer\":\"B\"}}}");
        waitFor(() -> heardText("\"answer\":\"B\"") != null);
        assertEquals("u-class-" + room.substring(1), json(heardText("\"answer\":\"B\"")).getAsJsonObject("data").getAsJsonObject("data").get("uuid").getAsString());

        // With needToken false the game page is loaded with no token, its URL ending in the game
        // id.
        say("{\"action\":\"classroomGame\",\"data\":{\"data\":{\"id\":\"G5\",\"needToken\":false}}}");
        waitFor(() -> shadowOf(gamePage()).getLastLoadedUrl().endsWith("game.html#/?id=G5"));
        // The page's bridge request is answered with gameReady to the teacher, and its gameOver
        // with a gameScore.
        page(gamePage(), "{\"action\":\"JsBridgeRequest\"}");
        waitFor(() -> heardText("gameReady") != null);
        page(gamePage(), "{\"action\":\"gameOver\",\"score\":\"8\"}");
        waitFor(() -> heardText("gameScore") != null);
        // gameReport closes the game page; the team info sent next shows the first team's name.
        say("{\"action\":\"gameReport\"}");
        waitFor(() -> gamePage() == null);
        say(groupInfo());
        waitFor(() -> a.findViewById(R.id.tv_name1) != null);
        assertEquals("红队", ((TextView) a.findViewById(R.id.tv_name1)).getText().toString());
        // gameStart loads the given URL in a new page over the board, and gameClose removes it.
        say("{\"action\":\"gameStart\",\"url\":\"" + S.baseUrl() + "/files/game.html\"}");
        waitFor(() -> gamePage() != null && shadowOf(gamePage()).getLastLoadedUrl().endsWith("/files/game.html"));
        say("{\"action\":\"gameClose\"}");
        waitFor(() -> gamePage() == null);
    }

    @Test
    public void studentVideoAndSeats() throws Exception {
        inClass();
        // Another student's tile is placed at (0.25, 0.5) of the board with that student's name
        // and a SurfaceView for the video.
        say("{\"action\":\"studentVideo\",\"uid\":1002,\"x\":0.25,\"y\":0.5}");
        waitFor(() -> onBoard(io.agora.view.VideoView.class) != null);
        io.agora.view.VideoView tile = onBoard(io.agora.view.VideoView.class);
        assertEquals("王小红", ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((android.view.ViewGroup) tile.findViewById(R.id.fl_video)).getChildAt(0) instanceof android.view.SurfaceView);
        // downSeat takes that tile off the board.
        say("{\"action\":\"downSeat\",\"uid\":1002}");
        waitFor(() -> onBoard(io.agora.view.VideoView.class) == null);
        // Seating this student hides the teacher's frame; randomAsk then shows the student's own
        // tile.
        say("{\"action\":\"upSeat\",\"uid\":" + studentUid + "}");
        waitFor(() -> a.findViewById(R.id.fl_show_teacher).getVisibility() == View.GONE);
        say("{\"action\":\"randomAsk\",\"uid\":" + studentUid + "}");
        waitFor(() -> onBoard(io.agora.view.VideoView.class) != null);
        assertEquals("测试生", ((TextView) onBoard(io.agora.view.VideoView.class).findViewById(R.id.tv_name)).getText().toString());
    }
}
