package io.agora.rtmtutorial;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "io.agora.rtmtutorial";
    public static final String BUILD_TYPE = "release";
    /** Switches the classroom hosts to their QA pair. */
    public static final boolean DEV_MODE = false;
}
