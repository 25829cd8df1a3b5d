/*
 * Abstract Application base that publishes itself through two static fields and, in onCreate, runs
 * the subclass hooks initConfig then initSdk before starting TimerConnectService. Android calls
 * attachBaseContext before onCreate, so singleton points at this application first and instance is
 * filled in onCreate.
 */
package com.victor.student.main.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.victor.student.applock.InitApplication;
import com.victor.student.main.service.TimerConnectService;

public abstract class BaseApp extends InitApplication {
    @SuppressLint("StaticFieldLeak")
    public static Application instance;
    private static InitApplication singleton;

    private boolean isNightModeEnabled = false;

    /**
     * Once attachBaseContext has run, this returns the running application. A call before that
     * creates and caches a plain InitApplication, which attach then overwrites.
     */
    public static InitApplication getInstance() {
        if (singleton == null) {
            singleton = new InitApplication();
        }
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initConfig();
        initSdk();
        startService(new Intent(this, TimerConnectService.class));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        singleton = this;
    }

    protected abstract void initConfig();

    protected abstract void initSdk();

    public static Application get() {
        return instance;
    }
}
