/*
 * Result handler for sending a message: success does nothing, and on failure the error code is
 * turned on the UI thread into one of three toasts, while unlisted codes are ignored.
 */
package io.agora.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.R;

class SendMessageErrorCallback implements ResultCallback<Void> {
    final MessageTestActivity activity;

    SendMessageErrorCallback(MessageTestActivity activity) {
        this.activity = activity;
    }

    //消息发送成功
    @Override
    public void onSuccess(Void aVoid) {
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        final int errorCode = errorInfo.getErrorCode();
        activity.runOnUiThread(() -> {
            // Codes 1 and 2 share the send-failed text, and 3 and 4 each get their own message;
            // any other value, including 0, falls to default and shows nothing.
            switch (errorCode) {
                // failure / timeout
                case 1:
                case 2:
                    activity.showToast(activity.getString(R.string.send_msg_failed));
                    break;
                // peer unreachable
                case 3:
                    activity.showToast(activity.getString(R.string.peer_offline));
                    break;
                // cached by server
                case 4:
                    activity.showToast(activity.getString(R.string.message_cached));
                    break;
                default:
                    break;
            }
        });
    }
}
