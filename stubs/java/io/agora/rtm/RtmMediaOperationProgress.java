// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

/** Bytes done of an upload or download. */
public class RtmMediaOperationProgress {
    public long totalSize;
    public long currentSize;
}
