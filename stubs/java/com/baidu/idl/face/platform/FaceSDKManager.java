package com.baidu.idl.face.platform;

import android.graphics.Rect;

import java.util.HashMap;

/**
 * Plain stand-in for the Baidu face SDK (not served). Its detector looks at the brightness of an
 * NV21 frame's luma plane: a frame with no bright region has no face; a bright region (the face)
 * whose centre lies in the middle of the frame is OK, one pushed to an edge reads as the head
 * turned that way. Each frame's result goes to the callback at once.
 */
public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private final FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public IDetectStrategy getDetectStrategyModule() {
        return new Detector();
    }

    private static class Detector implements IDetectStrategy {
        private IDetectStrategyCallback callback;
        private int width;
        private int height;

        @Override
        public void setPreviewDegree(int degree) {
        }

        @Override
        public void setDetectStrategySoundEnable(boolean enable) {
        }

        @Override
        public void setDetectStrategyConfig(Rect roiRect, Rect visibleRect, IDetectStrategyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void detectStrategy(byte[] nv21) {
            if (callback == null || nv21 == null || nv21.length == 0) {
                return;
            }
            callback.onDetectCompletion(detect(nv21), "", new HashMap<>());
        }

        /** Frame size from the buffer: NV21 of w*h takes w*h*3/2 bytes; 16:9 frames are assumed. */
        private FaceStatusEnum detect(byte[] nv21) {
            int pixels = nv21.length * 2 / 3;
            width = (int) Math.round(Math.sqrt(pixels * 16.0 / 9.0));
            height = pixels / Math.max(width, 1);
            long sum = 0;
            for (int i = 0; i < pixels; i++) {
                sum += nv21[i] & 0xff;
            }
            int mean = (int) (sum / Math.max(pixels, 1));
            long sx = 0;
            long sy = 0;
            long n = 0;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if ((nv21[y * width + x] & 0xff) > mean + 40) {
                        sx += x;
                        sy += y;
                        n++;
                    }
                }
            }
            if (n < pixels / 100) {
                return FaceStatusEnum.Detect_NoFace;
            }
            float cx = (float) sx / n / width;
            float cy = (float) sy / n / height;
            if (cx < 0.3f) {
                return FaceStatusEnum.Detect_PitchOutOfLeftMaxRange;
            } else if (cx > 0.7f) {
                return FaceStatusEnum.Detect_PitchOutOfRightMaxRange;
            } else if (cy < 0.25f) {
                return FaceStatusEnum.Detect_PitchOutOfUpMaxRange;
            } else if (cy > 0.75f) {
                return FaceStatusEnum.Detect_PitchOutOfDownMaxRange;
            }
            return FaceStatusEnum.OK;
        }
    }
}
