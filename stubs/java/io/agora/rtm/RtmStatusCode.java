// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

/** Status codes of the RTM client. */
public class RtmStatusCode {
    public static class ConnectionState {
        public static final int CONNECTION_STATE_DISCONNECTED = 1;
        public static final int CONNECTION_STATE_CONNECTING = 2;
        public static final int CONNECTION_STATE_CONNECTED = 3;
        public static final int CONNECTION_STATE_RECONNECTING = 4;
        public static final int CONNECTION_STATE_ABORTED = 5;
    }

    public static class ConnectionChangeReason {
        public static final int CONNECTION_CHANGE_REASON_LOGIN = 1;
        public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
        public static final int CONNECTION_CHANGE_REASON_LOGIN_FAILURE = 3;
        public static final int CONNECTION_CHANGE_REASON_INTERRUPTED = 5;
        public static final int CONNECTION_CHANGE_REASON_LOGOUT = 6;
    }

    /** Peer message results: 3 = the peer is not logged in, 4 = kept for the peer (offline messaging). */
    public static class PeerMessageError {
        public static final int PEER_MESSAGE_ERR_OK = 0;
        public static final int PEER_MESSAGE_ERR_FAILURE = 1;
        public static final int PEER_MESSAGE_ERR_TIMEOUT = 2;
        public static final int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
        public static final int PEER_MESSAGE_ERR_CACHED_BY_SERVER = 4;
        public static final int PEER_MESSAGE_ERR_NOT_LOGGED_IN = 102;
    }

    public static class LoginError {
        public static final int LOGIN_ERR_OK = 0;
        public static final int LOGIN_ERR_UNKNOWN = 1;
        public static final int LOGIN_ERR_REJECTED = 2;
        public static final int LOGIN_ERR_TIMEOUT = 5;
        public static final int LOGIN_ERR_INVALID_TOKEN = 7;
        public static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    }
}
