package com.victor.student.applock.utils;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.victor.student.main.utils.GbLog;

/**
 * The device's side of the app lock through DevicePolicyManager: lock the screen now, and hide
 * (freeze) or show an app. Both need the app to be an active device admin (AdminReceiver); without
 * it the call is refused and logged.
 */
public class DeviceMethod {
    private static final String TAG = "DeviceMethod";
    private static DeviceMethod sInstance;

    private final Context context;
    private final DevicePolicyManager devicePolicyManager;
    private final ComponentName componentName;

    /** The app's device admin component. */
    public static class AdminReceiver extends DeviceAdminReceiver {
    }

    private DeviceMethod(Context context) {
        this.context = context;
        devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        componentName = new ComponentName(context, AdminReceiver.class);
    }

    public static synchronized DeviceMethod getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.context != app) {
            sInstance = new DeviceMethod(app);
        }
        return sInstance;
    }

    /** Turns the screen off and locks it. */
    public void lockNow() {
        try {
            devicePolicyManager.lockNow();
        } catch (SecurityException e) {
            GbLog.e(TAG, "lockNow refused: " + e.getMessage());
        }
    }

    /** Hides (frozen) or shows the app of the package. */
    public void freeze(String packageName, boolean isFrozen) {
        try {
            boolean done = devicePolicyManager.setApplicationHidden(componentName, packageName, isFrozen);
            GbLog.e(TAG, (isFrozen ? "freeze " : "unfreeze ") + packageName + (done ? "" : " failed"));
        } catch (SecurityException e) {
            GbLog.e(TAG, "freeze " + packageName + " refused: " + e.getMessage());
        }
    }
}
