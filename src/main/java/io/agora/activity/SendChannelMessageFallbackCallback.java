/*
 * Reports the result of sending a channel message in the same way as SendChannelMessageCallback:
 * it logs a success, and on error code 1 or 2 shows the send-failed string as a toast.
 */
package io.agora.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.R;

/**
 * 频道消息回调
 */
class SendChannelMessageFallbackCallback implements ResultCallback<Void> {
    final MessageipadActivity activity;

    SendChannelMessageFallbackCallback(MessageipadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.e("e", "sendChannelMessageonSuccess");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        int errorCode = errorInfo.getErrorCode();
        // The toast is posted to the UI thread. Any other error code falls through the switch, and
        // the user gets no message.
        activity.runOnUiThread(() -> {
            switch (errorCode) {
                case 1:
                case 2: {
                    activity.showToast(activity.getString(R.string.send_msg_failed));
                }
                break;
            }
        });
    }
}
