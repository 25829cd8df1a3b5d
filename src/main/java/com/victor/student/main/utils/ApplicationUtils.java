/*
 * Static helpers shared across the app: the version name, the Android id, formatted times,
 * starting the update screen on a new task, and the size and clearing of the internal and external
 * cache folders. getInstance keeps one instance but replaces the stored application context on
 * every call, and getVersionName falls back to the app object when nothing is stored yet. Cache
 * size and clearing walk the folders recursively through folderSize and deleteDir, and formatSize
 * turns the byte total into KB, MB or GB text.
 */
package com.victor.student.main.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.victor.student.main.MyApp;
import com.victor.student.main.activity.act.UpdateActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** App-wide helpers: version, cache size and clearing, device id, times, and the update screen. */
public class ApplicationUtils {
    @SuppressLint("StaticFieldLeak")
    private static ApplicationUtils instance;
    private static Context context;

    public static ApplicationUtils getInstance(Context ctx) {
        // The application context is kept so the static field holds no activity, and each call
        // overwrites it even after the instance exists.
        context = ctx.getApplicationContext();
        if (instance == null) {
            instance = new ApplicationUtils();
        }
        return instance;
    }

    public static String getVersionName() {
        Context ctx = context != null ? context : MyApp.getApp();
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string rather than null.
            return "";
        }
    }

    /** Android's id of this device, sent with the device check. */
    @SuppressLint("HardwareIds")
    public String getProDeviceId(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Opens the update screen (on a 420 reply: this version must update). */
    public static void checkUpdate(boolean force, boolean fromUser) {
        Intent intent = new Intent(MyApp.getApp(), UpdateActivity.class);
        // NEW_TASK is needed because the screen is started from the application context, not from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getApp().startActivity(intent);
    }

    /** Size of the internal and external caches, as text such as "12.5KB". */
    public static String getTotalCacheSize(Context ctx) {
        long size = folderSize(ctx.getCacheDir());
        if (ctx.getExternalCacheDir() != null) {
            size += folderSize(ctx.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context ctx) {
        deleteDir(ctx.getCacheDir());
        if (ctx.getExternalCacheDir() != null) {
            deleteDir(ctx.getExternalCacheDir());
        }
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The date plus the given seconds. */
    public static Date TimeAdd(Date date, int seconds) {
        // The multiplication happens in long (1000L), so a large second count doesn't overflow
        // int; for example, 3600 adds 3,600,000 ms.
        return new Date(date.getTime() + seconds * 1000L);
    }

    private static long folderSize(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                size += folderSize(c);
            }
        }
        return size;
    }

    private static void deleteDir(File dir) {
        // A null folder, or one that can't be listed, deletes nothing; the top folder itself is
        // kept and only its contents go.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File c : children) {
                if (c.isDirectory()) {
                    deleteDir(c);
                }
                // Subfolders are emptied first because File.delete removes only empty folders.
                c.delete();
            }
        }
    }

    private static String formatSize(long size) {
        // Sizes below 1 KB still show in KB, so 512 bytes gives 0.5KB.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return trim(kb) + "KB";
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return trim(mb) + "MB";
        }
        return trim(mb / 1024.0) + "GB";
    }

    private static String trim(double v) {
        String s = String.format(Locale.US, "%.2f", v);
        // Trailing zeros and a bare point are dropped, so 12.50 becomes 12.5 and 3.00 becomes 3.
        return s.replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
