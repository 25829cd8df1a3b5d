/*
 * Each broadcast reaches at most one callback, chosen by the KIND extra; an intent without KIND,
 * or of a kind not listed, is dropped without a call.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Plain stand-in for the JPush client SDK (not served): the app's push receiver. The push service
 * (here: the host) sends it a broadcast with action ACTION, the app's package as category, the
 * kind of event in extra KIND and the event's data in JPush's extras; onReceive hands it to the
 * callback of that kind. The callbacks do nothing unless the app overrides them.
 * <pre>
 *   notification_arrived / notification_opened / notification_dismiss:
 *       cn.jpush.android.NOTIFICATION_CONTENT_TITLE, cn.jpush.android.ALERT, cn.jpush.android.EXTRA (JSON)
 *   message: cn.jpush.android.TITLE, cn.jpush.android.MESSAGE, cn.jpush.android.EXTRA
 *   register: cn.jpush.android.REGISTRATION_ID        connected: cn.jpush.android.CONNECTION_CHANGE
 *   command: cmd, code, msg                           multi_action: the intent as it comes
 *   tag / check_tag / alias / mobile: code, sequence, alias, tags (comma list), check_tag,
 *       check_result, mobile                          settings: is_on, source
 * </pre>
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String KIND = "cn.jpush.android.KIND";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(KIND);
        if (kind == null) {
            return;
        }
        switch (kind) {
            case "notification_arrived":
                onNotifyMessageArrived(context, notification(intent));
                break;
            case "notification_opened":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "notification_dismiss":
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case "message": {
                CustomMessage m = new CustomMessage();
                m.title = intent.getStringExtra("cn.jpush.android.TITLE");
                m.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
                m.extra = intent.getStringExtra("cn.jpush.android.EXTRA");
                onMessage(context, m);
                break;
            }
            case "register":
                onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
                break;
            case "connected":
                onConnected(context, intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
                break;
            case "command": {
                CmdMessage m = new CmdMessage();
                m.cmd = intent.getIntExtra("cmd", 0);
                m.errorCode = intent.getIntExtra("code", 0);
                m.msg = intent.getStringExtra("msg");
                onCommandResult(context, m);
                break;
            }
            case "multi_action":
                onMultiActionClicked(context, intent);
                break;
            case "tag":
                onTagOperatorResult(context, result(intent));
                break;
            case "check_tag":
                onCheckTagOperatorResult(context, result(intent));
                break;
            case "alias":
                onAliasOperatorResult(context, result(intent));
                break;
            case "mobile":
                onMobileNumberOperatorResult(context, result(intent));
                break;
            case "settings":
                // is_on counts as true when the extra is absent, while check_result and
                // CONNECTION_CHANGE count as false.
                onNotificationSettingsCheck(context, intent.getBooleanExtra("is_on", true), intent.getIntExtra("source", 0));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage m = new NotificationMessage();
        m.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        m.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
        m.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
        return m;
    }

    /**
     * Tags arrive as one comma-joined string: "a,b,a" becomes the set {a, b}, and a missing extra
     * gives null rather than an empty set.
     */
    private static JPushMessage result(Intent intent) {
        String tags = intent.getStringExtra("tags");
        return new JPushMessage(intent.getIntExtra("code", 0), intent.getIntExtra("sequence", 0),
                intent.getStringExtra("alias"),
                tags == null ? null : new HashSet<>(Arrays.asList(tags.split(","))),
                intent.getStringExtra("check_tag"), intent.getBooleanExtra("check_result", false),
                intent.getStringExtra("mobile"));
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
