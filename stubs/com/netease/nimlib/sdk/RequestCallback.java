package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's request callback (the IM SDK is not available here).
 */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
