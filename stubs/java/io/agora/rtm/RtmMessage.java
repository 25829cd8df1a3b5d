// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

import com.google.gson.JsonObject;

/** A text message; the relay carries it as JSON. */
public class RtmMessage {
    private String text = "";
    private boolean offlineMessage;

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public int getMessageType() {
        return RtmMessageType.TEXT;
    }

    public boolean isOfflineMessage() {
        return offlineMessage;
    }

    /** The message as the relay carries it. */
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", getMessageType());
        o.addProperty("text", text);
        return o;
    }

    /** Rebuilds a received message of any kind. */
    static RtmMessage fromJson(JsonObject o) {
        int type = o.has("type") ? o.get("type").getAsInt() : RtmMessageType.TEXT;
        RtmMessage m;
        if (type == RtmMessageType.IMAGE) {
            m = new RtmImageMessage(o);
        } else if (type == RtmMessageType.FILE) {
            m = new RtmFileMessage(o);
        } else {
            m = new RtmMessage();
        }
        m.setText(o.has("text") ? o.get("text").getAsString() : "");
        m.offlineMessage = o.has("offline") && o.get("offline").getAsBoolean();
        return m;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
