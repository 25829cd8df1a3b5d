/*
 * Result handler for a channel message send: a success writes a log line, and a failure hands its
 * error code to the UI thread, where codes 1 and 2 produce a send-failed toast and any other code
 * does nothing.
 */
package io.agora.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.R;

class ChannelMessageSendCallbackAlt implements ResultCallback<Void> {
    final MessageTestActivity activity;

    ChannelMessageSendCallbackAlt(MessageTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.e("e", "sendChannelMessageonSuccess");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        final int errorCode = errorInfo.getErrorCode();
        // The toast is shown from the UI thread, posted there unless this callback already runs on
        // it.
        activity.runOnUiThread(() -> {
            switch (errorCode) {
                // failure / timeout
                case 1:
                case 2:
                    activity.showToast(activity.getString(R.string.send_msg_failed));
                    break;
                default:
                    break;
            }
        });
    }
}
