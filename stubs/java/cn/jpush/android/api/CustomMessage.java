package cn.jpush.android.api;

/** Plain stand-in for the JPush client SDK (not served): a custom (in-app) message. */
public class CustomMessage {
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title=" + title + ", message=" + message + ", extra=" + extra + "}";
    }
}
