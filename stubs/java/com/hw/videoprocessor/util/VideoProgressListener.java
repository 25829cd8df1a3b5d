/* Plain stand-in for VideoProcessor (a video encoder, not served): only the members the app calls. */
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    /** Progress from 0 to 1. */
    void onProgress(float progress);
}
