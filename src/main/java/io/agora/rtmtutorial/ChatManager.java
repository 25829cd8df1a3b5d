/*
 * Creates the RTM client once in init and passes each of its callbacks to the registered listeners
 * in registration order. Text and image messages flagged as offline are first stored per peer.
 * Readers copy or drop a peer's stored messages through synchronized methods. getRtmClient returns
 * null until init has run. Every caller of getSendMessageOptions gets the same options object,
 * which has offline messaging turned on.
 */
package io.agora.rtmtutorial;

import android.content.Context;
import android.util.Log;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import io.agora.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one RTM client: the screens register their listeners here and get every client
 * event; messages a peer sent while this user was away are kept until read.
 */
public class ChatManager {
    private static final String TAG = ChatManager.class.getSimpleName();

    private final Context mContext;
    private RtmClient mRtmClient;
    private final SendMessageOptions mSendMsgOptions = new SendMessageOptions();
    /**
     * A CopyOnWriteArrayList lets a listener register or unregister while callbacks are being
     * delivered; each loop walks a snapshot, so it never throws ConcurrentModificationException.
     */
    private final List<RtmClientListener> mListenerList = new CopyOnWriteArrayList<>();
    /**
     * A plain HashMap; every read and write goes through the synchronized methods below.
     */
    private final Map<String, List<RtmMessage>> mOfflineMessages = new HashMap<>();

    public ChatManager(Context context) {
        mContext = context;
    }

    public void init() {
        try {
            // One SDK listener whose methods each pass the event on to every listener in
            // mListenerList.
            mRtmClient = RtmClient.createInstance(mContext, Constant.APP_ID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onConnectionStateChanged(state, reason);
                    }
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                    // An offline text message is stored for later and also passed to the listeners
                    // at once, so both paths see it.
                    if (rtmMessage.isOfflineMessage()) {
                        keepOffline(peerId, rtmMessage);
                    }
                    for (RtmClientListener listener : mListenerList) {
                        listener.onMessageReceived(rtmMessage, peerId);
                    }
                }

                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {
                    if (rtmImageMessage.isOfflineMessage()) {
                        keepOffline(peerId, rtmImageMessage);
                    }
                    for (RtmClientListener listener : mListenerList) {
                        listener.onImageMessageReceivedFromPeer(rtmImageMessage, peerId);
                    }
                }

                // File messages are not stored for later, even when flagged offline; they only
                // reach the listeners.
                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onFileMessageReceivedFromPeer(rtmFileMessage, peerId);
                    }
                }

                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress progress, long requestId) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onMediaUploadingProgress(progress, requestId);
                    }
                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long requestId) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onMediaDownloadingProgress(progress, requestId);
                    }
                }

                @Override
                public void onTokenExpired() {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onTokenExpired();
                    }
                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onPeersOnlineStatusChanged(map);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            // Rethrown as an unchecked error. AGApplication calls init in onCreate, so a failed
            // client creation stops the app from starting.
            throw new RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        // Set after the client exists, on the one shared options object.
        mSendMsgOptions.enableOfflineMessaging = true;
    }

    /**
     * Null until init has succeeded.
     */
    public RtmClient getRtmClient() {
        return mRtmClient;
    }

    public void registerListener(RtmClientListener listener) {
        mListenerList.add(listener);
    }

    public void unregisterListener(RtmClientListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Returns the shared instance, not a copy, so a change made by one caller applies to every
     * later send that uses it.
     */
    public SendMessageOptions getSendMessageOptions() {
        return mSendMsgOptions;
    }

    /**
     * Returns a copy, so the caller can iterate while new messages arrive. A peer with nothing
     * stored gets an empty list.
     */
    public synchronized List<RtmMessage> getAllOfflineMessages(String peerId) {
        List<RtmMessage> list = mOfflineMessages.get(peerId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Drops the peer's whole list; a later getAllOfflineMessages for that peer returns an empty
     * list until new offline messages arrive.
     */
    public synchronized void removeAllOfflineMessages(String peerId) {
        mOfflineMessages.remove(peerId);
    }

    /**
     * Creates the peer's list on its first message; later messages are appended in arrival order.
     */
    private synchronized void keepOffline(String peerId, RtmMessage message) {
        List<RtmMessage> list = mOfflineMessages.get(peerId);
        if (list == null) {
            list = new ArrayList<>();
            mOfflineMessages.put(peerId, list);
        }
        list.add(message);
    }
}
