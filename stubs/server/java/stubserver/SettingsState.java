package stubserver;

import com.google.gson.JsonElement;

/**
 * For the settings tests, which run in Robolectric's sandbox and so can't share Gson objects with
 * the server: reads the "settings" state as JSON text, and removes a version (removing a forced
 * version also lifts its min_version).
 */
public class SettingsState {

    public static String settings() {
        StubServer s = StubServer.shared();
        synchronized (s) {
            return s.object("settings").toString();
        }
    }

    public static void removeVersion(String number) {
        StubServer s = StubServer.shared();
        synchronized (s) {
            JsonElement v = StubServer.find(s.object("settings").getAsJsonArray("versions"), "number", number);
            s.object("settings").getAsJsonArray("versions").remove(v);
            if (number.equals(StubServer.str(s.object("settings"), "min_version"))) {
                s.object("settings").remove("min_version");
            }
        }
    }
}
