package com.netease.nimlib.sdk.avsignalling.builder;

/**
 * Stand-in for the IM SDK's signalling invitation parameters (no IM server here): the channel, the other account, the request id, and the custom info (an invitation to an account that is not online is always kept for it).
 */
public class InviteParamBuilder {
    private final String channelId;
    private final String account;
    private final String requestId;
    private String customInfo;

    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public InviteParamBuilder offlineEnabled(boolean offlineEnabled) {
        return this;
    }

    public InviteParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
