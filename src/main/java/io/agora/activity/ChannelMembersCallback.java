/*
 * Receives the channel member list asynchronously, stores its size as the activity's member count
 * on the UI thread and refreshes the channel title; a failure only logs the error code.
 */
package io.agora.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelMember;

import java.util.List;

class ChannelMembersCallback implements ResultCallback<List<RtmChannelMember>> {
    final MessageTestActivity activity;

    ChannelMembersCallback(MessageTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final List<RtmChannelMember> list) {
        activity.runOnUiThread(() -> {
            // Only the count is kept; the list itself is dropped.
            activity.mChannelMemberCount = list.size();
            activity.refreshChannelTitle();
        });
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Log.e(activity.TAG, "failed to get channel members, err: " + errorInfo.getErrorCode());
    }
}
