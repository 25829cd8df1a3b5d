// Plain stand-in for the Agora RTC SDK (native audio/video engine for phones, not usable here):
// only the members the app calls.
package io.agora.rtc;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
