package com.victor.student.fun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.victor.student.main.utils.PrefUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.FunState;
import stubserver.StubServer;

/**
 * Shared steps of the course, game, tree, shop and achievement tests: a student of their own on
 * the shared server (fresh for each test, in the seeded classes), waiting for the app's calls,
 * reading and tapping the screen.
 */
abstract class FunTestBase {
    static final StubServer S = StubServer.shared();
    String user;

    /** A new student with the seeded values (50 coins, a worn sword, a jerkin in the bag), logged in. */
    void login() {
        
        user = "u-fun-" + System.nanoTime();
        JsonObject st = json("{name:'测试生" + user.substring(6) + "',coins:50,coin_log:[{number:50,remark:'完成任务奖励',created_at_text:'2026-12-14 18:00'}],"
                + "tree:{level:2,health:150,nutrition:170,sunshine:120,add_nutrition:5,add_sunshine:3},"
                + "game:{level:2,experience:130,hp:100,attack:10,defense:5},"
                + "equipment:[{equipment_user_uuid:'w-" + user + "',equipment_uuid:'eq01',status:1},{equipment_user_uuid:'b-" + user + "',equipment_uuid:'eq03',status:0}],"
                + "medals:[{medal_id:1,count:2}],achievements:[{achievement_id:1,value:3,accomplish_at_text:'2026-12-10'},{achievement_id:2,value:4}]}");
        st.addProperty("user_uuid", user);
        FunState.addStudent(st.toString());
        PrefUtils.putString("user_token", S.newToken(user), RuntimeEnvironment.getApplication());
        PrefUtils.putString("user_uuid", user, RuntimeEnvironment.getApplication());
    }

    JsonObject me() {
        return json(FunState.student(user));
    }

    static JsonObject json(String s) {
        return new JsonParser().parse(s).getAsJsonObject();
    }

    /** Runs the main looper, its clock going with real time, until the condition holds (at most 8 s). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Taps as a user does: apart enough from the last tap for Constant.isFastClick. */
    static void tap(View v) throws InterruptedException {
        Thread.sleep(520);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the grid's item at the position, as a user does. */
    static void tapItem(android.widget.AdapterView<?> grid, int position) throws InterruptedException {
        Thread.sleep(520);
        View item = grid.getChildAt(position - grid.getFirstVisiblePosition());
        grid.performItemClick(item != null ? item : grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under the view, one a line. */
    static String texts(View v) {
        if (!v.isShown()) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The activity the screen started last, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
