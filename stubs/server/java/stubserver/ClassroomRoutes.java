package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The classroom API's entry paths (io.agora.utils.Constant): USER_LOGIN gives a student with an
 * app token a classroom token and the student's numeric classroom uid; GET_RTM_TOKEN a token for
 * the RTM relay, the uid and the room's channel; GET_RTC_TOKEN a token for the room's (or its
 * speaker room's) video channel; GET_ROOM_INFO the room's users; GET_EMOTICON the chat's
 * emoticons. The API answers success with code 0 and message "操作成功". State under
 * "classroom": rooms [{room_id, channel, speaker_room_id, speaker_channel, app_id, teacher_uid,
 * tutor_uid, courseware_url, students [user_uuid], staff [{uid, name, avatar, role}], teams
 * [{name, students [user_uuid]}]}], rtc_tokens [{token, uid, channel}], emoticons
 * [{expression_uuid, name, color, url}]; a student's classroom uid is its agora_uid.
 */
public class ClassroomRoutes {
    static final String DONE = "操作成功";

    private static StubServer current;

    void register(StubServer s) {
        current = s;
        s.route("/user/user/login", r -> {
            JsonObject st = r.student();
            JsonObject data = new JsonObject();
            data.addProperty("token", s.newToken(StubServer.str(st, "user_uuid")));
            data.addProperty("user_id", uid(st));
            data.addProperty("user_uuid", StubServer.str(st, "user_uuid"));
            data.addProperty("name", StubServer.str(st, "name"));
            return done(data);
        });
        s.route("/classroom/agora/get-rtm-token", r -> {
            JsonObject st = r.student();
            JsonObject room = room(s, r.param("room_id", ""));
            if (room == null) {
                return StubServer.fail(404, "no such room");
            }
            if (!inRoom(room, st)) {
                return StubServer.fail(403, "not in this class");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", RtmRoutes.issueToken(s, String.valueOf(uid(st))));
            data.addProperty("uid", String.valueOf(uid(st)));
            data.addProperty("channel", StubServer.str(room, "channel"));
            data.addProperty("app_id", StubServer.str(room, "app_id"));
            return done(data);
        });
        s.route("/classroom/agora/get-rtc-token", r -> {
            JsonObject st = r.student();
            String id = r.param("room_id", "");
            JsonObject room = room(s, id);
            if (room == null) {
                return StubServer.fail(404, "no such room");
            }
            if (!inRoom(room, st)) {
                return StubServer.fail(403, "not in this class");
            }
            boolean speaker = id.equals(StubServer.str(room, "speaker_room_id"));
            String channel = StubServer.str(room, speaker ? "speaker_channel" : "channel");
            JsonObject t = new JsonObject();
            // A real Agora RTC token is built from the project's app id and certificate, but this
            // one is a random string with an "rtc-" prefix. It is recorded in classroom.rtc_tokens
            // with its uid and channel.
            t.addProperty("token", "rtc-" + UUID.randomUUID());
            t.addProperty("uid", uid(st));
            t.addProperty("channel", channel);
            JsonObject cls = s.object("classroom");
            if (!cls.has("rtc_tokens")) {
                cls.add("rtc_tokens", new JsonArray());
            }
            cls.getAsJsonArray("rtc_tokens").add(t);
            JsonObject data = new JsonObject();
            data.addProperty("token", StubServer.str(t, "token"));
            data.addProperty("uid", String.valueOf(uid(st)));
            data.addProperty("channel", channel);
            data.addProperty("app_id", StubServer.str(room, "app_id"));
            return done(data);
        });
        s.route("/setting/expression/get-list", r -> {
            r.student();
            return done(emoticons(s));
        });
        s.route("/classroom/agora/get-room-info", r -> {
            JsonObject st = r.student();
            JsonObject room = room(s, r.param("room_id", ""));
            if (room == null) {
                return StubServer.fail(404, "no such room");
            }
            if (!inRoom(room, st)) {
                return StubServer.fail(403, "not in this class");
            }
            JsonObject data = new JsonObject();
            data.addProperty("uid", uid(st));
            for (String k : new String[]{"teacher_uid", "tutor_uid", "speaker_room_id", "speaker_channel", "courseware_url"}) {
                data.add(k, room.get(k));
            }
            JsonArray users = new JsonArray();
            for (JsonElement e : room.getAsJsonArray("staff")) {
                users.add(e.deepCopy());
            }
            for (JsonElement e : room.getAsJsonArray("students")) {
                JsonObject other = StubServer.find(s.array("students"), "user_uuid", e.getAsString());
                if (other != null) {
                    JsonObject u = new JsonObject();
                    u.addProperty("uid", uid(other));
                    u.addProperty("name", StubServer.str(other, "name"));
                    u.addProperty("avatar", StubServer.str(other, "avatar_uuid"));
                    u.addProperty("role", "student");
                    users.add(u);
                }
            }
            data.add("user_list", users);
            return done(data);
        });
    }

    /** GET_EMOTICON's list; each emoticon's picture (a square of its colour) is stored on first use. */
    private static JsonArray emoticons(StubServer s) throws java.io.IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.object("classroom").getAsJsonArray("emoticons")) {
            JsonObject em = e.getAsJsonObject();
            if (!em.has("url")) {
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = img.createGraphics();
                g.setColor(new java.awt.Color(Integer.parseInt(StubServer.str(em, "color"), 16)));
                g.fillRect(0, 0, 64, 64);
                g.dispose();
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", png);
                em.addProperty("url", StubServer.str(FileRoutes.store(s, png.toByteArray(), StubServer.str(em, "expression_uuid") + ".png", "emoticon"), "file_url"));
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"expression_uuid", "name", "url"}) {
                out.add(k, em.get(k));
            }
            list.add(out);
        }
        return list;
    }

    /**
     * The teacher's groupInfo message for the room, from its teams: each team's students with
     * their classroom uid, name and whether they are logged in to the relay.
     */
    public static String groupInfo(String roomId) {
        StubServer s = current;
        synchronized (s) {
            JsonObject room = room(s, roomId);
            JsonObject online = s.object("rtm").has("online") ? s.object("rtm").getAsJsonObject("online") : new JsonObject();
            JsonArray teams = new JsonArray();
            int t = 0;
            for (JsonElement te : room.getAsJsonArray("teams")) {
                JsonObject team = new JsonObject();
                team.addProperty("name", StubServer.str(te.getAsJsonObject(), "name"));
                team.addProperty("score", 0);
                JsonArray list = new JsonArray();
                for (JsonElement e : te.getAsJsonObject().getAsJsonArray("students")) {
                    JsonObject st = StubServer.find(s.array("students"), "user_uuid", e.getAsString());
                    JsonObject m = new JsonObject();
                    m.addProperty("uid", uid(st));
                    m.addProperty("name", StubServer.str(st, "name"));
                    m.addProperty("avatar", StubServer.str(st, "avatar_uuid"));
                    m.addProperty("point", 0);
                    m.addProperty("team", t);
                    m.addProperty("online", online.has(String.valueOf(uid(st))));
                    m.addProperty("active", false);
                    list.add(m);
                }
                team.add("list", list);
                teams.add(team);
                t++;
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("action", "groupInfo");
            msg.add("groupInfo", teams);
            return msg.toString();
        }
    }

    static JsonObject room(StubServer s, String id) {
        JsonObject cls = s.object("classroom");
        if (!cls.has("rooms")) {
            return null;
        }
        for (JsonElement e : cls.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (id.equals(StubServer.str(room, "room_id")) || id.equals(StubServer.str(room, "speaker_room_id"))) {
                return room;
            }
        }
        return null;
    }

    private static boolean inRoom(JsonObject room, JsonObject student) {
        for (JsonElement e : room.getAsJsonArray("students")) {
            if (e.getAsString().equals(StubServer.str(student, "user_uuid"))) {
                return true;
            }
        }
        return false;
    }

    private static int uid(JsonObject student) {
        return student.get("agora_uid").getAsInt();
    }

    private static JsonObject done(Object data) {
        JsonObject o = StubServer.ok(data);
        o.addProperty("msg", DONE);
        o.addProperty("message", DONE);
        return o;
    }
}
