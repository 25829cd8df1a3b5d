package stubserver;

import com.google.gson.JsonObject;

/**
 * For the classroom tests (kept outside their sandbox, with the server, so that the server's Gson
 * classes are the only ones): a room of its own, a copy of the seeded ROOM, with a new student in
 * its first team.
 */
public class ClassroomSeed {
    public static void newRoom(String room, String student, int studentUid, int teacherUid) {
        StubServer s = StubServer.shared();
        synchronized (s) {
            JsonObject st = new JsonObject();
            st.addProperty("user_uuid", student);
            st.addProperty("agora_uid", studentUid);
            st.addProperty("name", "测试生");
            st.addProperty("avatar_uuid", "");
            s.array("students").add(st);
            JsonObject r = StubServer.find(s.object("classroom").getAsJsonArray("rooms"), "room_id", "ROOM").deepCopy();
            r.addProperty("room_id", room);
            r.addProperty("channel", "room-" + room);
            r.addProperty("speaker_room_id", room + "-speak");
            r.addProperty("speaker_channel", "room-" + room + "-speak");
            r.addProperty("teacher_uid", teacherUid);
            r.getAsJsonArray("staff").get(0).getAsJsonObject().addProperty("uid", teacherUid);
            r.getAsJsonArray("students").add(student);
            r.getAsJsonArray("teams").get(0).getAsJsonObject().getAsJsonArray("students").add(student);
            s.object("classroom").getAsJsonArray("rooms").add(r);
        }
    }

    /** The blob stored under the file id, or null. */
    public static byte[] file(String fileUuid) {
        return FileRoutes.BLOBS.get(fileUuid);
    }
}
