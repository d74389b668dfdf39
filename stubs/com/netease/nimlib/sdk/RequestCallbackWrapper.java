package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's one-method request callback (the IM SDK is not available here): success
 * arrives as code 200, a failure as its code, an exception as code 1000.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(200, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}
