package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Settings area: the latest app version (its apk is stored in the file store on first ask), the
 * student's test class for the device check, and the saved device-check reports. State under
 * "settings": versions, test_classes, device_checks, and min_version: a POST from the app
 * (header versionApp "child") whose versionNumber is below it is answered with code 420 (update
 * needed). Publishing a version (another client's request) with force=1 raises min_version; its
 * optional url is where its apk is fetched from (else the apk is made in the file store).
 */
class SettingsRoutes {

    void register(StubServer s) {
        s.route("/setting/version/get-last", r -> {
            JsonObject latest = null;
            for (JsonElement e : settings(s).getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (same(v, "version_device", r.param("version_device")) && same(v, "version_app", r.param("version_app"))
                        && (latest == null || compare(StubServer.str(v, "number"), StubServer.str(latest, "number")) > 0)) {
                    latest = v;
                }
            }
            if (latest == null) {
                return StubServer.fail(404, "没有版本信息");
            }
            if (!latest.has("url")) {
                JsonObject file = FileRoutes.store(s, apk(StubServer.str(latest, "number")), "student-" + StubServer.str(latest, "number") + ".apk", "apk");
                latest.addProperty("file_uuid", StubServer.str(file, "file_uuid"));
                latest.addProperty("url", StubServer.str(file, "file_url"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("number", StubServer.str(latest, "number"));
            data.addProperty("notes", StubServer.str(latest, "notes"));
            data.addProperty("url", StubServer.str(latest, "url"));
            return StubServer.ok(data);
        });
        s.route("/setting/version/publish", r -> {
            if (!r.param("number", "").matches("\\d+(\\.\\d+)*")) {
                return StubServer.fail(422, "版本号格式不对");
            }
            JsonObject v = new JsonObject();
            v.addProperty("version_device", r.param("version_device", "android"));
            v.addProperty("version_app", r.param("version_app", "child"));
            v.addProperty("number", r.param("number"));
            v.addProperty("notes", r.param("notes", ""));
            if (r.param("url") != null) {
                v.addProperty("url", r.param("url"));
            }
            settings(s).getAsJsonArray("versions").add(v);
            if ("1".equals(r.param("force"))) {
                settings(s).addProperty("min_version", r.param("number"));
            }
            return StubServer.ok(v);
        });
        s.route("/classroom/agora/get-user-test-class", r -> {
            JsonObject student = r.student();
            JsonObject test = StubServer.find(settings(s).getAsJsonArray("test_classes"), "class_uuid", StubServer.str(student, "class_uuid"));
            if (test == null) {
                return StubServer.fail(404, "没有测试班级");
            }
            return StubServer.ok(test.deepCopy());
        });
        s.route("/user/user/save-device-check", r -> {
            JsonObject student = r.student();
            JsonObject check = new JsonObject();
            JsonArray checks = settings(s).getAsJsonArray("device_checks");
            check.addProperty("device_check_id", checks.size() + 1);
            check.addProperty("user_uuid", StubServer.str(student, "user_uuid"));
            check.addProperty("device_type", r.param("device_type"));
            check.addProperty("device_info", r.param("device_info"));
            String report = r.param("report", "");
            JsonElement parsed;
            try {
                parsed = new JsonParser().parse(report);
            } catch (RuntimeException e) {
                parsed = null;
            }
            if (parsed != null && parsed.isJsonObject()) {
                check.add("report", parsed);
            } else {
                check.addProperty("report", report);
            }
            check.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            checks.add(check);
            JsonObject data = new JsonObject();
            data.addProperty("device_check_id", checks.size());
            return StubServer.ok(data);
        });
    }

    /** The handler for a request, or one that answers 420 when the app's version is below min_version. */
    static StubServer.Handler gate(StubServer s, StubServer.Handler h) {
        if (h == null) {
            return null;
        }
        return r -> {
            String min = StubServer.str(settings(s), "min_version");
            String version = r.headers.get("versionnumber");
            if (min != null && version != null && "POST".equals(r.method) && "child".equals(r.headers.get("versionapp"))
                    && !"/setting/version/get-last".equals(r.path) && compare(version, min) < 0) {
                return StubServer.fail(420, "请更新到最新版本");
            }
            return h.handle(r);
        };
    }

    private static JsonObject settings(StubServer s) {
        JsonObject o = s.object("settings");
        for (String k : new String[]{"versions", "test_classes", "device_checks"}) {
            if (!o.has(k)) {
                o.add(k, new JsonArray());
            }
        }
        return o;
    }

    private static boolean same(JsonObject o, String key, String value) {
        return value != null && value.equals(StubServer.str(o, key));
    }

    /** Compares dotted version numbers ("2.10.0" > "2.9.1"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The apk of a version: a zip archive with a manifest entry and a filler payload (96 KB). */
    private static byte[] apk(String number) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.victor.student\" android:versionName=\"" + number + "\"/>").getBytes("UTF-8"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] filler = new byte[96 * 1024];
            for (int i = 0; i < filler.length; i++) {
                filler[i] = (byte) (i * 31 + number.hashCode());
            }
            zip.write(filler);
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
