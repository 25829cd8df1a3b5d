/*
 * Finishes sending an image once the image message object exists. It builds a message bean from
 * the user id and the image message, attaches the cache file, appends the bean to the chat list
 * and scrolls to it. It then sends the message to the peer or to the channel, depending on the
 * activity's mode. Failure only shows a send-failed toast.
 */
package io.agora.activity;

import io.agora.model.MessageBean;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtmtutorial.R;

class MessageLargeActivity$26 implements ResultCallback<RtmImageMessage> {
    final MessageLargeActivity activity;
    final String file;
    MessageLargeActivity$26(MessageLargeActivity activity, String file) {
        this.activity = activity;
        this.file = file;
    }

    public void onSuccess(RtmImageMessage imageMessage) {
        this.activity.runOnUiThread(()-> {
            MessageBean bean = new MessageBean(this.activity.mUserId, imageMessage, true);
            bean.setCacheFile(file);
            this.activity.mMessageBeanList.add(bean);
            // The new bean is last, so its index is size() - 1; with 4 items, position 3 is
            // announced and scrolled to.
            this.activity.mMessageAdapter.notifyItemInserted(this.activity.mMessageBeanList.size() - 1);
            this.activity.mMessageList.scrollToPosition(this.activity.mMessageBeanList.size() - 1);
            // The send starts after the bean is listed, so the image appears before any send
            // result arrives.
            if(this.activity.mIsPeerToPeerMode) {
                activity.sendPeerMessage(imageMessage);
            } else {
                activity.sendChannelMessage(imageMessage);
            }
        });
    }

    public void onFailure(ErrorInfo errorInfo) {
        this.activity.showToast(this.activity.getString(R.string.send_msg_failed));
    }
}
