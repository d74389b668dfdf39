package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's event observer (the IM SDK is not available here).
 */
public interface Observer<T> {
    void onEvent(T event);
}
