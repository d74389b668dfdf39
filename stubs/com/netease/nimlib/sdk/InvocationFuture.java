package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's pending request (the IM SDK is not available here): the answer goes to
 * the callback set on it.
 */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
