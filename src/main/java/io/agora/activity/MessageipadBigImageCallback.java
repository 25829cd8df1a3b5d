/*
 * Receives the local cache path of a downloaded image message, records it on that message, and
 * then shows the picture in the activity's big image view using Glide.
 */
package io.agora.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import io.agora.model.MessageBean;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MessageipadBigImageCallback implements ResultCallback<String> {
    final MessageipadActivity activity;

    final MessageBean message;

    MessageipadBigImageCallback(MessageipadActivity activity, MessageBean bean) {
        this.activity = activity;
        message = bean;
    }

    @Override
    public void onSuccess(String cacheFile) {
        // Stored before the UI post, so the message already carries the path when the view update
        // runs.
        message.setCacheFile(cacheFile);
        activity.runOnUiThread(() -> {
            Glide.with(activity).load(cacheFile).into(this.activity.mBigImage);
            this.activity.mBigImage.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}
