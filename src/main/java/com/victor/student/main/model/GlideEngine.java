/*
 * Plugs Glide into the picture selector's ImageEngine interface, so the selector's images load
 * through Glide. createGlideEngine creates one shared instance lazily, and the private constructor
 * stops callers from making others.
 */
package com.victor.student.main.model;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.victor.student.R;

/** The picture selector's image loader, through Glide. */
public class GlideEngine implements ImageEngine {
    /**
     * createGlideEngine checks instance for null before taking the lock and again inside it. The
     * second check stops two threads that both saw null from creating two engines.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder thumbnails are decoded as bitmaps at 180 by 180 pixels and grid cells at 200 by
        // 200. Both are centre-cropped, with ic_img_error2 shown while loading.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().placeholder(R.drawable.ic_img_error2).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.ic_img_error2).into(imageView);
    }
}
