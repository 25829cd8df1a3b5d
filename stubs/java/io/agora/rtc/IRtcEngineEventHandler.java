// Plain stand-in for the Agora RTC SDK (native audio/video engine for phones, not usable here):
// only the members the app calls.
package io.agora.rtc;

/** Engine events; the stand-in engine reports joining a channel and the network quality. */
public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }
}
