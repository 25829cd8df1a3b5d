/*
 * Probes whether the default camera can be opened and configured, turning any failure into false
 * instead of throwing.
 */
package io.agora.utils;

import android.hardware.Camera;

/**
 * @Description Camera utils
 */
public class CameraUtil {
    public static boolean isCameraUseable() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        // Release also runs after a failure partway through, so a camera that did open is never
        // left held.
        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }
}
