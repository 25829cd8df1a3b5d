package io.agora.ex;

import io.agora.rtmtutorial.StubStreamingClient;

/**
 * Hands the captured video frames (NV21) of the streaming client to the registered listener
 * before they are sent, so the app can look at each frame. The client captures no audio, so
 * onAudioData is not called. The capture has one such hook: registering a new one replaces the
 * one registered before.
 */
public class AudioVideoPreProcessing {

    public interface onVideoDataListener {
        void onVideoData(byte[] data, int width, int height);

        void onAudioData(byte[] data, int sampleRate, int channelCount);
    }

    private static AudioVideoPreProcessing registered;
    private StubStreamingClient streamingClient;
    private onVideoDataListener listener;

    public void setStreamingClient(StubStreamingClient streamingClient) {
        this.streamingClient = streamingClient;
    }

    /** Starts passing the client's frames to the listener until deregisterPreProcessing. */
    public void registerPreProcessing(onVideoDataListener listener) {
        synchronized (AudioVideoPreProcessing.class) {
            if (registered != null && registered != this) {
                registered.deregisterPreProcessing();
            }
            registered = this;
        }
        this.listener = listener;
        if (streamingClient != null) {
            streamingClient.start(this);
        }
    }

    public void deregisterPreProcessing() {
        synchronized (AudioVideoPreProcessing.class) {
            if (registered == this) {
                registered = null;
            }
        }
        listener = null;
        if (streamingClient != null) {
            streamingClient.stop();
        }
    }

    /** Called by the streaming client for each captured frame. */
    public void onCaptureVideoFrame(byte[] nv21, int width, int height) {
        onVideoDataListener l = listener;
        if (l != null) {
            l.onVideoData(nv21, width, height);
        }
    }
}
