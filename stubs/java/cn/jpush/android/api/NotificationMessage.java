package cn.jpush.android.api;

/** Plain stand-in for the JPush client SDK (not served): a notification as the receiver gets it. */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras, a JSON object as text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
