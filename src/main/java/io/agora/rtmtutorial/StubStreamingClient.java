package io.agora.rtmtutorial;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import io.agora.ex.AudioVideoPreProcessing;

import java.io.IOException;

/**
 * The local capture the classroom samples for focus, in place of the streaming engine's: the
 * device's front camera, previewing 640x360 NV21 frames. Each preview frame goes to the
 * pre-processing it was started for, until stop releases the camera.
 */
public class StubStreamingClient {
    static final int WIDTH = 640;
    static final int HEIGHT = 360;
    private Camera camera;
    private SurfaceTexture previewTexture;

    public void start(AudioVideoPreProcessing target) {
        stop();
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewFormat(ImageFormat.NV21);
        parameters.setPreviewSize(WIDTH, HEIGHT);
        camera.setParameters(parameters);
        previewTexture = new SurfaceTexture(0);
        try {
            camera.setPreviewTexture(previewTexture);
        } catch (IOException e) {
            stop();
            throw new RuntimeException(e);
        }
        camera.setPreviewCallback((data, cam) -> target.onCaptureVideoFrame(data, WIDTH, HEIGHT));
        camera.startPreview();
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
    }
}
