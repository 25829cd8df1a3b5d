/*
 * Turns a failed peer-to-peer send into a toast: codes 1 and 2 show the send-failed text, 3 the
 * peer-offline text and 4 the message-cached text. Success does nothing.
 */
package io.agora.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.R;

/**
 * 点对点消息回调
 */
class SendMessageErrorCallback implements ResultCallback<Void> {
    final MessageipadActivity activity;

    SendMessageErrorCallback(MessageipadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        int errorCode = errorInfo.getErrorCode();
        activity.runOnUiThread(() -> {
            // The code is captured before the UI post. Any value without a case matches nothing
            // and shows no toast.
            switch (errorCode) {
                case 1:
                case 2: {
                    activity.showToast(activity.getString(R.string.send_msg_failed));
                }
                break;
                case 3: {
                    activity.showToast(activity.getString(R.string.peer_offline));
                }
                break;
                case 4: {
                    activity.showToast(activity.getString(R.string.message_cached));
                }
                break;
            }
        });
    }
}
