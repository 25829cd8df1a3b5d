// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

import android.util.Base64;

import com.google.gson.JsonObject;

/** An image on the relay's media store, with its size and a small thumbnail carried inline. */
public class RtmImageMessage extends RtmFileMessage {
    private int width;
    private int height;
    private byte[] thumbnail;
    private int thumbnailWidth;
    private int thumbnailHeight;

    RtmImageMessage() {
    }

    RtmImageMessage(JsonObject o) {
        super(o);
        width = num(o, "width");
        height = num(o, "height");
        thumbnailWidth = num(o, "thumbnailWidth");
        thumbnailHeight = num(o, "thumbnailHeight");
        String t = str(o, "thumbnail");
        thumbnail = t.isEmpty() ? null : Base64.decode(t, Base64.NO_WRAP);
    }

    @Override
    public int getMessageType() {
        return RtmMessageType.IMAGE;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public byte[] getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    @Override
    JsonObject toJson() {
        JsonObject o = super.toJson();
        o.addProperty("width", width);
        o.addProperty("height", height);
        o.addProperty("thumbnailWidth", thumbnailWidth);
        o.addProperty("thumbnailHeight", thumbnailHeight);
        if (thumbnail != null) {
            o.addProperty("thumbnail", Base64.encodeToString(thumbnail, Base64.NO_WRAP));
        }
        return o;
    }
}
