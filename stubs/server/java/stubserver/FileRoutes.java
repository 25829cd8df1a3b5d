package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The file store (replacement for the Qiniu upload service and its token endpoint): hands out
 * upload tokens, takes form uploads at the upload host's root, and serves the stored files back
 * at /files/FILE_UUID.
 */
class FileRoutes {
    /** Stored file bytes by file_uuid; their records are in state "files". */
    static final Map<String, byte[]> BLOBS = new ConcurrentHashMap<>();

    void register(StubServer s) {
        s.route("/file/qiniu/get-token", r -> {
            String token = "up-" + UUID.randomUUID();
            JsonObject t = new JsonObject();
            t.addProperty("folder", r.param("file_folder", "default"));
            s.object("upload_tokens").add(token, t);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return StubServer.ok(data);
        });
        s.route("/", r -> {
            String token = r.param("token");
            JsonObject t = token == null ? null : s.object("upload_tokens").getAsJsonObject(token);
            byte[] bytes = r.files.get("file");
            if (t == null) {
                return StubServer.fail(401, "bad upload token");
            }
            if (bytes == null) {
                return StubServer.fail(400, "no file");
            }
            return StubServer.ok(store(s, bytes, r.param("file.filename", r.param("key", "file")), StubServer.str(t, "folder")));
        });
        s.route("/files/*", r -> {
            byte[] b = BLOBS.get(r.path.substring("/files/".length()));
            return b == null ? StubServer.fail(404, "no such file") : b;
        });
    }

    /** Stores the bytes as a new file and returns its record (file_uuid, file_url, name, folder). */
    static JsonObject store(StubServer s, byte[] bytes, String name, String folder) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        BLOBS.put(uuid, bytes);
        JsonObject f = new JsonObject();
        f.addProperty("file_uuid", uuid);
        f.addProperty("file_url", s.baseUrl() + "/files/" + uuid);
        f.addProperty("file_name", name);
        f.addProperty("folder", folder);
        f.addProperty("size", bytes.length);
        s.array("files").add(f);
        return f;
    }
}
