package com.victor.student.main.utils;

import android.util.Log;

/** The app's log: everything goes out at error level under one tag. */
public class GbLog {
    private static final String TAG = "student";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
