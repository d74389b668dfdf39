package com.netease.nimlib.sdk.avsignalling.constant;

/**
 * Stand-in for the IM SDK's signalling event types (no IM server here): what happened in a channel.
 */
public enum SignallingEventType {
    CLOSE,
    JOIN,
    INVITE,
    CANCEL_INVITE,
    REJECT,
    ACCEPT,
    LEAVE,
    CONTROL
}
