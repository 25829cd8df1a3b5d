/*
 * Gives YuvImage.compressToJpeg a body on the host: each pixel of the chosen rectangle of the NV21
 * frame is turned into RGB and the picture is written with the JDK's JPEG writer, returning its
 * result or false on an IOException.
 */
package com.victor.student.classroom;

import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The host's YuvImage.compressToJpeg (Robolectric has none): converts the NV21 frame to RGB and
 * writes it as JPEG with the JDK's encoder, as a device's codec would.
 */
@Implements(YuvImage.class)
public class ShadowYuvImage {
    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        int w = real.getWidth();
        int h = real.getHeight();
        byte[] yuv = real.getYuvData();
        BufferedImage image = new BufferedImage(rectangle.width(), rectangle.height(), BufferedImage.TYPE_INT_RGB);
        for (int y = rectangle.top; y < rectangle.bottom; y++) {
            for (int x = rectangle.left; x < rectangle.right; x++) {
                int luma = yuv[y * w + x] & 0xff;
                // NV21 keeps one V,U pair after the w*h luma bytes for each 2x2 block; x & ~1
                // rounds to the even column, so pixel (281,121) of a 640x360 frame reads V at
                // 230400+60*640+280 = 269080 and U next to it.
                int uv = w * h + (y / 2) * w + (x & ~1);
                int v = (yuv[uv] & 0xff) - 128;
                int u = (yuv[uv + 1] & 0xff) - 128;
                // Full-range conversion with the JPEG coefficients; luma 200 with V+127 gives 378,
                // clamped to 255.
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                image.setRGB(x - rectangle.left, y - rectangle.top, (r << 16) | (g << 8) | b);
            }
        }
        try {
            return ImageIO.write(image, "jpg", stream);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Rounds to the nearest whole value and bounds it to 0..255.
     */
    private static int clamp(float c) {
        return Math.max(0, Math.min(255, Math.round(c)));
    }
}
