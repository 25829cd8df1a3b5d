/*
 * Runs once an RtmImageMessage is produced for the file: on the UI thread it wraps the message
 * with the local file path, appends it to the chat list and scrolls to it, then sends it to the
 * peer or the channel depending on the activity's mode. A failure shows a toast.
 */
package io.agora.activity;

import io.agora.model.MessageBean;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtmtutorial.R;

class ImageSendCallback implements ResultCallback<RtmImageMessage> {
    final MessageTestActivity activity;
    final String file;

    ImageSendCallback(MessageTestActivity activity, String file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onSuccess(RtmImageMessage message) {
        activity.runOnUiThread(() -> {
            MessageBean messageBean = new MessageBean(activity.mUserId, message, true);

            messageBean.setCacheFile(file);
            activity.mMessageBeanList.add(messageBean);
            // The new item sits at size - 1, e.g. index 4 when the list now holds 5 items.
            activity.mMessageAdapter.notifyItemInserted(activity.mMessageBeanList.size() - 1);
            activity.mMessageList.scrollToPosition(activity.mMessageBeanList.size() - 1);

            if (activity.mIsPeerToPeerMode) {
                activity.sendPeerMessage(message);
            } else {
                activity.sendChannelMessage(message);
            }

        });
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        activity.showToast(activity.getString(R.string.send_msg_failed));
    }
}
