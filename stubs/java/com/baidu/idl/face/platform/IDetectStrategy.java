package com.baidu.idl.face.platform;

import android.graphics.Rect;

/**
 * Plain stand-in for the Baidu face SDK (not served): detects a face in NV21 frames.
 */
public interface IDetectStrategy {
    void setPreviewDegree(int degree);

    void setDetectStrategySoundEnable(boolean enable);

    void setDetectStrategyConfig(Rect roiRect, Rect visibleRect, IDetectStrategyCallback callback);

    void detectStrategy(byte[] nv21);
}
