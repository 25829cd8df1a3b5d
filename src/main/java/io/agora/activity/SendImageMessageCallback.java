/*
 * After an image upload succeeds, adds the returned image message to the local chat list with the
 * given file set as its cache file. It then sends the message to the peer or to the channel,
 * depending on the activity's mode.
 */
package io.agora.activity;

import io.agora.model.MessageBean;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtmtutorial.R;

class SendImageMessageCallback implements ResultCallback<RtmImageMessage> {
    final MessageipadActivity activity;

    final String file;

    /**
     * s is stored here and later set as the new message's cache file.
     */
    SendImageMessageCallback(MessageipadActivity activity, String s) {
        this.activity = activity;
        file = s;
    }

    @Override
    public void onSuccess(RtmImageMessage rtmImageMessage) {
        this.activity.runOnUiThread(() -> {
            MessageBean messageBean = new MessageBean(this.activity.mUserId, rtmImageMessage,
                    true);
            messageBean.setCacheFile(file);
            this.activity.mMessageBeanList.add(messageBean);
            // The add puts the item at the end, so its position is size()-1. For example, a list
            // of 4 grows to 5, and position 4 is announced and then scrolled to.
            this.activity.mMessageAdapter.notifyItemInserted(this.activity.mMessageBeanList.size() - 1);
            this.activity.mMessageList.scrollToPosition(this.activity.mMessageBeanList.size() - 1);
            // The message is added to the list before it is sent, so a later send failure leaves
            // it in the list.
            if (this.activity.mIsPeerToPeerMode) {
                this.activity.sendPeerMessage(rtmImageMessage);
            } else {
                this.activity.sendChannelMessage(rtmImageMessage);
            }
        });
    }

    /**
     * On upload failure nothing is added or sent; only the send-failed toast is shown.
     */
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        this.activity.showToast(this.activity.getString(R.string.send_msg_failed));
    }
}
