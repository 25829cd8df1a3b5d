// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

/** One key/value attribute of a channel. */
public class RtmChannelAttribute {
    private String key;
    private String value;

    public RtmChannelAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
