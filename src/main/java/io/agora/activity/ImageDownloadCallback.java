/*
 * Handles an image download result: the returned cache file path is saved on the message, then
 * Glide loads it into the activity's large image view and makes that view visible; a failure
 * leaves everything unchanged.
 */
package io.agora.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import io.agora.model.MessageBean;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class ImageDownloadCallback implements ResultCallback<String> {
    final MessageTestActivity activity;
    final MessageBean message;

    ImageDownloadCallback(MessageTestActivity activity, MessageBean bean) {
        this.activity = activity;
        message = bean;
    }

    @Override
    public void onSuccess(final String cacheFile) {
        // Stored on the calling thread, before the UI update is posted.
        message.setCacheFile(cacheFile);

        activity.runOnUiThread(() -> {
            Glide.with(activity)
                    .load(cacheFile)
                    .into(activity.mBigImage);
            activity.mBigImage.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}
