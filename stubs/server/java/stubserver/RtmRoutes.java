/*
 * Relays messages between HTTP clients in place of an RTM service. Sessions and their event queues
 * live only in this object, while online users, channel members, message logs and events kept for
 * offline users live in the server's "rtm" state. Sending puts an event in each recipient's
 * session queue and calls notifyAll on the server object, which wakes /rtm/poll waiting on it for
 * up to POLL_MS. A new login for a uid ends its earlier session and moves events kept for it while
 * offline into the new queue; logout takes the user out of every channel and tells the remaining
 * online members. The static teacher methods act on the most recently registered instance, so
 * register must run first.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The RTM relay (a working replacement for the Agora RTM service, not the real one): logs clients
 * in with the tokens the classroom API handed out (GET_RTM_TOKEN), keeps channels and their
 * members, and routes peer and channel messages (text, image, file) between the clients. The app's
 * io.agora.rtm client calls these paths; what a client receives waits in its queue until its long
 * poll (/rtm/poll) takes it. State: "rtm" {online: {uid: sid}, channels: {name: {members: [uid],
 * messages: [...]}}, peer_messages: [...], offline: {uid: [...]}}; "rtm_tokens" {token: uid}.
 * The teacher of the start is a client of its own: teacherSend / teacherReceived.
 */
public class RtmRoutes {
    /** How long a poll waits for something to arrive. */
    static final long POLL_MS = 20000;
    /** Where the teacher's messages come from, as a channel member. */
    public static final String TEACHER = "teacher";

    private static RtmRoutes current;

    private final Map<String, Deque<JsonObject>> queues = new LinkedHashMap<>();
    private final Map<String, String> sessionUser = new LinkedHashMap<>();
    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        current = this;
        s.route("/rtm/login", r -> {
            String uid = r.param("uid", "");
            String token = r.param("token", "");
            if (uid.isEmpty()) {
                return StubServer.fail(1, "no user id");
            }
            // Unlike the real service, whose tokens are signed and expire, this only looks the
            // token up in rtm_tokens: it passes when issueToken recorded it for this uid, and it
            // never expires here.
            if (!uid.equals(StubServer.str(s.object("rtm_tokens"), token))) {
                return StubServer.fail(7, "invalid token");
            }
            JsonObject data = new JsonObject();
            data.addProperty("sid", login(uid));
            return StubServer.ok(data);
        });
        s.route("/rtm/logout", r -> {
            String sid = r.param("sid", "");
            if (!sessionUser.containsKey(sid)) {
                return StubServer.fail(102, "not logged in");
            }
            logout(sid);
            return StubServer.ok(new JsonObject());
        });
        s.route("/rtm/join", r -> {
            String uid = user(r);
            if (uid == null) {
                return StubServer.fail(102, "not logged in");
            }
            join(uid, r.param("channel", ""));
            return StubServer.ok(new JsonObject());
        });
        s.route("/rtm/leave", r -> {
            String uid = user(r);
            if (uid == null) {
                return StubServer.fail(102, "not logged in");
            }
            if (!members(r.param("channel", "")).contains(new JsonPrimitive(uid))) {
                return StubServer.fail(2, "not in the channel");
            }
            leave(uid, r.param("channel", ""));
            return StubServer.ok(new JsonObject());
        });
        s.route("/rtm/members", r -> {
            String uid = user(r);
            if (uid == null) {
                return StubServer.fail(102, "not logged in");
            }
            JsonObject data = new JsonObject();
            data.add("members", members(r.param("channel", "")).deepCopy());
            return StubServer.ok(data);
        });
        s.route("/rtm/send", r -> {
            String uid = user(r);
            if (uid == null) {
                return StubServer.fail(102, "not logged in");
            }
            JsonObject message = new JsonParser().parse(r.param("message", "{}")).getAsJsonObject();
            String channel = r.param("channel");
            if (channel != null) {
                if (!members(channel).contains(new JsonPrimitive(uid))) {
                    return StubServer.fail(5, "not in the channel");
                }
                sendToChannel(uid, channel, message);
                return StubServer.ok(new JsonObject());
            }
            int code = sendToPeer(uid, r.param("peer", ""), message, "true".equals(r.param("offline")));
            return code == 0 ? StubServer.ok(new JsonObject()) : StubServer.fail(code, code == 4 ? "cached by server" : "peer unreachable");
        });
        s.route("/rtm/poll", r -> {
            String sid = r.param("sid", "");
            long end = System.currentTimeMillis() + POLL_MS;
            while (sessionUser.containsKey(sid) && queues.get(sid).isEmpty() && System.currentTimeMillis() < end) {
                s.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            if (!sessionUser.containsKey(sid)) {
                return StubServer.fail(102, "not logged in");
            }
            JsonArray events = new JsonArray();
            Deque<JsonObject> q = queues.get(sid);
            while (!q.isEmpty()) {
                events.add(q.poll());
            }
            JsonObject data = new JsonObject();
            data.add("events", events);
            return StubServer.ok(data);
        });
        s.route("/rtm/media", r -> {
            if (user(r) == null) {
                return StubServer.fail(102, "not logged in");
            }
            if (r.body.length == 0) {
                return StubServer.fail(1, "empty file");
            }
            JsonObject f = FileRoutes.store(s, r.body, r.param("name", "image"), "rtm");
            JsonObject data = new JsonObject();
            data.addProperty("mediaId", StubServer.str(f, "file_uuid"));
            data.addProperty("size", r.body.length);
            return StubServer.ok(data);
        });
        s.route("/rtm/media/*", r -> {
            byte[] b = FileRoutes.BLOBS.get(r.path.substring("/rtm/media/".length()));
            return b == null ? StubServer.fail(404, "no such media") : b;
        });
    }

    /** A token that lets the user log in to the relay (what GET_RTM_TOKEN hands out). */
    public static String issueToken(StubServer s, String uid) {
        String token = "rtm-" + UUID.randomUUID();
        s.object("rtm_tokens").addProperty(token, uid);
        return token;
    }

    // ---- the relay ----

    private JsonObject rtm() {
        JsonObject o = s.object("rtm");
        for (String k : new String[]{"online", "channels", "offline"}) {
            if (!o.has(k)) {
                o.add(k, new JsonObject());
            }
        }
        if (!o.has("peer_messages")) {
            o.add("peer_messages", new JsonArray());
        }
        return o;
    }

    private String user(StubServer.Req r) {
        return sessionUser.get(r.param("sid", ""));
    }

    private JsonObject channel(String name) {
        JsonObject channels = rtm().getAsJsonObject("channels");
        if (!channels.has(name)) {
            JsonObject c = new JsonObject();
            c.add("members", new JsonArray());
            c.add("messages", new JsonArray());
            channels.add(name, c);
        }
        return channels.getAsJsonObject(name);
    }

    private JsonArray members(String channel) {
        return channel(channel).getAsJsonArray("members");
    }

    /** A new session for the user; a session the user had before ends (one login per user). */
    String login(String uid) {
        String old = StubServer.str(rtm().getAsJsonObject("online"), uid);
        if (old != null) {
            logout(old);
        }
        String sid = "rtm-s-" + UUID.randomUUID();
        sessionUser.put(sid, uid);
        queues.put(sid, new ArrayDeque<>());
        rtm().getAsJsonObject("online").addProperty(uid, sid);
        StubServer.log("[rtm] " + uid + " logged in");
        JsonArray kept = (JsonArray) rtm().getAsJsonObject("offline").remove(uid);
        if (kept != null) {
            for (JsonElement e : kept) {
                queues.get(sid).add(e.getAsJsonObject());
            }
        }
        return sid;
    }

    void logout(String sid) {
        String uid = sessionUser.remove(sid);
        queues.remove(sid);
        if (uid == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> c : rtm().getAsJsonObject("channels").entrySet()) {
            if (c.getValue().getAsJsonObject().getAsJsonArray("members").contains(new JsonPrimitive(uid))) {
                leave(uid, c.getKey());
            }
        }
        rtm().getAsJsonObject("online").remove(uid);
        StubServer.log("[rtm] " + uid + " logged out");
        s.notifyAll();
    }

    void join(String uid, String channel) {
        JsonArray m = members(channel);
        if (m.contains(new JsonPrimitive(uid))) {
            return;
        }
        m.add(uid);
        StubServer.log("[rtm] " + uid + " joined " + channel + " (" + m.size() + " members)");
        memberEvent("joined", uid, channel);
    }

    void leave(String uid, String channel) {
        JsonArray m = members(channel);
        m.remove(new JsonPrimitive(uid));
        StubServer.log("[rtm] " + uid + " left " + channel + " (" + m.size() + " members)");
        memberEvent("left", uid, channel);
    }

    private void memberEvent(String kind, String uid, String channel) {
        JsonArray m = members(channel);
        for (JsonElement e : m) {
            if (!e.getAsString().equals(uid)) {
                JsonObject ev = event(kind, uid, channel);
                ev.addProperty("count", m.size());
                deliver(e.getAsString(), ev);
            }
        }
    }

    private JsonObject event(String kind, String from, String channel) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("from", from);
        if (channel != null) {
            e.addProperty("channel", channel);
        }
        return e;
    }

    /** Puts the event in the queue of the user's session; false if the user is not logged in. */
    private boolean deliver(String uid, JsonObject event) {
        String sid = StubServer.str(rtm().getAsJsonObject("online"), uid);
        Deque<JsonObject> q = sid == null ? null : queues.get(sid);
        if (q == null) {
            return false;
        }
        q.add(event);
        s.notifyAll();
        return true;
    }

    void sendToChannel(String uid, String channel, JsonObject message) {
        message.addProperty("ts", System.currentTimeMillis());
        JsonObject logged = message.deepCopy();
        logged.remove("thumbnail");
        logged.addProperty("from", uid);
        channel(channel).getAsJsonArray("messages").add(logged);
        StubServer.log("[rtm] " + channel + " <" + uid + "> " + describe(message));
        for (JsonElement e : members(channel)) {
            if (!e.getAsString().equals(uid)) {
                JsonObject ev = event("channel", uid, channel);
                ev.add("message", message);
                deliver(e.getAsString(), ev);
            }
        }
    }

    /** 0 = delivered, 3 = the peer is not logged in, 4 = kept until the peer logs in. */
    int sendToPeer(String uid, String peer, JsonObject message, boolean offline) {
        message.addProperty("ts", System.currentTimeMillis());
        JsonObject logged = message.deepCopy();
        logged.remove("thumbnail");
        logged.addProperty("from", uid);
        logged.addProperty("to", peer);
        rtm().getAsJsonArray("peer_messages").add(logged);
        StubServer.log("[rtm] " + uid + " -> " + peer + " " + describe(message));
        JsonObject ev = event("peer", uid, null);
        ev.add("message", message);
        if (deliver(peer, ev)) {
            return 0;
        }
        if (!offline) {
            return 3;
        }
        message.addProperty("offline", true);
        JsonObject kept = rtm().getAsJsonObject("offline");
        if (!kept.has(peer)) {
            kept.add(peer, new JsonArray());
        }
        kept.getAsJsonArray(peer).add(ev);
        return 4;
    }

    private static String describe(JsonObject message) {
        int type = message.has("type") ? message.get("type").getAsInt() : 1;
        String text = StubServer.str(message, "text");
        return type == 4 ? "[image " + StubServer.str(message, "mediaId") + "] " + text : text;
    }

    // ---- the teacher of the start ----

    private String teacherSid;
    private final List<String> teacherGot = new ArrayList<>();

    /** Sends the text as the teacher to the channel (joining it first), or to every channel with members if channel is empty. */
    public static void teacherSend(String channel, String text) {
        RtmRoutes t = current;
        synchronized (t.s) {
            t.teacherSession();
            List<String> targets = new ArrayList<>();
            if (channel == null || channel.isEmpty()) {
                for (Map.Entry<String, JsonElement> c : t.rtm().getAsJsonObject("channels").entrySet()) {
                    if (c.getValue().getAsJsonObject().getAsJsonArray("members").size() > 0) {
                        targets.add(c.getKey());
                    }
                }
            } else {
                targets.add(channel);
            }
            for (String c : targets) {
                t.join(TEACHER, c);
                JsonObject m = new JsonObject();
                m.addProperty("type", 1);
                m.addProperty("text", text);
                t.sendToChannel(TEACHER, c, m);
            }
        }
    }

    /** The teacher logs in (if not yet) and joins the channel, e.g. "room-ROOM", so as to hear who joins it. */
    public static void teacherJoin(String channel) {
        RtmRoutes t = current;
        synchronized (t.s) {
            t.teacherSession();
            t.join(TEACHER, channel);
        }
    }

    /** Sends the text as the teacher to every channel with members. */
    public static void teacherSend(String text) {
        teacherSend("", text);
    }

    /** What the teacher received since the last call (channel messages, peer messages, members joining and leaving), one line each. */
    public static List<String> teacherReceived() {
        RtmRoutes t = current;
        synchronized (t.s) {
            t.teacherSession();
            Deque<JsonObject> q = t.queues.get(t.teacherSid);
            while (!q.isEmpty()) {
                JsonObject e = q.poll();
                String kind = StubServer.str(e, "kind");
                JsonObject m = e.getAsJsonObject("message");
                t.teacherGot.add(kind + " " + (e.has("channel") ? StubServer.str(e, "channel") + " " : "")
                        + StubServer.str(e, "from") + (m == null ? "" : ": " + describe(m)));
            }
            List<String> out = new ArrayList<>(t.teacherGot);
            t.teacherGot.clear();
            return out;
        }
    }

    private void teacherSession() {
        if (teacherSid == null || !sessionUser.containsKey(teacherSid)) {
            teacherSid = login(TEACHER);
        }
    }
}
