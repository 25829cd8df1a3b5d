// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A channel of the relay: join it to get its messages and member events, then send to all its members. */
public class RtmChannel {
    private final RtmClient client;
    private final String channelId;
    private volatile RtmChannelListener listener;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    RtmChannelListener listener() {
        return listener;
    }

    public void join(ResultCallback<Void> callback) {
        client.run(callback, () -> {
            Map<String, String> p = RtmClient.params("sid", client.session());
            p.put("channel", channelId);
            client.post("/rtm/join", p);
            return null;
        });
    }

    public void leave(ResultCallback<Void> callback) {
        client.run(callback, () -> {
            Map<String, String> p = RtmClient.params("sid", client.session());
            p.put("channel", channelId);
            client.post("/rtm/leave", p);
            return null;
        });
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        sendMessage(message, null, callback);
    }

    /**
     * options is ignored here.
     */
    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        client.run(callback, () -> {
            Map<String, String> p = RtmClient.params("sid", client.session());
            p.put("channel", channelId);
            p.put("message", message.toJson().toString());
            client.post("/rtm/send", p);
            return null;
        });
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        client.run(callback, () -> {
            Map<String, String> p = RtmClient.params("sid", client.session());
            p.put("channel", channelId);
            JsonObject data = client.post("/rtm/members", p);
            List<RtmChannelMember> list = new ArrayList<>();
            // A reply without members gives an empty list rather than a failure.
            JsonArray a = data.has("members") ? data.getAsJsonArray("members") : new JsonArray();
            for (JsonElement e : a) {
                list.add(new RtmChannelMember(e.getAsString(), channelId));
            }
            return list;
        });
    }

    /** Drops the channel object; events of the channel are no longer delivered to it. */
    public void release() {
        // Only local state is dropped; unlike leave, nothing is sent to the relay.
        listener = null;
        client.forget(this);
    }
}
