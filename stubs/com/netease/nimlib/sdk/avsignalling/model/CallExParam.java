package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * Stand-in for the IM SDK's signalling call parameters (no IM server here): create a channel, join it and invite one account in one request.
 */
public class CallExParam {
    public final ChannelType channelType;
    public final String account;
    public final String requestId;
    public final long selfUid;
    public final SignallingPushConfig pushConfig;
    public final boolean offlineEnabled;
    public final String nertcChannelName;
    public final String customInfo;
    public final String channelExt;
    public final String nertcJoinRoomQueryParamMap;

    private CallExParam(CallExParamBuilder builder) {
        channelType = builder.channelType;
        account = builder.account;
        requestId = builder.requestId;
        selfUid = builder.selfUid;
        pushConfig = builder.pushConfig;
        offlineEnabled = builder.offlineEnabled;
        nertcChannelName = builder.nertcChannelName;
        customInfo = builder.customInfo;
        channelExt = builder.channelExt;
        nertcJoinRoomQueryParamMap = builder.nertcJoinRoomQueryParamMap;
    }

    public static class CallExParamBuilder {
        private final ChannelType channelType;
        private final String account;
        private final String requestId;
        private long selfUid;
        private SignallingPushConfig pushConfig;
        private boolean offlineEnabled;
        private String nertcChannelName;
        private String customInfo;
        private String channelExt;
        private String nertcJoinRoomQueryParamMap;

        public CallExParamBuilder(ChannelType channelType, String account, String requestId) {
            this.channelType = channelType;
            this.account = account;
            this.requestId = requestId;
        }

        public CallExParamBuilder withSelfUid(long selfUid) {
            this.selfUid = selfUid;
            return this;
        }

        public CallExParamBuilder withPushConfig(SignallingPushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public CallExParamBuilder withOfflineEnable(boolean offlineEnabled) {
            this.offlineEnabled = offlineEnabled;
            return this;
        }

        public CallExParamBuilder withNertcChannelName(String nertcChannelName) {
            this.nertcChannelName = nertcChannelName;
            return this;
        }

        public CallExParamBuilder withCustomInfo(String customInfo) {
            this.customInfo = customInfo;
            return this;
        }

        public CallExParamBuilder withChannelExt(String channelExt) {
            this.channelExt = channelExt;
            return this;
        }

        public CallExParamBuilder withNertcJoinRoomQueryParamMap(String map) {
            this.nertcJoinRoomQueryParamMap = map;
            return this;
        }

        public CallExParam build() {
            return new CallExParam(this);
        }
    }
}
