/*
 * Receives the channel member list. On success it stores the member count on the activity and
 * refreshes the channel title on the UI thread. On failure it only logs the error code.
 */
package io.agora.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelMember;

import java.util.List;

class MessageLargeActivity$29 implements ResultCallback<List<RtmChannelMember>> {
    final MessageLargeActivity activity;
    MessageLargeActivity$29(MessageLargeActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(List<RtmChannelMember> members) {
        this.activity.runOnUiThread(()-> {
            // Only the size is kept; an empty list sets the count to 0 before the title is
            // redrawn.
            this.activity.mChannelMemberCount = members.size();
            this.activity.refreshChannelTitle();
        });
    }

    public void onFailure(ErrorInfo errorInfo) {
        Log.e(activity.TAG, "failed to get channel members, err: " + errorInfo.getErrorCode());
    }
}
