package io.agora.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every method uses the one private file "config", so all callers share one key namespace. Reading
 * a key with a different type than it was written with throws ClassCastException.
 */
public class SharePrefUtils {

    /**
     * SharedPreferences数据存储
     *
     * @param key 和键
     * @param str 内容
     */
    public static void putBoolean(String key, boolean str, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // commit() writes to disk synchronously before returning, so each put blocks the calling
        // thread.
        preferences.edit().putBoolean(key, str).commit();
    }

    /**
     * SharedPreferences数据读取
     *
     * @param key 键
     * @return boolean
     */
    public static boolean getBoolean(String key, boolean str, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The second argument is returned only when the key is absent.
        return preferences.getBoolean(key, str);
    }


    /**
     * SharedPreferences数据存储
     *
     * @param key 和键
     * @param str 内容
     */
    public static void putString(String key, String str, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        preferences.edit().putString(key, str).commit();
    }

    /**
     * SharedPreferences数据读取
     *
     * @param key 键
     * @return String
     */
    public static String getString(String key, String str, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Returns null when the key is absent and the default passed is null.
        String s = preferences.getString(key, str);
        return s;
    }

    /**
     * SharedPreferences数据存储
     *
     * @param key 和键
     * @param str 内容
     */
    public static void putInt(String key, int str, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        preferences.edit().putInt(key, str).commit();

    }

    /**
     * SharedPreferences数据读取
     *
     * @param key 键
     * @return int
     */
    public static int getInt(String key, int str, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return preferences.getInt(key, str);
    }


    /**
     * SharedPreferences数据存储 long 类型
     *
     * @param key     键
     * @param context 上下文（this）
     */
    public static void putLong(String key, long st, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        preferences.edit().putLong(key, st).commit();
    }

    /**
     * SharedPreferences数据读取 long 类型
     *
     * @param key     键
     * @param context 上下文（this）
     * @return long
     */
    public static long getLong(String key, long st, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return preferences.getLong(key, st);
    }


    /**
     * 删除一个SharedPreferences
     *
     * @param key     键
     * @param context 上下文（this）
     */
    public static void remove(String key, Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Removing a key that is not present leaves the file unchanged.
        preferences.edit().remove(key).commit();
    }

    /**
     * 删除所有SharedPreferences内容
     *
     * @param context 上下文（this）
     */
    public static void clear(Context context) {
        final String name = "config";
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Wipes every key in "config", including those written by unrelated callers.
        editor.clear();
        editor.commit();
    }

}
