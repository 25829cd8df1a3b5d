/*
 * Working replacement for SmartRefreshHorizontal (the horizontal layout of SmartRefreshLayout, not
 * served): the served SmartRefreshLayout 3.0.0-alpha under this name, with its refresh and
 * load-more listeners; pulls are taken along the layout's own axis.
 */
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
