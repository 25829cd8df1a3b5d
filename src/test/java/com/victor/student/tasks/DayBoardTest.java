/*
 * Seeds a date forty days ahead on the stub server with four items: a main task, a side task
 * already at status 2, a live task and a lesson moved onto that date. It also adds a task on the
 * day after, which the board must not show. The test opens the day board for the date and waits
 * for progress 1/2. It checks the eight grid cells, the date and the weekday, and collects every
 * cell's texts to find the four cards and their type labels. It then clicks cells 0, 2, 3 and 7 in
 * turn and reads the intent each one starts.
 */
package com.victor.student.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.act.ActionCenterActivity;
import com.victor.student.main.activity.act.MissionDetailActivity;
import com.victor.student.main.activity.act.MissionLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import stubserver.StubServer;

/** The day board: the day's cards, progress and week; a tap opens the card's screen. */
@RunWith(AppTestRunner.class)
public class DayBoardTest extends ClassTaskBase {

    @Test
    public void boardShowsTheDay() throws Exception {
        login();
        // A day of its own, so that the other tests' tasks of today don't count here.
        String day = LocalDate.now().plusDays(40).toString();
        String main = classTask(day, "{task_name:'背单词',task_type:1}");
        classTask(day, "{task_name:'跳绳',task_type:2,status:2}");
        String live = classTask(day, "{task_name:'直播数学',attribute:1,room_id:'ROOM',begin_class:1,start:'08:00',end:'09:00'}");
        String lesson = lesson("美术课", "ROOM", 0, "");
        // The lesson's date is changed on the server's own stored record while holding S's lock,
        // so the change cannot interleave with other code that locks S.
        synchronized (S) {
            StubServer.find(S.array("class_schedule_lists"), "class_schedule_list_uuid", lesson).addProperty("date", day);
        }
        classTask(LocalDate.now().plusDays(41).toString(), "{task_name:'明天的任务'}");

        ActionCenterActivity a = Robolectric.buildActivity(ActionCenterActivity.class,
                new Intent().putExtra("date", day)).setup().get();
        // The progress text appearing is the sign that the day's data has reached the screen.
        until(() -> text(a, R.id.tv_progress).equals("1/2"));
        GridView grid = a.findViewById(R.id.grid_action);
        // There are eight cells although four items were seeded; cell 7, tapped at the end, is one
        // of the padding cells.
        assertEquals(8, grid.getAdapter().getCount());
        assertEquals(day, text(a, R.id.tv_day));
        assertTrue(text(a, R.id.tv_week).startsWith("星期"));
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            android.view.View cell = grid.getAdapter().getView(i, null, grid);
            cell.measure(0, 0);
            cell.layout(0, 0, 300, 300);
            cells.append(texts(cell));
        }
        String s = cells.toString();
        assertTrue(s, s.contains("背单词") && s.contains("跳绳") && s.contains("直播数学") && s.contains("美术课"));
        assertTrue(s, s.contains("主线") && s.contains("副本") && s.contains("直播") && !s.contains("明天的任务"));

        // Clicks go to attached grid children, so the test waits until the first four are laid
        // out. The 520 ms sleeps space the clicks the same way tap does.
        until(() -> grid.getChildCount() >= 4);
        Thread.sleep(520);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Peek waits for a start without using it up. getNextStartedActivity then consumes it, so
        // the next peek sees only the next start.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MissionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(main, next.getStringExtra("user_class_task_uuid"));

        Thread.sleep(520);
        // Cell 2 is the live task, which opens the live screen with type class_task_uuid.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(MissionLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("class_task_uuid", next.getStringExtra("type"));
        assertEquals(live, next.getStringExtra("user_class_task_uuid"));

        Thread.sleep(520);
        // Cell 3 is the lesson, which passes its uuid under the same extra name but with type
        // schedule_list_uuid.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        next = shadowOf(a).getNextStartedActivity();
        assertEquals("schedule_list_uuid", next.getStringExtra("type"));
        assertEquals(lesson, next.getStringExtra("user_class_task_uuid"));

        // A padding cell does nothing.
        Thread.sleep(520);
        grid.performItemClick(grid.getChildAt(7), 7, 7);
        Thread.sleep(100);
        // An always-true condition just idles the looper once, so any start the click posted is
        // recorded before the check that nothing started.
        until(() -> true);
        assertEquals(null, shadowOf(a).peekNextStartedActivity());
    }
}
