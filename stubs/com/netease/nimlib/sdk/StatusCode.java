package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's online status (no IM server here): signed in, signed out, or pushed
 * out by the server or by another device of the account.
 */
public enum StatusCode {
    /**
     * The SDK's other states, such as CONNECTING, never occur here.
     */
    UNLOGIN,
    LOGINED,
    KICKOUT,
    KICK_BY_OTHER_CLIENT
}
