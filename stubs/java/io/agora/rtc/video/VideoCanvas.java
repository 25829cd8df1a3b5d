// Plain stand-in for the Agora RTC SDK (native audio/video engine for phones, not usable here):
// only the members the app calls.
package io.agora.rtc.video;

import android.view.View;

/** Where a user's video would be drawn. */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
