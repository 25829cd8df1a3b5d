// Working replacement for the Agora RTM SDK (not served): only the members the app calls.
package io.agora.rtm;

/** Answer of an asynchronous RTM call, delivered on the client's own thread. */
public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
