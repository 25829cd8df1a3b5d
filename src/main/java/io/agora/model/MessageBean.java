/*
 * Holds one chat-list row. The sender's account, the RTM message and whether this user sent it are
 * fixed at construction. The display fields (badge background, cached file path, text, name, url,
 * avatar, text type, image) are filled later through setters.
 */
package io.agora.model;

import io.agora.rtm.RtmMessage;

/** One entry of the chat list: who sent it, the RTM message, and how the list shows it. */
public class MessageBean {
    private String account;
    private RtmMessage rtmessage;
    /**
     * False for a peer's message; MessageListBean and MessageUtil both build peer entries with
     * false.
     */
    private boolean beSelf;
    /**
     * Reads 0 until setBackground is called, so a row that never gets a badge colour keeps 0.
     */
    private int background;
    private String cacheFile;
    private String message;
    private String name;
    private String url;
    private String avatar;
    /**
     * Starts as an empty string rather than null, so getTextType returns null only after
     * setTextType(null).
     */
    private String textType = "";
    private String image;
    private Object anObject;

    /**
     * Only these three values are set here; every other field stays at its default until its
     * setter runs.
     */
    public MessageBean(String account, RtmMessage rtmessage, boolean beSelf) {
        this.account = account;
        this.rtmessage = rtmessage;
        this.beSelf = beSelf;
    }

    public String getAccount() {
        return account;
    }

    public RtmMessage getRtmessage() {
        return rtmessage;
    }

    public boolean isBeSelf() {
        return beSelf;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public String getCacheFile() {
        return cacheFile;
    }

    public void setCacheFile(String cacheFile) {
        this.cacheFile = cacheFile;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Object getAnObject() {
        return anObject;
    }
}
