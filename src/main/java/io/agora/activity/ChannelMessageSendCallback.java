/*
 * Result handler for sending a channel message: success is only logged, while on failure the error
 * code is handled on the UI thread, where codes 1 and 2 show a send-failed toast and other codes
 * are ignored.
 */
package io.agora.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.R;

class ChannelMessageSendCallback implements ResultCallback<Void> {
    final MessageTestActivity activity;

    ChannelMessageSendCallback(MessageTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.e("e","sendChannelMessageonSuccess");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        final int errorCode = errorInfo.getErrorCode();
        // runOnUiThread runs the switch at once if already on the UI thread, and otherwise posts
        // it there.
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
