/*
 * Handles the outcome of sending a channel message. Success is only logged, and a failure with
 * error code 1 or 2 shows a send-failed toast on the UI thread.
 */
package io.agora.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.R;

/**
 * 频道消息回调
 */
class SendChannelMessageCallback implements ResultCallback<Void> {
    final MessageipadActivity activity;

    SendChannelMessageCallback(MessageipadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.e("e", "sendChannelMessageonSuccess");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        // Read before posting, so the lambda captures a plain int. Any code other than 1 or 2
        // matches no case and shows nothing.
        int errorCode = errorInfo.getErrorCode();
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
