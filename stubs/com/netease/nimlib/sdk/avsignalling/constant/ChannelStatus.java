package com.netease.nimlib.sdk.avsignalling.constant;

/**
 * Stand-in for the IM SDK's signalling channel status (no IM server here): open or closed.
 */
public enum ChannelStatus {
    NORMAL,
    INVALID
}
