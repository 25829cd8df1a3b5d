/*
 * Reads and writes string, boolean and long values in one private SharedPreferences file named
 * "config", which sp fetches again on every call.
 */
package com.victor.student.main.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences, all in one file. */
public class PrefUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue, Context ctx) {
        return sp(ctx).getString(key, defValue);
    }

    public static void putString(String key, String value, Context ctx) {
        // apply writes to disk in the background, but reads see the new value at once.
        sp(ctx).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue, Context ctx) {
        return sp(ctx).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context ctx) {
        sp(ctx).edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value, Context ctx) {
        sp(ctx).edit().putLong(key, value).apply();
    }
}
