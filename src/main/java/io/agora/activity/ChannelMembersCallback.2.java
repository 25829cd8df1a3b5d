/*
 * Turns the result of a channel-member query into the member count shown in the activity's title;
 * a failure only logs the error code.
 */
package io.agora.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelMember;

import java.util.List;

class ChannelMembersCallback implements ResultCallback<List<RtmChannelMember>> {

    final MessageipadActivity activity;

    ChannelMembersCallback(MessageipadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final List<RtmChannelMember> responseInfo) {
        // Both the count write and the title refresh run together on the UI thread, so
        // refreshChannelTitle sees the count just stored.
        activity.runOnUiThread(() -> {
            activity.mChannelMemberCount = responseInfo.size();
            activity.refreshChannelTitle();
        });
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Log.e(activity.TAG, "failed to get channel members, err: " + errorInfo.getErrorCode());
    }
}
