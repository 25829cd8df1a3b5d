package com.victor.student.main.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.victor.student.main.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/** Camera helpers: one preview frame as a JPEG file, the preview's orientation, and image paths. */
public class CameraUtil {

    public interface ShotCallback {
        /** The frame as a bitmap and the JPEG file it was saved to (both null when the frame was unusable). */
        void onShotComplete(Bitmap result, String savePath);
    }

    /**
     * Takes the next preview frame of the camera, saves it as a JPEG (to savePath, or a new file
     * in the cache folder when it is empty) and hands it to the callback.
     */
    public static void getPreViewImage(SurfaceHolder holder, Camera camera, final String savePath, final ShotCallback callback) {
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                cam.setPreviewCallback(null);
                String path = null;
                Bitmap bitmap = null;
                try {
                    Camera.Size size = cam.getParameters().getPreviewSize();
                    YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    if (image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out)) {
                        byte[] jpeg = out.toByteArray();
                        File file = TextUtils.isEmpty(savePath)
                                ? new File(MyApp.getApp().getCacheDir(), "frame_" + System.currentTimeMillis() + ".jpg")
                                : new File(savePath);
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            fos.write(jpeg);
                        }
                        path = file.getAbsolutePath();
                        bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    }
                } catch (Exception e) {
                    GbLog.e("CameraUtil", "getPreViewImage: " + e);
                }
                callback.onShotComplete(bitmap, path);
            }
        });
    }

    /** Turns the preview to match the screen's rotation (the usual formula for front and back cameras). */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        if (camera == null) {
            return;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int degrees = 0;
            switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (360 - (info.orientation + degrees) % 360) % 360;
            } else {
                result = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(result);
        } catch (RuntimeException e) {
            GbLog.e("CameraUtil", "setCameraDisplayOrientation: " + e);
        }
    }

    /** True for a path or URL that names an image file (jpg, jpeg, png, gif, bmp, webp). */
    public static boolean isImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url.toLowerCase(Locale.ROOT);
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
                || path.endsWith(".gif") || path.endsWith(".bmp") || path.endsWith(".webp");
    }
}
