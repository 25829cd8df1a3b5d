package com.victor.student.main.utils;

import android.widget.Toast;

import com.victor.student.main.MyApp;

/** Short toasts on the application context. */
public class Mt {
    public static void showShort(CharSequence msg) {
        Toast.makeText(MyApp.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
