package io.agora.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Flies a view from one window position to another (a reward or a sun flying to an avatar): the
 * view is put on a layer over the activity's content, moved, then removed.
 */
public class AniManager {

    public interface AnimListener {
        void setAnimBegin(AniManager aniManager);

        void setAnimEnd(AniManager aniManager);
    }

    private long time = 500;
    private AnimListener listener;

    public void setTime(long time) {
        this.time = time;
    }

    public void setOnAnimListener(AnimListener listener) {
        this.listener = listener;
    }

    /** Starts the flight of view from the window point start to the window point end. */
    public void setAnim(Activity activity, View view, int[] start, int[] end) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout layer = new FrameLayout(activity);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setX(start[0]);
        view.setY(start[1]);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "x", start[0], end[0]),
                ObjectAnimator.ofFloat(view, "y", start[1], end[1]));
        set.setDuration(time);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.setAnimBegin(AniManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layer.removeView(view);
                decor.removeView(layer);
                if (listener != null) {
                    listener.setAnimEnd(AniManager.this);
                }
            }
        });
        set.start();
    }
}
