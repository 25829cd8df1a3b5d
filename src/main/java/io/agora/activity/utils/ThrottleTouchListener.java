/*
 * On each finger-up, runs onThrottleTouch only if more than 300 ms have passed since it last ran;
 * the event is never consumed, so the view still handles it.
 */
package io.agora.activity.utils;

import android.view.MotionEvent;
import android.view.View;

public abstract class ThrottleTouchListener implements View.OnTouchListener {

    /**
     * 跳过事件时间 300ms
     */
    private static final long TOUCH_SKIP_DURATION = 300;

    /**
     * 最后触摸时间
     */
    private long mLastTouchTime = 0;


    /**
     * 执行触摸响应方法
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //获取系统当前时间毫秒
        long currentTime = System.currentTimeMillis();

        long touchSkipDuration = currentTime - mLastTouchTime;

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Limit the consumption rate
            if (touchSkipDuration > TOUCH_SKIP_DURATION) {
                onThrottleTouch();
                // Only accepted taps move the timestamp, so taps at t, t+200 and t+350 ms fire at
                // t and t+350.
                mLastTouchTime = currentTime;
            }
        }
        // 返回 false，尽可能不消耗 MotionEvent，只在手指弹起的时候做感应。
        return false;
    }

    public abstract void onThrottleTouch();
}
