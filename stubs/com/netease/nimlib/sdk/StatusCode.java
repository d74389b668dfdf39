package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's online status (no IM server here): signed in or not.
 */
public enum StatusCode {
    UNLOGIN,
    LOGINED
}
