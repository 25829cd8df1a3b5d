package io.agora.rtmtutorial;

import android.app.Application;

/** The classroom's application: reachable from anywhere through the(). */
public class AGApplication extends Application {
    private static AGApplication sInstance;

    public static AGApplication the() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
