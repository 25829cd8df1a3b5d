package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Replacement for the app's REST server, its classroom API and its file store (a working
 * replacement, not the real service): a small HTTP server on 127.0.0.1 that answers the paths the
 * app calls from its own state, seeded from seed.json and changed by the writes. Each area of the
 * app registers its paths in a Routes class of this package.
 */
public class StubServer {

    /** Answers one request; returns what is sent back as JSON (or a byte[] sent as it is). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by Req.student() when the token is missing or unknown: answered with code 400. */
    public static class AuthFailed extends RuntimeException {
        AuthFailed() {
            super("token invalid");
        }
    }

    /** One request: its path, headers, query and form (or multipart) fields, and raw body. */
    public class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body = new byte[0];

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String dflt) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? dflt : v;
        }

        /** The student whose token the request carries (field or header "token"). */
        public JsonObject student() {
            String token = params.containsKey("token") ? params.get("token") : headers.get("token");
            String uuid = token == null ? null : str(state.getAsJsonObject("tokens"), token);
            JsonObject s = uuid == null ? null : find(state.getAsJsonArray("students"), "user_uuid", uuid);
            if (s == null) {
                throw new AuthFailed();
            }
            return s;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public static final Gson GSON = new Gson();

    /** All stored state; Routes classes read and change it under the server's lock. */
    public final JsonObject state;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            state = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!state.has("tokens")) {
            state.add("tokens", new JsonObject());
        }
        new FileRoutes().register(this);
        route("/_state", r -> state);
        // Each area of the app registers its paths here, one line each.
        new ClassroomRoutes().register(this);
        new FunRoutes().register(this);
        new LockRoutes().register(this);
        new SettingsRoutes().register(this);
        new RtmRoutes().register(this);
        new OwnTaskRoutes().register(this);
        new TaskRoutes().register(this);
        new ClassroomJobsRoutes().register(this);
        new AccountRoutes().register(this);
    }

    /** Registers a path; the same handler answers GET and POST. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** Starts on 127.0.0.1 at the port (0 for a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes a new token for the student and stores it. */
    public String newToken(String userUuid) {
        String token = "tok-" + UUID.randomUUID();
        state.getAsJsonObject("tokens").addProperty(token, userUuid);
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        r.body = readAll(ex.getRequestBody());
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r.bodyText(), r.params);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(r.body, type, r.params, r.files);
        } else if (type.startsWith("application/json") && r.body.length > 0) {
            JsonElement e = new JsonParser().parse(r.bodyText());
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    r.params.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
                }
            }
        }
        Handler h = SettingsRoutes.gate(this, routes.get(r.path));
        for (int i = r.path.lastIndexOf('/'); h == null && i >= 0; i = r.path.lastIndexOf('/', i - 1)) {
            h = routes.get(r.path.substring(0, i + 1) + "*");
        }
        Object out;
        int status = 200;
        if (h == null) {
            status = 404;
            out = fail(404, "no such path: " + r.path);
        } else {
            try {
                synchronized (this) {
                    out = h.handle(r);
                }
            } catch (AuthFailed e) {
                out = fail(400, e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = fail(500, String.valueOf(e));
            }
        }
        byte[] bytes;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
        } else {
            bytes = (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        log(r.method + " " + r.path + " " + r.params + " -> " + (out instanceof byte[] ? bytes.length + " bytes" : new String(bytes, StandardCharsets.UTF_8)));
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The server's log: what it answers, and codes it sends (such as SMS codes). */
    public static void log(String line) {
        if (!"false".equals(System.getProperty("stubserver.log"))) {
            System.out.println("[server] " + (line.length() > 600 ? line.substring(0, 600) + "..." : line));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- answers ----

    /** The app's success envelope: code 0, msg, data. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.addProperty("message", "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    // ---- state helpers ----

    public static JsonObject find(JsonArray a, String key, String value) {
        if (a == null || value == null) {
            return null;
        }
        for (JsonElement e : a) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public JsonArray array(String key) {
        if (!state.has(key)) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    public JsonObject object(String key) {
        if (!state.has(key)) {
            state.add(key, new JsonObject());
        }
        return state.getAsJsonObject(key);
    }

    private static StubServer shared;

    /**
     * The one server of this JVM, started on a free port at the first call; points the app's
     * settings (system properties) at it.
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer();
                String url = shared.start(Integer.getInteger("stubserver.port", 0));
                for (String key : SETTINGS) {
                    System.setProperty(key, url);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    /** The app's URL settings (system properties) that point at this server. */
    public static final String[] SETTINGS = {"student.api.url", "student.h5.url", "student.classroom.url", "student.upload.url", "student.rtm.url"};

    /** Starts the server on the port given (default 8899) and keeps running. */
    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer();
        System.out.println("replacement server at " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8899));
    }
}
