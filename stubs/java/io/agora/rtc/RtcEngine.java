// Plain stand-in for the Agora RTC SDK (native audio/video engine for phones, not usable here):
// only the members the app calls. No audio or video flows; joining a channel is reported to the
// event handler, renderer views are plain SurfaceViews. While in a channel the local network
// quality is reported every 2 s, as the engine does, from the device's connection: 1 (excellent)
// when the active network is connected, 6 (down) when there is none.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {
    private static RtcEngine instance;
    private final IRtcEngineEventHandler handler;
    private Context context;
    private volatile String channel;
    private Thread quality;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    private void reportQuality() {
        while (channel != null && quality == Thread.currentThread()) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                return;
            }
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            int q = info != null && info.isConnected() ? 1 : 6;
            if (channel != null && handler != null) {
                handler.onNetworkQuality(0, q, q);
            }
        }
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        instance = new RtcEngine(handler);
        instance.context = context;
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** Joins the channel; the handler hears onJoinChannelSuccess on another thread, as from the engine. */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        channel = channelName;
        if (handler != null) {
            Thread t = new Thread(() -> handler.onJoinChannelSuccess(channelName, uid, 0), "rtc-events");
            t.setDaemon(true);
            t.start();
            quality = new Thread(this::reportQuality, "rtc-quality");
            quality.setDaemon(true);
            quality.start();
        }
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        quality = null;
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setRemoteDefaultVideoStreamType(int streamType) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }
}
