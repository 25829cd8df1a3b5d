package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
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
            // In the store's own form (ak:sign:policy), which the Qiniu SDK reads before it uploads.
            String policy = "{\"scope\":\"" + r.param("file_folder", "default") + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            String token = "stub:" + UUID.randomUUID() + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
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
            String name = r.path.substring("/files/".length());
            byte[] b = BLOBS.get(name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
            return b == null ? StubServer.fail(404, "no such file") : b;
        });
    }

    /** Stores the bytes as a new file and returns its record (file_uuid, file_url, name, folder). */
    static JsonObject store(StubServer s, byte[] bytes, String name, String folder) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        BLOBS.put(uuid, bytes);
        JsonObject f = new JsonObject();
        f.addProperty("file_uuid", uuid);
        // The URL keeps the name's extension, which the app reads to tell images from videos.
        String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "";
        f.addProperty("file_url", s.baseUrl() + "/files/" + uuid + ext);
        f.addProperty("file_name", name);
        f.addProperty("folder", folder);
        f.addProperty("size", bytes.length);
        s.array("files").add(f);
        return f;
    }
}
