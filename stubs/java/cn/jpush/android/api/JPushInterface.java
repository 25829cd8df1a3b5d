package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

/**
 * Plain stand-in for the JPush client SDK (not served): init registers this device with the
 * stand-in push service, which answers with a registration id through the app's receiver, as
 * JPush's service does. No network is used.
 */
public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** This device's registration id, as init reports it to the receiver. */
    public static String getRegistrationID(Context context) {
        return "reg-" + UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString();
    }

    public static void init(Context context) {
        String registrationId = getRegistrationID(context);
        if (debugMode) {
            Log.d("JPush", "init, registration id " + registrationId);
        }
        context.sendBroadcast(new Intent(cn.jpush.android.service.JPushMessageReceiver.ACTION)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(cn.jpush.android.service.JPushMessageReceiver.KIND, "register")
                .putExtra("cn.jpush.android.REGISTRATION_ID", registrationId));
    }
}
