/*
 * Animator listener that, whether the animation ends or is cancelled, hides the shown image, the
 * cancel image and the main layout, and clears the activity's current-animator reference.
 */
package io.agora.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AnimationHideListener extends AnimatorListenerAdapter {
    final MessageTestActivity activity;

    AnimationHideListener(MessageTestActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        activity.ivShow.setVisibility(View.GONE);
        activity.mCurrentAnimator = null;
        activity.ivCaclemedel.setVisibility(View.GONE);
        activity.activityMain.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so repeating these same steps is
        // harmless.
        activity.ivShow.setVisibility(View.GONE);
        activity.mCurrentAnimator = null;
        activity.ivCaclemedel.setVisibility(View.GONE);
        activity.activityMain.setVisibility(View.GONE);
    }
}
