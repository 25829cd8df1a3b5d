/*
 * Samples TrafficStats' total received bytes, waits one interval on the caller's handler, then
 * samples again and sends the speed to that same handler. startShowNetSpeed records the starting
 * count and time. showNetSpeed runs on the handler's thread, computes the difference and keeps the
 * new sample as the next baseline. Each call to startShowNetSpeed yields exactly one message.
 */
package com.victor.student.main.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Measures the download speed over one second (bytes received by the device) and reports it to
 * the handler: what=100 with the speed text as obj when a network is connected, what=101 when
 * there is none.
 */
public class NetWorkUtil {
    public static final int MSG_NET_SPEED = 100;
    public static final int MSG_NO_NETWORK = 101;
    private static final long INTERVAL = 1000;

    private final Context mContext;
    private final Handler mHandler;
    private long lastTotalRxBytes;
    private long lastTimeStamp;

    public NetWorkUtil(Context context, Handler handler) {
        this.mContext = context;
        this.mHandler = handler;
    }

    public void startShowNetSpeed() {
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = SystemClock.elapsedRealtime();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNetSpeed();
            }
        }, INTERVAL);
    }

    private void showNetSpeed() {
        long nowTotalRxBytes = getTotalRxBytes();
        long nowTimeStamp = SystemClock.elapsedRealtime();
        // Elapsed time is held to at least 1 ms so the division never divides by zero.
        long elapsed = Math.max(1, nowTimeStamp - lastTimeStamp);
        // For example, 2,048,000 bytes over 1000 ms gives 2,048,000 * 1000 / 1000 / 1024 = 2000
        // KB/s. A counter that went down is clamped to 0.
        long speed = Math.max(0, nowTotalRxBytes - lastTotalRxBytes) * 1000 / elapsed / 1024;
        lastTotalRxBytes = nowTotalRxBytes;
        lastTimeStamp = nowTimeStamp;
        Message msg = mHandler.obtainMessage(isConnected() ? MSG_NET_SPEED : MSG_NO_NETWORK, speed + " KB/s");
        mHandler.sendMessage(msg);
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static long getTotalRxBytes() {
        long bytes = TrafficStats.getTotalRxBytes();
        // Where TrafficStats is unsupported, the counter reads as 0 and every speed comes out as
        // 0.
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }
}
