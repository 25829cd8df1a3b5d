/*
 * Video player view that, once media is prepared, sets a fixed state code, starts playback unless
 * preloading, then runs the playing-state handling.
 */
package com.victor.student.main.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JzvdStdAssert  extends JzvdStd{


    public JzvdStdAssert(Context context) {
        super(context);
    }

    public JzvdStdAssert(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        state = 4;

        if (!preloading) {
            mediaInterface.start();

            preloading = false;
        }
        onStatePlaying();
    }
}
