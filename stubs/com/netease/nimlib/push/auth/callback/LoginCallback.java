package com.netease.nimlib.push.auth.callback;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): the result of a sign-in.
 */
public interface LoginCallback {
    void onResult(int code);
}
