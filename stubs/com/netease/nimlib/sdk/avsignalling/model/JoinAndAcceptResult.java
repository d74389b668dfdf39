package com.netease.nimlib.sdk.avsignalling.model;

/**
 * Stand-in for the IM SDK's signalling join-and-accept result (no IM server here): the channel joined and the status of the accept (200 when it went through).
 */
public class JoinAndAcceptResult {
    private final ChannelFullInfo channelFullInfo;
    private final int callStatus;

    public JoinAndAcceptResult(ChannelFullInfo channelFullInfo, int callStatus) {
        this.channelFullInfo = channelFullInfo;
        this.callStatus = callStatus;
    }

    public ChannelFullInfo getChannelFullInfo() {
        return channelFullInfo;
    }

    public int getCallStatus() {
        return callStatus;
    }
}
