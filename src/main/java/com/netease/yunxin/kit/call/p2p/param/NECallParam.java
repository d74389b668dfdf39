package com.netease.yunxin.kit.call.p2p.param;

import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;

/**
 * 发起呼叫的参数：对方账号、通话类型、RTC 频道名、推送配置与附加信息。
 */
public class NECallParam {
    /**
     * Set only through the Builder constructor, so every param has an account field, though it may
     * be null.
     */
    public final String accId;
    public final int callType;
    public final String rtcChannelName;
    public final NECallPushConfig pushConfig;
    public final String globalExtraCopy;
    public final String extraInfo;

    /**
     * Copies each Builder field once. The fields are final, so a built param stays unchanged even
     * if its Builder is reused.
     */
    private NECallParam(Builder builder) {
        this.accId = builder.accId;
        this.callType = builder.callType;
        this.rtcChannelName = builder.rtcChannelName;
        this.pushConfig = builder.pushConfig;
        this.globalExtraCopy = builder.globalExtraCopy;
        this.extraInfo = builder.extraInfo;
    }

    public static class Builder {
        private final String accId;
        /**
         * Stays 0 if callType() is never called. Unset String and config fields stay null.
         */
        private int callType;
        private String rtcChannelName;
        private NECallPushConfig pushConfig;
        private String globalExtraCopy;
        private String extraInfo;

        public Builder(String accId) {
            this.accId = accId;
        }

        public Builder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public Builder rtcChannelName(String rtcChannelName) {
            this.rtcChannelName = rtcChannelName;
            return this;
        }

        public Builder pushConfig(NECallPushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public Builder globalExtraCopy(String globalExtraCopy) {
            this.globalExtraCopy = globalExtraCopy;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        /**
         * No checks here: a null accId or a missing channel name passes through as null.
         */
        public NECallParam build() {
            return new NECallParam(this);
        }
    }
}
