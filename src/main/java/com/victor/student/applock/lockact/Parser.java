package com.victor.student.applock.lockact;

import android.app.Activity;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Shared state of the lock screens: the open KeyGuardActivity screens and the phone's call state. */
public class Parser {
    /** KeyGuardActivity screens now open; they add and remove themselves. */
    public static final List<Activity> KEY_GUARD_INSTANCES = new CopyOnWriteArrayList<>();

    /** The phone's call state (TelephonyManager.CALL_STATE_*), kept by InitApplication. */
    public static int sPhoneCallState = TelephonyManager.CALL_STATE_IDLE;
}
