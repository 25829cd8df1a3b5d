// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

import com.google.gson.JsonObject;

/** A file stored on the relay's media store, referred to by its media id. */
public class RtmFileMessage extends RtmMessage {
    protected String mediaId = "";
    protected String fileName = "";
    protected long size;

    RtmFileMessage() {
    }

    RtmFileMessage(JsonObject o) {
        mediaId = str(o, "mediaId");
        fileName = str(o, "fileName");
        size = num(o, "size");
    }

    @Override
    public int getMessageType() {
        return RtmMessageType.FILE;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    JsonObject toJson() {
        JsonObject o = super.toJson();
        o.addProperty("mediaId", mediaId);
        o.addProperty("fileName", fileName);
        o.addProperty("size", size);
        return o;
    }
}
