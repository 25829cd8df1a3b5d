package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The replacement server's own tasks, checks and messages (working replacement):
 * - state "assignments": a student's own tasks (assignment_user_uuid, user_uuid, list_type, name,
 *   target, end_at_text, complete_at_text, account_number, reward, status 0 open / 1 submitted /
 *   2 expired, is_audit 1 when a parent passed the proof, is_accomplish 1 when the promise is kept,
 *   feedback_label, message, voice_file_url (a seeded voice_file_name gets its voice note in the
 *   file store), comment, files [{file_uuid, file_url}]); a parent passes a proof at .../audit;
 * - state "task_checks": submissions the student checks (class_user_task_check_uuid, user_uuid of
 *   the checker, task_name, introduction, updated_at_text, status 0 waiting / 1 checked,
 *   feedback_label, message, user_class_task_file [{file_uuid, file_url}]);
 * - state "messages": the student's messages (message_uuid, user_uuid, content, created_at_cn,
 *   is_read).
 */
public class OwnTaskRoutes {

    void register(StubServer s) {
        // Seeded tasks carry end_day_offset (days from the server's start), turned here into their
        // end_at_text, so the open ones stay open whatever the day.
        for (JsonElement e : s.array("assignments")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("end_day_offset")) {
                a.addProperty("end_at_text", LocalDate.now().plusDays(a.get("end_day_offset").getAsInt()) + " 20:00");
            }
        }
        // getAssignmentList / getAccomplish / getAssignmentListPassed share this path: the optional
        // list_type, status and is_accomplish fields filter the student's own tasks.
        s.route("/assignment/assignment-user/get-list", r -> {
            JsonObject st = r.student();
            JsonArray list = new JsonArray();
            for (JsonObject a : mine(s.array("assignments"), st)) {
                if (matches(a, r, "list_type") && matches(a, r, "status") && matches(a, r, "is_accomplish")) {
                    list.add(a);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", list.size());
            return StubServer.ok(data);
        });
        s.route("/assignment/assignment-user/get-detail", r -> {
            JsonObject a = own(s, r);
            return a == null ? StubServer.fail(404, "任务不存在") : StubServer.ok(voiced(s, stored(s, a, "files")));
        });
        // submit: the proof's files (comma separated file_uuids of the file store) and remark; the
        // task waits for a parent's audit afterwards.
        s.route("/assignment/assignment-user/submit", r -> {
            JsonObject a = own(s, r);
            if (a == null) {
                return StubServer.fail(404, "任务不存在");
            }
            if (a.get("status").getAsInt() == 2) {
                return refuse("任务已过期");
            }
            JsonArray files = new JsonArray();
            for (String uuid : r.param("file_uuids", "").split(",")) {
                JsonObject f = StubServer.find(s.array("files"), "file_uuid", uuid.trim());
                if (f != null) {
                    JsonObject copy = new JsonObject();
                    copy.addProperty("file_uuid", StubServer.str(f, "file_uuid"));
                    copy.addProperty("file_url", StubServer.str(f, "file_url"));
                    files.add(copy);
                }
            }
            if (files.size() == 0) {
                return refuse("请先上传图片或视频");
            }
            a.add("files", files);
            a.addProperty("comment", r.param("comment", ""));
            a.addProperty("status", 1);
            a.addProperty("is_audit", 0);
            a.addProperty("complete_at_text", now());
            JsonObject data = new JsonObject();
            data.addProperty("assignment_user_uuid", StubServer.str(a, "assignment_user_uuid"));
            return StubServer.ok(data);
        });
        // The parent's side (the parent's app): passes the proof of a submitted own task, with a
        // feedback label and a message.
        s.route("/assignment/assignment-user/audit", r -> {
            JsonObject a = StubServer.find(s.array("assignments"), "assignment_user_uuid", r.param("assignment_user_uuid"));
            if (a == null) {
                return StubServer.fail(404, "任务不存在");
            }
            if (a.get("status").getAsInt() != 1) {
                return refuse("任务尚未提交");
            }
            a.addProperty("is_audit", 1);
            a.addProperty("feedback_label", r.param("feedback_label", ""));
            a.addProperty("message", r.param("message", ""));
            return StubServer.ok(a);
        });
        // PostAssignCheck: the promise can be marked kept only once a parent passed the proof.
        s.route("/assignment/assignment-user/update", r -> {
            JsonObject a = own(s, r);
            if (a == null) {
                return StubServer.fail(404, "任务不存在");
            }
            if (a.get("status").getAsInt() != 1 || a.get("is_audit").getAsInt() != 1) {
                return refuse("任务尚未验收通过");
            }
            a.addProperty("is_accomplish", Integer.parseInt(r.param("is_accomplish", "1")));
            JsonObject data = new JsonObject();
            data.addProperty("is_accomplish", a.get("is_accomplish").getAsInt());
            return StubServer.ok(data);
        });

        // getChecklist: status 1 asks for the waiting checks, status 0 for all of them (history).
        s.route("/classes/class-user-task-check/get-list", r -> {
            JsonObject st = r.student();
            boolean waiting = "1".equals(r.param("status"));
            JsonArray list = new JsonArray();
            for (JsonObject c : mine(s.array("task_checks"), st)) {
                if (!waiting || c.get("status").getAsInt() == 0) {
                    list.add(c);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.ok(data);
        });
        s.route("/classes/class-user-task-check/get-detail", r -> {
            JsonObject c = check(s, r);
            return c == null ? StubServer.fail(404, "验收任务不存在") : StubServer.ok(stored(s, c, "user_class_task_file"));
        });
        // PostCheck: a waiting check gets its message and label and leaves the waiting list.
        s.route("/classes/class-user-task-check/confirm-check", r -> {
            JsonObject c = check(s, r);
            if (c == null) {
                return StubServer.fail(404, "验收任务不存在");
            }
            if (c.get("status").getAsInt() != 0) {
                return refuse("已验收");
            }
            if (r.param("message", "").trim().isEmpty()) {
                return refuse("写点什么吧...");
            }
            c.addProperty("status", 1);
            c.addProperty("message", r.param("message"));
            c.addProperty("feedback_label", Integer.parseInt(r.param("feedback_label", "0")));
            c.addProperty("updated_at_text", now());
            JsonObject data = new JsonObject();
            data.addProperty("class_user_task_check_uuid", StubServer.str(c, "class_user_task_check_uuid"));
            JsonObject out = StubServer.ok(data);
            out.addProperty("message", "验收成功");
            return out;
        });

        s.route("/message/message/get-list-user", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : mine(s.array("messages"), r.student())) {
                list.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.ok(data);
        });
        s.route("/message/message/get-detail-user", r -> {
            JsonObject st = r.student();
            JsonObject m = StubServer.find(s.array("messages"), "message_uuid", r.param("message_uuid"));
            if (m == null || !StubServer.str(st, "user_uuid").equals(StubServer.str(m, "user_uuid"))) {
                return StubServer.fail(404, "消息不存在");
            }
            m.addProperty("is_read", 1);
            return StubServer.ok(m);
        });
        // deleteMsg: is_all_delete 1 removes all of the student's messages.
        s.route("/message/message/delete", r -> {
            JsonObject st = r.student();
            if (!"1".equals(r.param("is_all_delete"))) {
                return StubServer.fail(422, "缺少参数");
            }
            int n = 0;
            for (Iterator<JsonElement> it = s.array("messages").iterator(); it.hasNext(); ) {
                if (StubServer.str(st, "user_uuid").equals(StubServer.str(it.next().getAsJsonObject(), "user_uuid"))) {
                    it.remove();
                    n++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("deleted", n);
            return StubServer.ok(data);
        });
    }

    /** For the tests (their Gson is another class loader's): adds the JSON record to the array key. */
    public static void add(StubServer s, String key, String record) {
        synchronized (s) {
            s.array(key).add(new JsonParser().parse(record));
        }
    }

    /** For the tests: the record of the array key whose field has the value, as JSON, or null. */
    public static String find(StubServer s, String key, String field, String value) {
        synchronized (s) {
            JsonObject o = StubServer.find(s.array(key), field, value);
            return o == null ? null : o.toString();
        }
    }

    /** The entries of the array that belong to the student (by user_uuid). */
    private static List<JsonObject> mine(JsonArray a, JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (StubServer.str(student, "user_uuid").equals(StubServer.str(e.getAsJsonObject(), "user_uuid"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** True when the request doesn't name the field or names the entry's value. */
    private static boolean matches(JsonObject o, StubServer.Req r, String field) {
        String want = r.param(field);
        return want == null || want.isEmpty() || want.equals(StubServer.str(o, field));
    }

    /** The student's own task named by assignment_user_uuid, or null. */
    private static JsonObject own(StubServer s, StubServer.Req r) {
        JsonObject st = r.student();
        JsonObject a = StubServer.find(s.array("assignments"), "assignment_user_uuid", r.param("assignment_user_uuid"));
        return a != null && StubServer.str(st, "user_uuid").equals(StubServer.str(a, "user_uuid")) ? a : null;
    }

    /** The check named by class_user_task_check_uuid that the student is to make, or null. */
    private static JsonObject check(StubServer s, StubServer.Req r) {
        JsonObject st = r.student();
        JsonObject c = StubServer.find(s.array("task_checks"), "class_user_task_check_uuid", r.param("class_user_task_check_uuid"));
        return c != null && StubServer.str(st, "user_uuid").equals(StubServer.str(c, "user_uuid")) ? c : null;
    }

    /** A refusal the screens show: code 422 with its message and an empty data object. */
    private static JsonObject refuse(String msg) {
        JsonObject o = StubServer.fail(422, msg);
        o.add("data", new JsonObject());
        return o;
    }

    /** A 1x1 PNG: the content of the seeded files. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    /** Puts the seeded files of the entry (those named by file_name only) into the file store. */
    private static JsonObject stored(StubServer s, JsonObject o, String key) {
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                JsonObject f = e.getAsJsonObject();
                if (!f.has("file_url")) {
                    JsonObject rec = FileRoutes.store(s, PNG, StubServer.str(f, "file_name"), "seed");
                    f.addProperty("file_uuid", StubServer.str(rec, "file_uuid"));
                    f.addProperty("file_url", StubServer.str(rec, "file_url"));
                }
            }
        }
        return o;
    }

    /** Puts the seeded voice note of the task (voice_file_name) into the file store: a 2 s WAV, 8 kHz 8-bit mono, of a soft tone. */
    private static JsonObject voiced(StubServer s, JsonObject a) {
        if (a.has("voice_file_name") && "".equals(StubServer.str(a, "voice_file_url"))) {
            int n = 2 * 8000;
            ByteBuffer w = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
            w.put("RIFF".getBytes(StandardCharsets.ISO_8859_1)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1)).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(StandardCharsets.ISO_8859_1)).putInt(n);
            for (int i = 0; i < n; i++) {
                w.put((byte) (128 + 20 * Math.sin(i * 2 * Math.PI * 440 / 8000)));
            }
            a.addProperty("voice_file_url", StubServer.str(FileRoutes.store(s, w.array(), StubServer.str(a, "voice_file_name"), "voice"), "file_url"));
        }
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
