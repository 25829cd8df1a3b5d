/*
 * Resets the reward overlay when its animation stops: it hides the three views, drops the
 * reference to the current animator and clears the isShowReward flag.
 */
package io.agora.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RewardHideAnimatorListener extends AnimatorListenerAdapter {
    final MessageipadActivity activity;

    RewardHideAnimatorListener(MessageipadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.ivShow.setVisibility(View.GONE);
        activity.mCurrentAnimator = null;
        activity.ivCaclemedel.setVisibility(View.GONE);
        activity.activityMain.setVisibility(View.GONE);
        activity.isShowReward = false;
    }

    /**
     * Cancelling runs the same reset, so the overlay never stays half shown. Android also calls
     * onAnimationEnd after a cancel, so the reset runs twice; these plain assignments give the
     * same result both times.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        activity.ivShow.setVisibility(View.GONE);
        activity.mCurrentAnimator = null;
        activity.ivCaclemedel.setVisibility(View.GONE);
        activity.activityMain.setVisibility(View.GONE);
        activity.isShowReward = false;
    }
}
