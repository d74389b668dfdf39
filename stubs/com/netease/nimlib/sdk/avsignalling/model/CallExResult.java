package com.netease.nimlib.sdk.avsignalling.model;

/**
 * Stand-in for the IM SDK's signalling call result (no IM server here): the created channel with the caller in it.
 */
public class CallExResult {
    private final ChannelFullInfo channelFullInfo;

    public CallExResult(ChannelFullInfo channelFullInfo) {
        this.channelFullInfo = channelFullInfo;
    }

    public ChannelFullInfo getChannelFullInfo() {
        return channelFullInfo;
    }
}
