/*
 * Ignores success and turns a failure's RTM error code into a toast on the UI thread.
 */
package io.agora.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtmtutorial.R;

class MessageLargeActivity$27 implements ResultCallback<Void> {
    final MessageLargeActivity activity;
    MessageLargeActivity$27(MessageLargeActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Void result) {

    }

    public void onFailure(ErrorInfo errorInfo) {
        int errorCode = errorInfo.getErrorCode();
        this.activity.runOnUiThread(()-> {
            // Codes 1 and 2 share the send-failed text, 3 shows the peer-offline text and 4 the
            // message-cached text. With no default branch, any other code shows nothing.
            switch(errorCode) {
                case 1:
                case 2:
                    activity.showToast(activity.getString(R.string.send_msg_failed));
                    break;
                case 3:
                    activity.showToast(activity.getString(R.string.peer_offline));
                    break;
                case 4:
                    activity.showToast(activity.getString(R.string.message_cached));
            }
        });
    }
}
