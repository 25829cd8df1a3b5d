package com.victor.student;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.victor.student";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    /** Switches the API and H5 hosts to their QA pair. */
    public static final boolean DEV_MODE = false;
}
