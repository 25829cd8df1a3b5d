package io.agora.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.agora.rtmtutorial.R;

import java.util.Random;

/**
 * The red-packet rain: while it rains a packet falls from a random place at the top every
 * 400 ms and takes 3 s to reach the bottom; a tapped packet disappears and is reported to the
 * listener.
 */
public class RedPacketsLayout extends FrameLayout {

    public interface onClickRedPacket {
        void onClickRedPacket();
    }

    private static final long INTERVAL = 400;
    private static final long FALL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private onClickRedPacket listener;
    private boolean raining;

    private final Runnable drop = new Runnable() {
        @Override
        public void run() {
            if (!raining) {
                return;
            }
            addPacket();
            handler.postDelayed(this, INTERVAL);
        }
    };

    public RedPacketsLayout(Context context) {
        super(context);
    }

    public RedPacketsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickRedPacket(onClickRedPacket listener) {
        this.listener = listener;
    }

    public void startRain() {
        if (raining) {
            return;
        }
        raining = true;
        handler.post(drop);
    }

    public void stopRain() {
        raining = false;
        handler.removeCallbacks(drop);
        removeAllViews();
    }

    private void addPacket() {
        int size = Math.max(getWidth() / 8, 60);
        final ImageView packet = new ImageView(getContext());
        packet.setId(R.id.red_packet);
        packet.setImageResource(R.drawable.red_packet);
        LayoutParams lp = new LayoutParams(size, size);
        lp.leftMargin = random.nextInt(Math.max(getWidth() - size, 1));
        addView(packet, lp);
        packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(packet);
                if (listener != null) {
                    listener.onClickRedPacket();
                }
            }
        });
        ObjectAnimator fall = ObjectAnimator.ofFloat(packet, View.TRANSLATION_Y, -size, Math.max(getHeight(), size));
        fall.setDuration(FALL);
        fall.setInterpolator(new LinearInterpolator());
        fall.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(packet);
            }
        });
        fall.start();
    }
}
