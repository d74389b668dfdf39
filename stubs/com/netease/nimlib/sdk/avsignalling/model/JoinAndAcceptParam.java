package com.netease.nimlib.sdk.avsignalling.model;

/**
 * Stand-in for the IM SDK's signalling join-and-accept parameters (no IM server here): join the channel and accept the invitation in one request.
 */
public class JoinAndAcceptParam {
    public final String channelId;
    public final String account;
    public final String requestId;
    public final String nertcChannelName;
    public final long selfUid;
    public final boolean offlineEnabled;
    public final String nertcJoinRoomQueryParamMap;
    public final String customInfo;

    private JoinAndAcceptParam(JoinAndAcceptParamBuilder builder) {
        channelId = builder.channelId;
        account = builder.account;
        requestId = builder.requestId;
        nertcChannelName = builder.nertcChannelName;
        selfUid = builder.selfUid;
        offlineEnabled = builder.offlineEnabled;
        nertcJoinRoomQueryParamMap = builder.nertcJoinRoomQueryParamMap;
        customInfo = builder.customInfo;
    }

    public static class JoinAndAcceptParamBuilder {
        private final String channelId;
        private final String account;
        private final String requestId;
        private String nertcChannelName;
        private long selfUid;
        private boolean offlineEnabled;
        private String nertcJoinRoomQueryParamMap;
        private String customInfo;

        public JoinAndAcceptParamBuilder(String channelId, String account, String requestId) {
            this.channelId = channelId;
            this.account = account;
            this.requestId = requestId;
        }

        public JoinAndAcceptParamBuilder withNertcChannelName(String nertcChannelName) {
            this.nertcChannelName = nertcChannelName;
            return this;
        }

        public JoinAndAcceptParamBuilder withSelfUid(long selfUid) {
            this.selfUid = selfUid;
            return this;
        }

        public JoinAndAcceptParamBuilder withOfflineEnable(boolean offlineEnabled) {
            this.offlineEnabled = offlineEnabled;
            return this;
        }

        public JoinAndAcceptParamBuilder withNertcJoinRoomQueryParamMap(String map) {
            this.nertcJoinRoomQueryParamMap = map;
            return this;
        }

        public JoinAndAcceptParamBuilder withCustomInfo(String customInfo) {
            this.customInfo = customInfo;
            return this;
        }

        public JoinAndAcceptParam build() {
            return new JoinAndAcceptParam(this);
        }
    }
}
