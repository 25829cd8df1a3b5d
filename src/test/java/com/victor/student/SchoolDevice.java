package com.victor.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.victor.student.applock.utils.DeviceMethod;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDevicePolicyManager;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The provisioned school device that the start plays and the tests run on (the host's part): the
 * apps that seed.json lists under school_device_apps are installed, each with a launcher entry,
 * and the app is the device's owner and active admin, so its device policy calls are not refused.
 */
public final class SchoolDevice {
    private SchoolDevice() {
    }

    public static void provision() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(SchoolDevice.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("school_device_apps")) {
            String mark = e.getAsJsonObject().get("app_mark").getAsString();
            PackageInfo info = new PackageInfo();
            info.packageName = mark;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = mark;
            info.applicationInfo.nonLocalizedLabel = e.getAsJsonObject().get("app_name").getAsString();
            pm.installPackage(info);
            ComponentName main = new ComponentName(mark, mark + ".MainActivity");
            pm.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, launcher);
        }
        ComponentName admin = new ComponentName(app, DeviceMethod.AdminReceiver.class);
        ShadowDevicePolicyManager dpm = shadowOf(app.getSystemService(DevicePolicyManager.class));
        dpm.setDeviceOwner(admin);
        dpm.setActiveAdmin(admin);
    }
}
