/*
 * Callback reporting an audio stream's sample rate and channel count.
 */
package io.agora.ex;

public interface IAudioSampleInfoListener {
    void onAuidoSampleInfo(int sampleRate,int channelCount);
}
