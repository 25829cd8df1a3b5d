package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Accounts (part of the replacement server): SMS code and phone login, scan activation (bind QR
 * codes that a parent's scan confirms), face search and face add (a plain stand-in: no
 * recognition, see the face-search route), the student's info and profile, avatars, main parent
 * and the agreement pages. State: "students" and the "account" key of seed.json.
 */
class AccountRoutes {
    /** The keys of the protocol's AES: the SMS request (sendMsg) and the bind QR code's text. */
    static final String SMS_KEY = "AES_KEY_16_CHARS";
    static final String BIND_KEY = "YOUR_AES_KEY_16B";
    private static final SecureRandom RANDOM = new SecureRandom();

    void register(StubServer s) {
        // ---- SMS code and phone login
        s.route("/message/sms/send-app", r -> {
            JsonObject req;
            try {
                req = new JsonParser().parse(decrypt(r.param("m", ""), SMS_KEY)).getAsJsonObject();
            } catch (Exception e) {
                return failData(1, "参数错误");
            }
            String phone = StubServer.str(req, "phone");
            long time = req.has("time") ? req.get("time").getAsLong() : 0;
            if (!"childLogin".equals(StubServer.str(req, "scene"))) {
                return failData(1, "参数错误");
            }
            if (Math.abs(System.currentTimeMillis() / 1000 - time) > 300) {
                return failData(1, "请求已过期，请重试");
            }
            if (StubServer.find(s.array("students"), "phone", phone) == null) {
                return failData(1, "该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            account(s).getAsJsonObject("sms_codes").addProperty(phone, code);
            // No text message is sent here, unlike a real SMS route: the six-digit code only
            // reaches the server log, where a tester reads it and types it into the app. It stays
            // in account.sms_codes until a login uses it or a newer send for the same phone
            // replaces it.
            StubServer.log("SMS to " + phone + ": verification code " + code);
            return ok(new JsonObject(), "发送成功");
        });
        s.route("/student/student/login", r -> {
            JsonObject need = versionCheck(s, r);
            if (need != null) {
                return need;
            }
            String phone = r.param("phone", "");
            String code = r.param("code", "");
            JsonObject codes = account(s).getAsJsonObject("sms_codes");
            if (!code.equals(StubServer.str(codes, phone))) {
                return failData(1, "验证码错误");
            }
            codes.remove(phone);
            JsonObject st = StubServer.find(s.array("students"), "phone", phone);
            JsonObject data = new JsonObject();
            data.addProperty("token", s.newToken(StubServer.str(st, "user_uuid")));
            return ok(data, "登录成功");
        });

        // ---- scan activation: the app shows a bind code, a parent's scan confirms it
        s.route("/student/student/get-bind-qrcode", r -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            JsonObject bind = new JsonObject();
            bind.addProperty("status", "waiting");
            account(s).getAsJsonObject("bind_keys").add(key, bind);
            JsonObject plain = new JsonObject();
            plain.addProperty("key", key);
            String url = System.getProperty("student.h5.url", s.baseUrl()) + "/parents/bind?key=" + encrypt(plain.toString(), BIND_KEY);
            // No parent's app takes part here: the log line spells out the request a tester sends
            // by hand in place of the scan, with STUDENT replaced by the user_uuid of a student in
            // "students".
            StubServer.log("bind code " + key + " shown; a parent's scan: POST /parents/student/scan-bind key=" + key + " user_uuid=STUDENT");
            JsonObject data = new JsonObject();
            data.addProperty("data", url);
            return StubServer.ok(data);
        });
        // What a parent's app sends after scanning the bind code: the child it activates.
        s.route("/parents/student/scan-bind", r -> {
            JsonObject bind = account(s).getAsJsonObject("bind_keys").getAsJsonObject(r.param("key", ""));
            JsonObject st = StubServer.find(s.array("students"), "user_uuid", r.param("user_uuid"));
            if (bind == null || !"waiting".equals(StubServer.str(bind, "status"))) {
                return StubServer.fail(404, "二维码无效");
            }
            if (st == null) {
                return StubServer.fail(404, "学生不存在");
            }
            bind.addProperty("status", "scanned");
            bind.addProperty("user_uuid", StubServer.str(st, "user_uuid"));
            return StubServer.ok(new JsonObject());
        });
        s.route("/student/student/get-activated-token", r -> {
            JsonObject bind = account(s).getAsJsonObject("bind_keys").getAsJsonObject(r.param("key", ""));
            if (bind == null || "used".equals(StubServer.str(bind, "status"))) {
                return StubServer.fail(404, "二维码无效");
            }
            if ("waiting".equals(StubServer.str(bind, "status"))) {
                return failData(1, "等待家长扫码");
            }
            bind.addProperty("status", "used");
            String user = StubServer.str(bind, "user_uuid");
            JsonObject data = new JsonObject();
            data.addProperty("token", s.newToken(user));
            // 2: activated, but no face registered yet (the app asks for one next)
            data.addProperty("error_code", faceOf(s, user) == null ? 2 : 0);
            return ok(data, "激活成功");
        });

        // ---- face: a stand-in with no recognition. An upload that the store holds and that shows
        // a face (showsFace) counts as the face of the student whose face was registered last
        // (seed: account.faces); an unknown file_uuid or a picture without a face is refused.
        s.route("/user/user/face-search", r -> {
            if (StubServer.find(s.array("files"), "file_uuid", r.param("file_uuid")) == null
                    || !showsFace(FileRoutes.BLOBS.get(r.param("file_uuid")))) {
                return faceRefused("未识别到人脸，请重试");
            }
            JsonArray faces = account(s).getAsJsonArray("faces");
            if (faces.size() == 0) {
                return faceRefused("未找到匹配的学生");
            }
            String user = StubServer.str(faces.get(faces.size() - 1).getAsJsonObject(), "user_uuid");
            JsonObject data = new JsonObject();
            data.addProperty("code", 0);
            data.addProperty("token", s.newToken(user));
            return ok(data, "识别成功");
        });
        s.route("/user/user/face-add", r -> {
            JsonObject file = StubServer.find(s.array("files"), "file_uuid", r.param("file_uuid"));
            JsonObject st = StubServer.find(s.array("students"), "user_uuid", r.param("user_uuid"));
            // Unlike a face service that detects faces, this route never looks at the picture. Any
            // file_uuid the store holds is registered as the student's face, and the no-face
            // message only answers an unknown file_uuid.
            if (file == null || st == null) {
                return failData(1, file == null ? "未识别到人脸，请重试" : "学生不存在");
            }
            JsonObject face = new JsonObject();
            face.addProperty("user_uuid", StubServer.str(st, "user_uuid"));
            face.addProperty("file_uuid", StubServer.str(file, "file_uuid"));
            account(s).getAsJsonArray("faces").add(face);
            return ok(new JsonObject(), "人脸认证成功");
        });

        // ---- the student
        s.route("/user/user/get-simple-user-info", r -> {
            JsonObject need = versionCheck(s, r);
            if (need != null) {
                return need;
            }
            JsonObject st = r.student();
            JsonObject data = new JsonObject();
            data.addProperty("user_uuid", StubServer.str(st, "user_uuid"));
            data.addProperty("name", StubServer.str(st, "name"));
            data.addProperty("avatar_url", avatarUrl(s, st));
            return StubServer.ok(data);
        });
        s.route("/user/profile/get-detail", r -> {
            JsonObject st = r.student();
            JsonObject data = new JsonObject();
            data.addProperty("user_uuid", StubServer.str(st, "user_uuid"));
            data.addProperty("name", StubServer.str(st, "name"));
            data.addProperty("sex", st.has("sex") ? st.get("sex").getAsInt() : 0);
            data.addProperty("birthday_cn", StubServer.str(st, "birthday_cn"));
            data.addProperty("avatar_url", avatarUrl(s, st));
            JsonObject game = st.getAsJsonObject("game");
            data.addProperty("level", game != null && game.has("level") ? game.get("level").getAsInt() : 1);
            return StubServer.ok(data);
        });
        s.route("/student/student/get-child-info-qrcode", r -> {
            JsonObject st = r.student();
            if (!StubServer.str(st, "user_uuid").equals(r.param("user_uuid"))) {
                return failData(403, "无权查看该学生");
            }
            JsonObject data = new JsonObject();
            data.addProperty("data", System.getProperty("student.h5.url", s.baseUrl()) + "/parents/child-info?user_uuid=" + StubServer.str(st, "user_uuid"));
            return StubServer.ok(data);
        });
        // UpdateJpushAlias: the push registration id of the student's device, kept on the student.
        s.route("/user/user/update-jpush-alias", r -> {
            JsonObject st = r.student();
            if (!StubServer.str(st, "user_uuid").equals(r.param("user_uuid"))) {
                return failData(403, "无权修改该学生");
            }
            st.addProperty("registration_id", r.param("registration_id"));
            return ok(new JsonObject(), "更新成功");
        });
        s.route("/user/user-avatar-rule/list", r -> {
            r.student();
            JsonArray list = new JsonArray();
            for (JsonElement e : avatars(s)) {
                JsonObject a = new JsonObject();
                a.addProperty("avatar_uuid", StubServer.str(e.getAsJsonObject(), "avatar_uuid"));
                a.addProperty("avatar_url", StubServer.str(e.getAsJsonObject(), "avatar_url"));
                list.add(a);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.ok(data);
        });
        s.route("/user/profile/update-detail", r -> {
            JsonObject st = r.student();
            JsonObject avatar = StubServer.find(avatars(s), "avatar_uuid", r.param("avatar_uuid"));
            if (avatar == null) {
                return failData(404, "头像不存在");
            }
            st.addProperty("avatar_uuid", StubServer.str(avatar, "avatar_uuid"));
            st.addProperty("avatar_url", StubServer.str(avatar, "avatar_url"));
            return ok(new JsonObject(), "修改成功");
        });
        s.route("/parents/parents/get-main-parents", r -> {
            JsonObject st = r.student();
            JsonObject p = StubServer.find(account(s).getAsJsonArray("parents"), "user_uuid", StubServer.str(st, "user_uuid"));
            if (p == null) {
                return failData(404, "未关联家长");
            }
            JsonObject data = new JsonObject();
            data.addProperty("parents_name", StubServer.str(p, "parents_name"));
            data.addProperty("parents_avatar", StubServer.str(p, "parents_avatar"));
            return StubServer.ok(data);
        });

        // ---- agreement pages
        s.route("/article/article/get-render-url", r -> {
            String alias = r.param("alias", "");
            if (!account(s).getAsJsonObject("articles").has(alias)) {
                return failData(404, "文章不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", s.baseUrl() + "/article/page/" + alias);
            return StubServer.ok(data);
        });
        s.route("/article/page/*", r -> {
            JsonObject a = account(s).getAsJsonObject("articles").getAsJsonObject(r.path.substring("/article/page/".length()));
            return a == null ? StubServer.fail(404, "文章不存在")
                    : "<html><body><h3>" + StubServer.str(a, "title") + "</h3><p>" + StubServer.str(a, "content") + "</p></body></html>";
        });
    }

    // ---- helpers

    static JsonObject account(StubServer s) {
        JsonObject a = s.object("account");
        for (String k : new String[]{"sms_codes", "bind_keys", "articles"}) {
            if (!a.has(k)) {
                a.add(k, new JsonObject());
            }
        }
        for (String k : new String[]{"faces", "avatars", "parents"}) {
            if (!a.has(k)) {
                a.add(k, new JsonArray());
            }
        }
        return a;
    }

    /** Code 420 (update needed) when the app's version header is below account.min_version. */
    static JsonObject versionCheck(StubServer s, StubServer.Req r) {
        String min = StubServer.str(account(s), "min_version");
        String have = r.headers.get("versionnumber");
        if (min != null && have != null && compare(have, min) < 0) {
            return failData(420, "请更新到最新版本");
        }
        return null;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject faceOf(StubServer s, String user) {
        return StubServer.find(account(s).getAsJsonArray("faces"), "user_uuid", user);
    }

    /** The seeded avatars, each with a small picture in the file store (made on first use). */
    static JsonArray avatars(StubServer s) throws IOException {
        JsonArray list = account(s).getAsJsonArray("avatars");
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("avatar_url")) {
                int rgb = Integer.parseInt(StubServer.str(a, "color"), 16);
                a.addProperty("avatar_url", StubServer.str(FileRoutes.store(s, png(rgb), StubServer.str(a, "avatar_uuid") + ".png", "avatar"), "file_url"));
            }
        }
        return list;
    }

    static String avatarUrl(StubServer s, JsonObject st) throws IOException {
        JsonObject a = StubServer.find(avatars(s), "avatar_uuid", StubServer.str(st, "avatar_uuid"));
        return a == null ? "" : StubServer.str(a, "avatar_url");
    }

    static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The Baidu stand-in's plain rule, on the stored picture: a face is a bright region, pixels
     * whose luma lies well above the picture's mean, at least a hundredth of the picture.
     */
    static boolean showsFace(byte[] picture) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(picture));
        if (img == null) {
            return false;
        }
        int pixels = img.getWidth() * img.getHeight();
        int[] luma = new int[pixels];
        long sum = 0;
        for (int i = 0; i < pixels; i++) {
            int rgb = img.getRGB(i % img.getWidth(), i / img.getWidth());
            luma[i] = (299 * (rgb >> 16 & 0xff) + 587 * (rgb >> 8 & 0xff) + 114 * (rgb & 0xff)) / 1000;
            sum += luma[i];
        }
        long mean = sum / pixels;
        int bright = 0;
        for (int l : luma) {
            bright += l > mean + 40 ? 1 : 0;
        }
        return bright >= pixels / 100;
    }

    static JsonObject faceRefused(String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("code", 1);
        JsonObject o = StubServer.fail(1, msg);
        o.add("data", data);
        return o;
    }

    static JsonObject failData(int code, String msg) {
        // data is present (empty) so that the app gets to show the message
        JsonObject o = StubServer.fail(code, msg);
        o.add("data", new JsonObject());
        return o;
    }

    static JsonObject ok(JsonObject data, String msg) {
        JsonObject o = StubServer.ok(data);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    static String encrypt(String text, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String text, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
