package com.victor.student.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.victor.student.main.utils.PrefUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Shared steps of the class-task tests: a student of their own on the shared server, class tasks
 * and live lessons added to the server's state for them, waiting for the app's calls, tapping and
 * reading the screen.
 */
abstract class ClassTaskBase {
    static final StubServer S = StubServer.shared();
    static final String USER = "u-tasksa";
    static final String TODAY = LocalDate.now().toString();

    static void login() {
        synchronized (S) {
            if (StubServer.find(S.state.getAsJsonArray("students"), "user_uuid", USER) == null) {
                S.state.getAsJsonArray("students").add(json("{user_uuid:'" + USER + "',name:'任务生'}"));
                for (int i = 0; i < 3; i++) {
                    S.state.getAsJsonObject("classroom_jobs").getAsJsonArray("appraisals")
                            .add(json("{room_id:'ROOM',user_uuid:'" + USER + "',appraise_id:2}"));
                }
            }
        }
        PrefUtils.putString("user_token", S.newToken(USER), RuntimeEnvironment.getApplication());
        PrefUtils.putString("user_uuid", USER, RuntimeEnvironment.getApplication());
    }

    static JsonObject json(String s) {
        return new JsonParser().parse(s).getAsJsonObject();
    }

    /** Adds a class task of the test student (fields of the record over the defaults); returns its uuid. */
    static String classTask(String date, String record) {
        String uuid = "t" + System.nanoTime();
        JsonObject o = json("{task_type:1,attribute:0,duration:600,introduction:'介绍',target:'目标',status:0,is_check:1,"
                + "card_img_url:'',cover_url:'',task_resource_data:[]}");
        json(record).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.addProperty("user_class_task_uuid", uuid);
        o.addProperty("user_uuid", USER);
        o.addProperty("date", date);
        synchronized (S) {
            S.array("class_tasks").add(o);
        }
        return uuid;
    }

    /** Adds a live lesson of the test student today; returns its uuid. */
    static String lesson(String name, String roomId, int beginClass, String replay) {
        String uuid = "l" + System.nanoTime();
        JsonObject o = json("{courseware_name:'" + name + "',remark:'备注',target_text:'目标',class_schedule_uuid:'cs-x',start:'10:00',end:'10:45',cover_url:''}");
        o.addProperty("class_schedule_list_uuid", uuid);
        o.addProperty("user_uuid", USER);
        o.addProperty("date", TODAY);
        o.addProperty("room_id", roomId);
        o.addProperty("begin_class", beginClass);
        o.addProperty("agora_replay_file_url", replay);
        synchronized (S) {
            S.array("class_schedule_lists").add(o);
        }
        return uuid;
    }

    static JsonObject task(String uuid) {
        synchronized (S) {
            return StubServer.find(S.array("class_tasks"), "user_class_task_uuid", uuid);
        }
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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

    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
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
}
