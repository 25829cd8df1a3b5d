// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

/** Kinds of RTM message, as getMessageType() gives them. */
public class RtmMessageType {
    public static final int TEXT = 1;
    public static final int FILE = 3;
    public static final int IMAGE = 4;
}
