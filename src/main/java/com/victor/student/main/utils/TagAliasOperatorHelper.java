/*
 * One shared helper turns JPush operation results into log lines. Each of the four callbacks
 * builds a short description of what was set or checked and passes it to report. report writes
 * that description with the message's sequence number, adding the error code when it isn't 0.
 */
package com.victor.student.main.utils;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

/**
 * Reports the results of JPush tag, alias and mobile-number operations (error code 0 means done)
 * to the app's log.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static TagAliasOperatorHelper sInstance;

    /**
     * synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TagAliasOperatorHelper();
        }
        return sInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        report("tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // bound is JPush's answer to whether the checked tag is bound to this device.
        report("check tag " + jPushMessage.getCheckTag() + " bound=" + jPushMessage.getTagCheckStateResult(), jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        report("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        report("mobile number " + jPushMessage.getMobileNumber(), jPushMessage);
    }

    private void report(String what, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            GbLog.e(TAG, "sequence " + jPushMessage.getSequence() + ": " + what + " done");
        } else {
            GbLog.e(TAG, "sequence " + jPushMessage.getSequence() + ": " + what + " failed, error code " + jPushMessage.getErrorCode());
        }
    }
}
