// Working replacement for the Agora RTM SDK (not served): only the members the app calls. It talks
// to the RTM relay of the replacement server (stubserver.RtmRoutes) at the URL of the setting
// student.rtm.url: calls are POSTs answered at once, received messages and member events come
// from a long poll on the client's own thread.
package io.agora.rtm;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One user's connection to the relay: login, channels, peer messages and media. */
public class RtmClient {
    /** The relay's answer when it refuses a call: its code becomes the ErrorInfo code. */
    static class RelayError extends IOException {
        final int code;

        RelayError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final RtmClientListener listener;
    private final String baseUrl;
    private final ExecutorService calls = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtm-calls");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, RtmChannel> channels = new ConcurrentHashMap<>();
    private volatile String sessionId;
    private volatile String userId;

    protected RtmClient(Context context, String appId, RtmClientListener listener) {
        this.listener = listener;
        // context and appId are not used; the relay address comes from the system property,
        // defaulting to the local machine.
        this.baseUrl = System.getProperty("student.rtm.url", "http://127.0.0.1:8899");
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        return new RtmClient(context, appId, listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        run(callback, () -> {
            Map<String, String> p = new LinkedHashMap<>();
            p.put("uid", userId);
            p.put("token", token == null ? "" : token);
            JsonObject data = post("/rtm/login", p);
            String sid = data.get("sid").getAsString();
            this.userId = userId;
            this.sessionId = sid;
            // Login reports no onConnectionStateChanged, unlike the SDK, and a second login starts
            // another receiving thread; the older one stops once its session id is replaced.
            startPolling(sid);
            return null;
        });
    }

    public void logout(ResultCallback<Void> callback) {
        run(callback, () -> {
            String sid = sessionId;
            sessionId = null;
            if (sid == null) {
                throw new RelayError(102, "not logged in");
            }
            post("/rtm/logout", params("sid", sid));
            return null;
        });
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    /** A channel object for joining; null when the id is empty (the SDK's answer to a bad id). */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.trim().isEmpty()) {
            return null;
        }
        RtmChannel c = new RtmChannel(this, channelId, channelListener);
        // A second object for the same id replaces the first here, so relay events then reach only
        // the newest.
        channels.put(channelId, c);
        return c;
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        run(callback, () -> {
            Map<String, String> p = params("sid", session());
            p.put("peer", peerId == null ? "" : peerId);
            p.put("offline", String.valueOf(options != null && options.enableOfflineMessaging));
            p.put("message", message.toJson().toString());
            post("/rtm/send", p);
            return null;
        });
    }

    /** Uploads the file to the relay's media store and hands back an image message that refers to it. */
    public void createImageMessageByUploading(Context context, String filePath, ResultCallback<RtmImageMessage> callback) {
        run(callback, () -> {
            File f = new File(filePath);
            byte[] bytes;
            try (InputStream in = new FileInputStream(f)) {
                bytes = readAll(in);
            }
            JsonObject data = request("POST", "/rtm/media?sid=" + enc(session()) + "&name=" + enc(f.getName()),
                    bytes, "application/octet-stream");
            RtmImageMessage m = new RtmImageMessage();
            m.mediaId = data.get("mediaId").getAsString();
            m.fileName = f.getName();
            m.size = bytes.length;
            // Progress is reported once, after the whole file has been read into memory and
            // uploaded, with request id 0.
            RtmMediaOperationProgress progress = new RtmMediaOperationProgress();
            progress.totalSize = bytes.length;
            progress.currentSize = bytes.length;
            if (listener != null) {
                listener.onMediaUploadingProgress(progress, 0);
            }
            return m;
        });
    }

    /** Downloads a media file of the relay to the path. */
    public void downloadMediaToFile(String mediaId, String filePath, ResultCallback<Void> callback) {
        run(callback, () -> {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/rtm/media/" + enc(mediaId)).openConnection();
            byte[] bytes;
            try (InputStream in = c.getInputStream()) {
                bytes = readAll(in);
            }
            // A JSON answer is treated as a relay reply and its error code raised; no download
            // progress is reported.
            if (c.getContentType() != null && c.getContentType().startsWith("application/json")) {
                check(new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject());
            }
            File f = new File(filePath);
            if (f.getParentFile() != null) {
                f.getParentFile().mkdirs();
            }
            try (OutputStream out = new FileOutputStream(f)) {
                out.write(bytes);
            }
            return null;
        });
    }

    String session() throws RelayError {
        String sid = sessionId;
        if (sid == null) {
            throw new RelayError(102, "not logged in");
        }
        return sid;
    }

    String userId() {
        return userId;
    }

    void forget(RtmChannel channel) {
        channels.remove(channel.getId(), channel);
    }

    // ---- calls ----

    interface Call<T> {
        T call() throws Exception;
    }

    /** Runs a call on the client's thread, in order, and answers the callback there. */
    <T> void run(ResultCallback<T> callback, Call<T> call) {
        calls.execute(() -> {
            T result;
            try {
                result = call.call();
            } catch (RelayError e) {
                if (callback != null) {
                    callback.onFailure(new ErrorInfo(e.code, e.getMessage()));
                }
                return;
            } catch (Exception e) {
                if (callback != null) {
                    // Failures other than relay refusals all get code 1 with the exception text,
                    // not the per-call error codes of the SDK.
                    callback.onFailure(new ErrorInfo(1, String.valueOf(e)));
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    JsonObject post(String path, Map<String, String> form) throws IOException {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (b.length() > 0) {
                b.append('&');
            }
            b.append(enc(e.getKey())).append('=').append(enc(e.getValue()));
        }
        return request("POST", path, b.toString().getBytes(StandardCharsets.UTF_8), "application/x-www-form-urlencoded");
    }

    private JsonObject request(String method, String path, byte[] body, String type) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(5000);
        c.setReadTimeout(60000);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
        String text;
        try (InputStream i = in) {
            text = new String(readAll(i), StandardCharsets.UTF_8);
        }
        JsonObject o = new JsonParser().parse(text).getAsJsonObject();
        check(o);
        JsonElement data = o.get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private static void check(JsonObject o) throws RelayError {
        int code = o.has("code") ? o.get("code").getAsInt() : 1;
        if (code != 0) {
            throw new RelayError(code, o.has("msg") ? o.get("msg").getAsString() : "");
        }
    }

    static Map<String, String> params(String k, String v) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put(k, v);
        return p;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- receiving ----

    private void startPolling(String sid) {
        Thread t = new Thread(() -> {
            int failures = 0;
            while (sid.equals(sessionId)) {
                JsonObject data;
                try {
                    data = post("/rtm/poll", params("sid", sid));
                    failures = 0;
                } catch (RelayError e) {
                    // the relay no longer knows this session (logged out, or logged in elsewhere)
                    if (sid.equals(sessionId)) {
                        sessionId = null;
                        if (listener != null) {
                            // The reason is INTERRUPTED here even when the session ended through a
                            // login elsewhere.
                            listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED,
                                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_INTERRUPTED);
                        }
                    }
                    return;
                } catch (IOException e) {
                    // RECONNECTING is reported once, on exactly the third failure in a row; no
                    // CONNECTED follows when polling recovers.
                    if (++failures == 3 && listener != null) {
                        listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_RECONNECTING,
                                RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_INTERRUPTED);
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ie) {
                        return;
                    }
                    continue;
                }
                JsonArray events = data.has("events") ? data.getAsJsonArray("events") : new JsonArray();
                for (JsonElement e : events) {
                    try {
                        dispatch(e.getAsJsonObject());
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }, "rtm-receive-" + userId);
        t.setDaemon(true);
        t.start();
    }

    private void dispatch(JsonObject e) {
        String kind = e.get("kind").getAsString();
        String from = RtmMessage.str(e, "from");
        String channelId = RtmMessage.str(e, "channel");
        RtmChannel channel = channelId.isEmpty() ? null : channels.get(channelId);
        RtmChannelListener cl = channel == null ? null : channel.listener();
        switch (kind) {
            case "peer": {
                if (listener == null) {
                    return;
                }
                RtmMessage m = RtmMessage.fromJson(e.getAsJsonObject("message"));
                if (m instanceof RtmImageMessage) {
                    listener.onImageMessageReceivedFromPeer((RtmImageMessage) m, from);
                } else if (m instanceof RtmFileMessage) {
                    listener.onFileMessageReceivedFromPeer((RtmFileMessage) m, from);
                } else {
                    listener.onMessageReceived(m, from);
                }
                return;
            }
            case "channel": {
                if (cl == null) {
                    return;
                }
                RtmMessage m = RtmMessage.fromJson(e.getAsJsonObject("message"));
                RtmChannelMember member = new RtmChannelMember(from, channelId);
                if (m instanceof RtmImageMessage) {
                    cl.onImageMessageReceived((RtmImageMessage) m, member);
                } else if (m instanceof RtmFileMessage) {
                    cl.onFileMessageReceived((RtmFileMessage) m, member);
                } else {
                    cl.onMessageReceived(m, member);
                }
                return;
            }
            case "joined":
            case "left": {
                if (cl == null) {
                    return;
                }
                RtmChannelMember member = new RtmChannelMember(from, channelId);
                if (kind.equals("joined")) {
                    cl.onMemberJoined(member);
                } else {
                    cl.onMemberLeft(member);
                }
                // The member count is only reported after a join or leave event, and
                // onAttributesUpdated is never called.
                cl.onMemberCountUpdated(RtmMessage.num(e, "count"));
                return;
            }
            // Unknown kinds, and channel events for ids without a channel object or listener, are
            // dropped silently.
            default:
        }
    }
}
