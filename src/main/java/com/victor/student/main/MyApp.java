package com.victor.student.main;

import com.victor.student.BuildConfig;
import com.victor.student.main.base.BaseApp;

import cn.jpush.android.api.JPushInterface;

/** The app's Application: its settings and SDKs are set up once at start. */
public class MyApp extends BaseApp {

    public static MyApp getApp() {
        return (MyApp) instance;
    }

    @Override
    protected void initConfig() {
    }

    @Override
    protected void initSdk() {
        JPushInterface.setDebugMode(BuildConfig.DEV_MODE);
        JPushInterface.init(this);
    }
}
