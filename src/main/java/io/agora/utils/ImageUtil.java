package io.agora.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmImageMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** Sends pictures as RTM image messages and keeps received ones in the cache. */
public class ImageUtil {
    /** Longest side of a thumbnail, in pixels. */
    private static final int THUMBNAIL_SIZE = 120;

    /** Told where the picture of an image message lies once it is in the cache. */
    public interface CacheCallback {
        void onCached(String imagePath);
    }

    /**
     * Uploads the picture and hands back an image message for it, with the picture's size and a
     * small thumbnail for the chat list.
     */
    public static void uploadImage(Context context, RtmClient rtmClient, String file, ResultCallback<RtmImageMessage> resultCallback) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, bounds);
        rtmClient.createImageMessageByUploading(context, file, new ResultCallback<RtmImageMessage>() {
            @Override
            public void onSuccess(RtmImageMessage message) {
                message.setWidth(bounds.outWidth);
                message.setHeight(bounds.outHeight);
                setThumbnail(message, file, bounds.outWidth, bounds.outHeight);
                resultCallback.onSuccess(message);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                resultCallback.onFailure(errorInfo);
            }
        });
    }

    /** Downloads the message's picture into the cache unless it is there; the callback runs on the main thread. */
    public static void cacheImage(Context context, RtmClient rtmClient, RtmImageMessage message, CacheCallback callback) {
        File dir = new File(context.getCacheDir(), "rtm-media");
        File file = new File(dir, message.getMediaId() + "-" + message.getFileName());
        Handler main = new Handler(Looper.getMainLooper());
        if (file.exists()) {
            main.post(() -> callback.onCached(file.getPath()));
            return;
        }
        rtmClient.downloadMediaToFile(message.getMediaId(), file.getPath(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                main.post(() -> callback.onCached(file.getPath()));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }

    private static void setThumbnail(RtmImageMessage message, String file, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = Math.max(1, Math.max(width, height) / THUMBNAIL_SIZE);
        Bitmap bitmap = BitmapFactory.decodeFile(file, opts);
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        message.setThumbnail(out.toByteArray());
        message.setThumbnailWidth(bitmap.getWidth());
        message.setThumbnailHeight(bitmap.getHeight());
    }
}
