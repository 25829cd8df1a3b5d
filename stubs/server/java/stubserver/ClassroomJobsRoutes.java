package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classroom API paths of the in-class jobs: the focus samples saved each minute
 * (SAVE_SCHEDULE_FOCUS) and the class-over report (GET_SCHEDULE_REPORT: the appraisals the
 * student got in this room; GET_SCHEDULE_USER: the student's appraisal totals). State under
 * "classroom_jobs": appraise_kinds [{appraise_id, name}], appraisals [{room_id, user_uuid,
 * appraise_id}], focus [{user_uuid, class_schedule_uuid, start_time, focus_data, saves}].
 */
public class ClassroomJobsRoutes {

    void register(StubServer s) {
        s.route("/classes/class-schedule-list/save-schedule-focus", r -> {
            JsonObject student = r.student();
            String schedule = r.param("class_schedule_uuid", "");
            String start = r.param("start_time", "");
            String data = r.param("focus_data", "");
            JsonArray focus = jobs(s).getAsJsonArray("focus");
            JsonObject record = null;
            for (JsonElement e : focus) {
                JsonObject f = e.getAsJsonObject();
                if (StubServer.str(student, "user_uuid").equals(StubServer.str(f, "user_uuid"))
                        && schedule.equals(StubServer.str(f, "class_schedule_uuid"))
                        && start.equals(StubServer.str(f, "start_time"))) {
                    record = f;
                }
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("user_uuid", StubServer.str(student, "user_uuid"));
                record.addProperty("class_schedule_uuid", schedule);
                record.addProperty("start_time", start);
                record.addProperty("focus_data", "");
                record.addProperty("saves", 0);
                focus.add(record);
            }
            record.addProperty("focus_data", StubServer.str(record, "focus_data") + data);
            record.addProperty("saves", record.get("saves").getAsInt() + 1);
            record.addProperty("saved_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            JsonObject out = new JsonObject();
            out.addProperty("samples", StubServer.str(record, "focus_data").length());
            return StubServer.ok(out);
        });
        s.route("/classroom/agora/get-schedule-report", r -> {
            JsonObject student = r.student();
            String room = r.param("room_id", "");
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonElement e : jobs(s).getAsJsonArray("appraisals")) {
                JsonObject a = e.getAsJsonObject();
                if (room.equals(StubServer.str(a, "room_id"))
                        && StubServer.str(student, "user_uuid").equals(StubServer.str(a, "user_uuid"))) {
                    counts.merge(a.get("appraise_id").getAsInt(), 1, Integer::sum);
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("appraise_id", c.getKey());
                o.addProperty("appraise_count", c.getValue());
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("appraise_data", list);
            return StubServer.ok(data);
        });
        s.route("/appraise/appraise/get-appraise-user", r -> {
            JsonObject student = r.student();
            JsonArray list = new JsonArray();
            for (JsonElement k : jobs(s).getAsJsonArray("appraise_kinds")) {
                JsonObject kind = k.getAsJsonObject();
                int count = 0;
                for (JsonElement e : jobs(s).getAsJsonArray("appraisals")) {
                    JsonObject a = e.getAsJsonObject();
                    if (StubServer.str(student, "user_uuid").equals(StubServer.str(a, "user_uuid"))
                            && StubServer.str(kind, "appraise_id").equals(StubServer.str(a, "appraise_id"))) {
                        count++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("appraise_id", kind.get("appraise_id").getAsInt());
                o.addProperty("name", StubServer.str(kind, "name"));
                o.addProperty("count", count);
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.ok(data);
        });
    }

    private static JsonObject jobs(StubServer s) {
        JsonObject jobs = s.object("classroom_jobs");
        for (String key : new String[]{"appraise_kinds", "appraisals", "focus"}) {
            if (!jobs.has(key)) {
                jobs.add(key, new JsonArray());
            }
        }
        return jobs;
    }
}
