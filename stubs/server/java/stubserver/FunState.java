package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * For the fun area's tests, which run in Robolectric's sandbox and so can't share Gson objects
 * with the server: adds a student (JSON text) to the state and the seeded classes, and reads a
 * student back as JSON text.
 */
public class FunState {

    public static void addStudent(String json) {
        StubServer s = StubServer.shared();
        synchronized (s) {
            JsonObject st = new JsonParser().parse(json).getAsJsonObject();
            s.array("students").add(st);
            for (JsonElement c : FunRoutes.fun(s).getAsJsonArray("classes")) {
                c.getAsJsonObject().getAsJsonArray("students").add(StubServer.str(st, "user_uuid"));
            }
        }
    }

    public static String student(String userUuid) {
        StubServer s = StubServer.shared();
        synchronized (s) {
            JsonObject st = StubServer.find(s.array("students"), "user_uuid", userUuid);
            return st == null ? null : st.toString();
        }
    }
}
