/*
 * Runs the rain on one main-looper Runnable that re-posts itself every TICK while raining is true.
 * Each run adds a packet when elapsed hits a multiple of INTERVAL, then moves every child down. A
 * child is removed once it passes the bottom edge. startRain and stopRain switch the flag and the
 * posted callback together.
 */
package io.agora.redpacket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.agora.rtmtutorial.R;

import java.util.Random;

/**
 * The red-packet rain: while it rains a packet falls from a random place at the top every
 * 400 ms and takes 3 s to reach the bottom (moved every 40 ms); a tapped packet disappears and is
 * reported to the listener.
 */
public class RedPacketsLayout extends FrameLayout {

    public interface onClickRedPacket {
        void onClickRedPacket();
    }

    private static final long TICK = 40;
    private static final long INTERVAL = 400;
    private static final long FALL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private onClickRedPacket listener;
    private boolean raining;
    private long elapsed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!raining) {
                return;
            }
            // Both TICK and INTERVAL are multiples of 40, so this holds on every 10th run,
            // starting with the very first.
            if (elapsed % INTERVAL == 0) {
                addPacket();
            }
            elapsed += TICK;
            // Example: a height of 1500 gives 1500 × 40 / 3000 = 20 px per tick, so 75 ticks take
            // 3 s. Before layout the height is 0; the max keeps the step from being 0.
            float step = Math.max(getHeight(), 1) * TICK / (float) FALL;
            // Iterates backwards because removeView shifts the indices of the children after the
            // removed one.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View packet = getChildAt(i);
                packet.setTranslationY(packet.getTranslationY() + step);
                if (packet.getTranslationY() > getHeight()) {
                    removeView(packet);
                }
            }
            handler.postDelayed(this, TICK);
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
        // Ignoring a second start keeps two tick chains from running and doubling the speed.
        if (raining) {
            return;
        }
        raining = true;
        elapsed = 0;
        handler.post(tick);
    }

    public void stopRain() {
        raining = false;
        handler.removeCallbacks(tick);
        // Clears the packets still falling, so the next rain starts on an empty layout.
        removeAllViews();
    }

    private void addPacket() {
        // Example: a width of 800 gives 100 px; the size never drops below 60 px.
        int size = Math.max(getWidth() / 8, 60);
        final ImageView packet = new ImageView(getContext());
        packet.setId(R.id.red_packet);
        packet.setImageResource(R.drawable.red_packet);
        LayoutParams lp = new LayoutParams(size, size);
        // Random.nextInt needs a positive bound. The max keeps the bound at least 1 when the
        // layout is narrower than the packet.
        lp.leftMargin = random.nextInt(Math.max(getWidth() - size, 1));
        // Starts one packet-height above the top, so the packet slides into view.
        packet.setTranslationY(-size);
        addView(packet, lp);
        packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removed before the listener runs, so the packet leaves the screen and is
                // reported once.
                removeView(packet);
                if (listener != null) {
                    listener.onClickRedPacket();
                }
            }
        });
    }
}
