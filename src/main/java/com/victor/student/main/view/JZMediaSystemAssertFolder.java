/*
 * Replaces JZMediaSystem's preparation with one that reads the video from the app's assets.
 * prepare releases any earlier player and starts a fresh handler thread. On that thread it builds
 * a MediaPlayer wired to this engine's listeners, sets the asset's descriptor range as the data
 * source, and prepares asynchronously.
 */
package com.victor.student.main.view;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Jzvd's MediaPlayer engine for a video in the app's assets: the data source url is the asset's
 * path (e.g. "local_video.mp4").
 */
public class JZMediaSystemAssertFolder extends JZMediaSystem {

    public JZMediaSystemAssertFolder(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // handler is bound to the thread that called prepare, unlike mMediaHandler, which runs on
        // the new thread.
        handler = new Handler();
        mMediaHandler.post(() -> {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                AssetFileDescriptor fd = jzvd.getContext().getAssets().openFd(jzvd.jzDataSource.getCurrentUrl().toString());
                // An asset may sit inside the package file, so the start offset and length pick it
                // out of the shared descriptor.
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
                mediaPlayer.prepareAsync();
                if (SAVED_SURFACE != null) {
                    // SAVED_SURFACE is a SurfaceTexture, so it is wrapped in a Surface before it
                    // goes to the player.
                    mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                }
            } catch (Exception e) {
                // Failures such as a missing asset are only printed here; no listener is told.
                e.printStackTrace();
            }
        });
    }
}
