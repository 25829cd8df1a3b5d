package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app lock's paths: the lock window of a student (lock_screens) and the status of the apps on
 * the student's device (device_apps), as the app reads them after a push; and the parent's side
 * that sets them (what the parent's app would send before the push).
 */
public class LockRoutes {

    public void register(StubServer s) {
        // getLockStatus(token, user_uuid): the student's lock window; no window means open (0).
        s.route("/guard/user-student-lock-screen/get-status", r -> {
            JsonObject student = r.student();
            String uuid = r.param("user_uuid", StubServer.str(student, "user_uuid"));
            JsonObject lock = StubServer.find(s.array("lock_screens"), "user_uuid", uuid);
            JsonObject data = new JsonObject();
            data.addProperty("user_uuid", uuid);
            data.addProperty("status", lock == null ? 0 : lock.get("status").getAsInt());
            data.addProperty("start_at_text", lock == null ? "" : StubServer.str(lock, "start_at_text"));
            data.addProperty("end_at_text", lock == null ? "" : StubServer.str(lock, "end_at_text"));
            return StubServer.ok(data);
        });
        // getAppInfo(token, app_mark): one app of the student's device and its status.
        s.route("/guard/user-student-device-app/get-info", r -> {
            JsonObject app = app(s, StubServer.str(r.student(), "user_uuid"), r.param("app_mark"));
            return app == null ? StubServer.fail(404, "应用不存在") : StubServer.ok(app);
        });
        // BatchSaveApp(token, device_info): the apps now on the student's device ({"device_info":
        // [{app_name, app_mark, icon_uuid}]}); an app kept keeps its status, a new one starts open.
        s.route("/guard/user-student-device-app/batch-save-app", r -> {
            String uuid = StubServer.str(r.student(), "user_uuid");
            JsonArray apps = new JsonArray();
            for (JsonElement e : s.array("device_apps")) {
                if (!uuid.equals(StubServer.str(e.getAsJsonObject(), "user_uuid"))) {
                    apps.add(e);
                }
            }
            for (JsonElement e : new JsonParser().parse(r.param("device_info")).getAsJsonObject().getAsJsonArray("device_info")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject app = app(s, uuid, StubServer.str(sent, "app_mark"));
                if (app == null) {
                    app = new JsonObject();
                    app.addProperty("user_uuid", uuid);
                    app.addProperty("app_mark", StubServer.str(sent, "app_mark"));
                    app.addProperty("status", 0);
                }
                app.addProperty("app_name", StubServer.str(sent, "app_name"));
                app.addProperty("icon_uuid", StubServer.str(sent, "icon_uuid"));
                apps.add(app);
            }
            s.state.add("device_apps", apps);
            return StubServer.ok(new JsonObject());
        });
        // The parent's side: status 1 locks from start_at_text (default now) to end_at_text
        // (may stay empty), 0 opens.
        s.route("/guard/user-student-lock-screen/save", r -> {
            String uuid = r.param("user_uuid");
            if (StubServer.find(s.array("students"), "user_uuid", uuid) == null) {
                return StubServer.fail(404, "学生不存在");
            }
            JsonObject lock = StubServer.find(s.array("lock_screens"), "user_uuid", uuid);
            if (lock == null) {
                lock = new JsonObject();
                lock.addProperty("user_uuid", uuid);
                s.array("lock_screens").add(lock);
            }
            lock.addProperty("status", Integer.parseInt(r.param("status", "0")));
            lock.addProperty("start_at_text", r.param("start_at_text", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            lock.addProperty("end_at_text", r.param("end_at_text", ""));
            return StubServer.ok(lock);
        });
        // The parent's side: status 1 freezes the app on the student's device, 0 opens it.
        s.route("/guard/user-student-device-app/save-status", r -> {
            JsonObject app = app(s, r.param("user_uuid"), r.param("app_mark"));
            if (app == null) {
                return StubServer.fail(404, "应用不存在");
            }
            app.addProperty("status", Integer.parseInt(r.param("status", "0")));
            return StubServer.ok(app);
        });
    }

    /** The student's entry for the app in device_apps, or null. */
    public static JsonObject app(StubServer s, String userUuid, String appMark) {
        for (com.google.gson.JsonElement e : s.array("device_apps")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(userUuid).equals(StubServer.str(a, "user_uuid")) && String.valueOf(appMark).equals(StubServer.str(a, "app_mark"))) {
                return a;
            }
        }
        return null;
    }
}
