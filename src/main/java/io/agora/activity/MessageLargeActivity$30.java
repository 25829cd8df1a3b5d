/*
 * Logs a line on success. On failure it reads the error code and shows the send-failed toast on
 * the UI thread, but only for codes 1 and 2.
 */
package io.agora.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.R;

class MessageLargeActivity$30 implements ResultCallback<Void> {
    final MessageLargeActivity activity;
    MessageLargeActivity$30(MessageLargeActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Void result) {
        Log.e("e", "sendChannelMessageonSuccess");
    }

    public void onFailure(ErrorInfo errorInfo) {
        int errorCode = errorInfo.getErrorCode();
        this.activity.runOnUiThread(()-> {
            // Without a default branch, codes other than 1 and 2 fail silently.
            switch(errorCode) {
                case 1:
                case 2:
                    activity.showToast(activity.getString(R.string.send_msg_failed));
            }
        });
    }
}
