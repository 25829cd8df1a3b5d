/*
 * Resets the reward display when its animator ends or is cancelled. It hides the show image, the
 * closing image and the main overlay, drops the stored animator and clears the reward flag. Both
 * callbacks do the same reset, so the state is identical however the animation stops.
 */
package io.agora.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MessageLargeActivity$69 extends AnimatorListenerAdapter {
    final MessageLargeActivity activity;

    MessageLargeActivity$69(MessageLargeActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animator animator) {
        this.activity.ivShow.setVisibility(View.GONE);
        // Clearing the reference means the activity no longer holds an animator that has already
        // stopped.
        this.activity.mCurrentAnimator = null;
        this.activity.ivCaclemedel.setVisibility(View.GONE);
        this.activity.activityMain.setVisibility(View.GONE);
        this.activity.isShowReward = false;
    }

    public void onAnimationCancel(Animator animator) {
        this.activity.ivShow.setVisibility(View.GONE);
        this.activity.mCurrentAnimator = null;
        this.activity.ivCaclemedel.setVisibility(View.GONE);
        this.activity.activityMain.setVisibility(View.GONE);
        this.activity.isShowReward = false;
    }
}
