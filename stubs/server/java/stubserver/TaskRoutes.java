/*
 * Answers the class-task and live-lesson paths from the server's shared JSON state, and runs a
 * one-time seed on the first request to any of them, which turns each "day_offset" into a date
 * counted from today and builds the seeded replay videos. Each handler finds the student from the
 * token and keeps only that student's items by user_uuid, then builds its answer through detail,
 * resource and lesson; the home list groups the asked dates into weeks that start on Monday and
 * counts each day's tasks, lives and done items, own assignments included. A pdf or video resource
 * gets its file the first time it is read: a two-page PDF, or an MP4 holding only a movie header
 * with the duration, stored through FileRoutes. These files are then served under
 * /classes/resource/ by their file_uuid, with the ending after the first dot dropped before the
 * lookup.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The replacement server's class tasks and live lessons (working replacement):
 * - state "class_tasks": a student's class tasks (user_class_task_uuid, user_uuid, date, task_name,
 *   task_type 1 main / 2 copy, attribute 1 for a live task, duration, introduction, target,
 *   status 0 open / 1 submitted / 2 accepted, is_check, room_id, class_schedule_uuid, begin_class,
 *   start/end times, reward_data, task_resource_data [{class_task_resource_user_uuid, name, type,
 *   kind pdf|video|rest, duration, user_resource_status}], and after an upload files and remark);
 * - state "class_schedule_lists": the student's live lessons (class_schedule_list_uuid, user_uuid,
 *   date, courseware_name, remark, target_text, room_id, class_schedule_uuid, start/end "HH:mm",
 *   begin_class 0 not begun / 1 in class / 2 over, replay kind);
 * Seeded items carry "day_offset" (days from the server's start), turned into "date" on the first
 * request; a resource of kind pdf or video gets its file in the file store when first read (a
 * video, and a seeded replay: an MP4 header of the resource's or the lesson's duration).
 */
class TaskRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String[] RES_STATUS = {"未开始", "进行中", "已完成"};

    private boolean seeded;

    void register(StubServer s) {
        // getHomeList: each date of date_arr (comma separated) grouped into its week (Monday
        // first), with the cards of that day and its counts.
        route(s, "/classes/user-class-task/child-get-home-list", r -> {
            JsonObject st = r.student();
            TreeMap<LocalDate, JsonObject> weeks = new TreeMap<>();
            for (String d : r.param("date_arr", LocalDate.now().format(DAY)).split(",")) {
                LocalDate day = LocalDate.parse(d.trim(), DAY);
                LocalDate monday = day.with(DayOfWeek.MONDAY);
                JsonObject week = weeks.get(monday);
                if (week == null) {
                    week = new JsonObject();
                    week.addProperty("week_start_date", monday.format(DAY));
                    week.addProperty("week_end_data", monday.plusDays(6).format(DAY));
                    week.addProperty("week_position", weeks.size());
                    week.add("week_data", new JsonArray());
                    week.add("week_notice", new JsonArray());
                    weeks.put(monday, week);
                }
                week.getAsJsonArray("week_data").add(day(s, st, day));
            }
            JsonArray list = new JsonArray();
            weeks.values().forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.ok(data);
        });

        route(s, "/classes/user-class-task/user-class-task-detail", r -> {
            JsonObject t = task(s, r);
            return t == null ? StubServer.fail(404, "任务不存在") : StubServer.ok(detail(s, t));
        });

        // saveUserClassTask: the work's files (comma separated file_uuids of the file store) and
        // remark; the task is submitted (status 1), and its own is_check tells whether it then waits
        // for the teacher's acceptance.
        route(s, "/classes/user-class-task/save-user-class-task", r -> {
            JsonObject t = task(s, r);
            if (t == null) {
                return StubServer.fail(404, "任务不存在");
            }
            if (LocalDate.parse(StubServer.str(t, "date"), DAY).isBefore(LocalDate.now())
                    && t.get("status").getAsInt() == 0) {
                return StubServer.fail(1, "任务已过期");
            }
            JsonArray files = new JsonArray();
            for (String uuid : r.param("file_uuid", "").split(",")) {
                JsonObject f = StubServer.find(s.array("files"), "file_uuid", uuid.trim());
                if (f != null) {
                    files.add(f);
                }
            }
            if (files.size() == 0) {
                return StubServer.fail(1, "请先上传图片或视频");
            }
            t.add("files", files);
            t.addProperty("remark", r.param("remark", ""));
            t.addProperty("status", 1);
            t.addProperty("completed_at_text", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            JsonObject data = new JsonObject();
            data.addProperty("user_class_task_uuid", StubServer.str(t, "user_class_task_uuid"));
            data.addProperty("file_count", files.size());
            return StubServer.ok(data);
        });

        route(s, "/classes/class-task-resource-user/change-status", r -> {
            JsonObject st = r.student();
            String uuid = r.param("class_task_resource_user_uuid", "");
            int status = Integer.parseInt(r.param("status", "0"));
            if (status < 0 || status > 2) {
                return StubServer.fail(1, "状态错误");
            }
            for (JsonObject t : mine(s.array("class_tasks"), st)) {
                for (JsonElement e : t.getAsJsonArray("task_resource_data")) {
                    JsonObject res = e.getAsJsonObject();
                    if (uuid.equals(StubServer.str(res, "class_task_resource_user_uuid"))) {
                        res.addProperty("user_resource_status", status);
                        return StubServer.ok(resource(s, res));
                    }
                }
            }
            return StubServer.fail(404, "资源不存在");
        });

        route(s, "/classes/class-schedule-list/get-detail", r -> {
            JsonObject st = r.student();
            JsonObject l = StubServer.find(s.array("class_schedule_lists"), "class_schedule_list_uuid", r.param("class_schedule_list_uuid", ""));
            if (l == null || !StubServer.str(st, "user_uuid").equals(StubServer.str(l, "user_uuid"))) {
                return StubServer.fail(404, "课程不存在");
            }
            return StubServer.ok(lesson(s, l));
        });

        // addDetail: the student's entry into a live class.
        route(s, "/classes/class-attendance/add-detail", r -> {
            JsonObject st = r.student();
            JsonObject a = new JsonObject();
            a.addProperty("user_uuid", StubServer.str(st, "user_uuid"));
            a.addProperty("class_schedule_uuid", r.param("class_schedule_uuid", ""));
            a.addProperty("start_at", r.param("start_at", ""));
            s.array("class_attendance").add(a);
            return StubServer.ok(a);
        });

        // The task resources, served with their kind as the file name's ending.
        route(s, "/classes/resource/*", r -> {
            String name = r.path.substring("/classes/resource/".length());
            byte[] b = FileRoutes.BLOBS.get(name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
            return b == null ? StubServer.fail(404, "no such file") : b;
        });
    }

    /** Registers a path whose handler first completes the seed (the file store needs the running server). */
    private void route(StubServer s, String path, StubServer.Handler h) {
        s.route(path, r -> {
            if (!seeded) {
                seeded = true;
                seed(s);
            }
            return h.handle(r);
        });
    }

    /** Dates the seeded items and makes the seeded replays' files. */
    private void seed(StubServer s) {
        LocalDate today = LocalDate.now();
        for (String key : new String[]{"class_tasks", "class_schedule_lists"}) {
            for (JsonElement e : s.array(key)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("day_offset")) {
                    o.addProperty("date", today.plusDays(o.get("day_offset").getAsInt()).format(DAY));
                    o.remove("day_offset");
                }
                if (o.has("replay")) {
                    long seconds = Duration.between(LocalTime.parse(StubServer.str(o, "start")), LocalTime.parse(StubServer.str(o, "end"))).getSeconds();
                    o.addProperty("agora_replay_file_url", url(s, makeFile(s, "video", StubServer.str(o, "replay"), seconds), "mp4"));
                    o.remove("replay");
                }
            }
        }
    }

    private static String makeFile(StubServer s, String kind, String title, long seconds) {
        byte[] bytes;
        if ("pdf".equals(kind)) {
            bytes = ("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
                    + "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n"
                    + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]>> endobj\n"
                    + "4 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]>> endobj\n"
                    + "trailer <</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
        } else {
            // An MP4 file's boxes: ftyp, and moov with its movie header (mvhd: timescale 1000 and
            // the duration); the tracks are left out.
            ByteBuffer mp4 = ByteBuffer.allocate(24 + 116);
            mp4.putInt(24).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(0x200).put("isommp41".getBytes(StandardCharsets.ISO_8859_1));
            mp4.putInt(116).put("moov".getBytes(StandardCharsets.ISO_8859_1)).putInt(108).put("mvhd".getBytes(StandardCharsets.ISO_8859_1));
            mp4.putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) (seconds * 1000)).putInt(0x10000).putShort((short) 0x100);
            mp4.position(mp4.position() + 10).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000);
            bytes = mp4.position(mp4.position() + 24).putInt(2).array(); // next_track_ID, after pre_defined
        }
        return StubServer.str(FileRoutes.store(s, bytes, title + "." + ("pdf".equals(kind) ? "pdf" : "mp4"), "class_task"), "file_uuid");
    }

    private static String url(StubServer s, String fileUuid, String ending) {
        return s.baseUrl() + "/classes/resource/" + fileUuid + "." + ending;
    }

    private static List<JsonObject> mine(JsonArray all, JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            if (StubServer.str(student, "user_uuid").equals(StubServer.str(e.getAsJsonObject(), "user_uuid"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject task(StubServer s, StubServer.Req r) {
        JsonObject st = r.student();
        String uuid = r.param("user_class_task_uuid", "");
        for (JsonObject t : mine(s.array("class_tasks"), st)) {
            if (uuid.equals(StubServer.str(t, "user_class_task_uuid"))) {
                return t;
            }
        }
        return null;
    }

    /** One day of the board: the student's class tasks, live lessons and open own tasks. */
    private static JsonObject day(StubServer s, JsonObject st, LocalDate day) {
        String date = day.format(DAY);
        JsonArray list = new JsonArray();
        int tasks = 0, lives = 0, done = 0;
        for (JsonObject t : mine(s.array("class_tasks"), st)) {
            if (date.equals(StubServer.str(t, "date"))) {
                JsonObject card = detail(s, t);
                card.addProperty("user_class_task_uuid", StubServer.str(t, "user_class_task_uuid"));
                card.addProperty("attribute", t.get("attribute").getAsInt());
                card.addProperty("task_type", t.get("task_type").getAsInt());
                card.addProperty("card_img_url", StubServer.str(t, "card_img_url"));
                card.remove("task_resource_data");
                list.add(card);
                if (t.get("attribute").getAsInt() == 1) {
                    lives++;
                } else {
                    tasks++;
                    if (t.get("status").getAsInt() >= 1) {
                        done++;
                    }
                }
            }
        }
        for (JsonObject l : mine(s.array("class_schedule_lists"), st)) {
            if (date.equals(StubServer.str(l, "date"))) {
                JsonObject card = lesson(s, l);
                card.addProperty("class_schedule_list_uuid", StubServer.str(l, "class_schedule_list_uuid"));
                card.addProperty("courseware_name", StubServer.str(l, "courseware_name"));
                list.add(card);
                lives++;
            }
        }
        for (JsonObject a : mine(s.array("assignments"), st)) {
            String end = String.valueOf(StubServer.str(a, "end_at_text"));
            String completed = String.valueOf(StubServer.str(a, "complete_at_text"));
            boolean open = a.get("status").getAsInt() == 0 && end.length() >= 10
                    && !day.isBefore(LocalDate.now()) && date.compareTo(end.substring(0, 10)) <= 0;
            boolean doneThatDay = a.get("status").getAsInt() == 1 && completed.startsWith(date);
            if (open || doneThatDay) {
                JsonObject card = new JsonObject();
                for (String k : new String[]{"assignment_user_uuid", "name", "target", "end_at_text"}) {
                    card.addProperty(k, StubServer.str(a, k));
                }
                card.addProperty("status", a.get("status").getAsInt());
                list.add(card);
                tasks++;
                if (doneThatDay) {
                    done++;
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("date", date);
        d.addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
        d.addProperty("num", tasks);
        d.addProperty("task_num", tasks);
        d.addProperty("live_num", lives);
        d.addProperty("completed_task_num", done);
        d.addProperty("card_img_url", "");
        d.add("list", list);
        return d;
    }

    /** The detail of a class task as the app reads it. */
    private static JsonObject detail(StubServer s, JsonObject t) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"task_name", "introduction", "target", "cover_url", "room_id", "class_schedule_uuid", "agora_replay_file_url", "remark"}) {
            d.addProperty(k, StubServer.str(t, k));
        }
        for (String k : new String[]{"duration", "status", "is_check", "begin_class"}) {
            d.addProperty(k, t.has(k) ? t.get(k).getAsInt() : 0);
        }
        String date = StubServer.str(t, "date");
        d.addProperty("end_at_text", date + " 23:59:59");
        if (t.has("start") && t.has("end")) {
            d.addProperty("start_at", epoch(date, StubServer.str(t, "start")));
            d.addProperty("end_at", epoch(date, StubServer.str(t, "end")));
            d.addProperty("start_at_text", date + " " + StubServer.str(t, "start"));
        }
        JsonArray resources = new JsonArray();
        boolean started = false;
        for (JsonElement e : t.getAsJsonArray("task_resource_data")) {
            JsonObject res = resource(s, e.getAsJsonObject());
            started |= res.get("user_resource_status").getAsInt() > 0;
            resources.add(res);
        }
        int status = t.get("status").getAsInt();
        d.addProperty("status_text", status == 0 ? (started ? "进行中" : "未开始")
                : status == 1 && t.get("is_check").getAsInt() == 1 ? "待验收" : "已完成");
        d.add("task_resource_data", resources);
        if (t.has("reward_data")) {
            d.add("reward_data", t.get("reward_data"));
        }
        if (t.has("files")) {
            d.add("files", t.get("files"));
        }
        return d;
    }

    private static JsonObject resource(StubServer s, JsonObject res) {
        JsonObject o = new JsonObject();
        o.addProperty("class_task_resource_user_uuid", StubServer.str(res, "class_task_resource_user_uuid"));
        o.addProperty("name", StubServer.str(res, "name"));
        o.addProperty("type", res.get("type").getAsInt());
        o.addProperty("duration", res.get("duration").getAsInt());
        int status = res.get("user_resource_status").getAsInt();
        o.addProperty("user_resource_status", status);
        o.addProperty("user_resource_status_text", RES_STATUS[status]);
        String kind = StubServer.str(res, "kind");
        if (("pdf".equals(kind) || "video".equals(kind)) && !res.has("file_uuid")) {
            res.addProperty("file_uuid", makeFile(s, kind, StubServer.str(res, "name"), res.get("duration").getAsLong()));
        }
        o.addProperty("url", res.has("file_uuid") ? url(s, StubServer.str(res, "file_uuid"), "pdf".equals(kind) ? "pdf" : "mp4") : "");
        return o;
    }

    /** A live lesson as the app reads it. */
    private static JsonObject lesson(StubServer s, JsonObject l) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"courseware_name", "remark", "target_text", "room_id", "class_schedule_uuid", "cover_url", "agora_replay_file_url"}) {
            d.addProperty(k, StubServer.str(l, k));
        }
        String date = StubServer.str(l, "date");
        d.addProperty("start_at_text", date + " " + StubServer.str(l, "start"));
        d.addProperty("end_at_text", date + " " + StubServer.str(l, "end"));
        d.addProperty("start_at", epoch(date, StubServer.str(l, "start")));
        d.addProperty("end_at", epoch(date, StubServer.str(l, "end")));
        d.addProperty("begin_class", l.get("begin_class").getAsInt());
        if (l.has("reward_data")) {
            d.add("reward_data", l.get("reward_data"));
        }
        return d;
    }

    private static long epoch(String date, String hhmm) {
        return LocalDateTime.parse(date + " " + hhmm, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
