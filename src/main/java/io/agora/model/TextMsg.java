package io.agora.model;

/** The JSON text of an RTM message: its action and, for studentVideo, whose video and where. */
public class TextMsg {
    private String action;
    private int uid;
    private float x;
    private float y;

    public String getAction() {
        return action;
    }

    public int getUid() {
        return uid;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
