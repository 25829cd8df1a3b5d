/*
 * Handles the result of fetching an image into a local cache file for one message. On success it
 * records the cache path on the message, then loads that file into the activity's large image view
 * and makes the view visible. Failure is ignored.
 */
package io.agora.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import io.agora.model.MessageBean;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MessageLargeActivity$23 implements ResultCallback<String> {
    final MessageLargeActivity activity;
    final MessageBean message;
    MessageLargeActivity$23(MessageLargeActivity activity, MessageBean message) {
        this.activity = activity;
        this.message = message;
    }

    public void onSuccess(String cacheFile) {
        this.message.setCacheFile(cacheFile);
        // Glide and the visibility change touch views, so they are posted to the UI thread rather
        // than run on the callback's thread.
        this.activity.runOnUiThread(()-> {
            Glide.with(activity).load(cacheFile).into(this.activity.mBigImage);
            this.activity.mBigImage.setVisibility(View.VISIBLE);
        });
    }

    public void onFailure(ErrorInfo errorInfo) {
    }
}
