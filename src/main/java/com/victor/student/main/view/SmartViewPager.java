/*
 * ViewPager that refuses touch gestures while noScroll is set, both when deciding whether to
 * intercept them and when handling them.
 */
package com.victor.student.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off (setNoScroll), so only setCurrentItem turns pages. */
public class SmartViewPager extends ViewPager {
    private boolean noScroll;

    public SmartViewPager(Context context) {
        super(context);
    }

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While noScroll is set this returns false without calling super, so the pages' own views
        // keep their touches.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Ignoring the touch here stops a drag that the pager would otherwise turn into a page
        // change.
        return !noScroll && super.onTouchEvent(ev);
    }
}
