package com.netease.nimlib.sdk.avsignalling.model;

/**
 * Stand-in for the IM SDK's signalling push config (no IM server here): whether the callee gets a push, its title, content and payload.
 */
public class SignallingPushConfig {
    private final boolean needPush;
    private final String pushTitle;
    private final String pushContent;
    private final String pushPayload;

    public SignallingPushConfig(boolean needPush, String pushTitle, String pushContent) {
        this(needPush, pushTitle, pushContent, null);
    }

    private SignallingPushConfig(boolean needPush, String pushTitle, String pushContent, String pushPayload) {
        this.needPush = needPush;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
    }

    public boolean needPush() {
        return needPush;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushPayload() {
        return pushPayload;
    }

    public static class SignallingPushConfigBuilder {
        private final boolean needPush;
        private String title;
        private String content;
        private String payload;

        public SignallingPushConfigBuilder(boolean needPush) {
            this.needPush = needPush;
        }

        public SignallingPushConfigBuilder withPushTitle(String title) {
            this.title = title;
            return this;
        }

        public SignallingPushConfigBuilder withPushContent(String content) {
            this.content = content;
            return this;
        }

        public SignallingPushConfigBuilder withPushPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public SignallingPushConfig build() {
            return new SignallingPushConfig(needPush, title, content, payload);
        }
    }
}
