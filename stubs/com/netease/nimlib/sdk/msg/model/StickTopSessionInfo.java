package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's pinned conversation (the IM SDK is not available here).
 */
public class StickTopSessionInfo {
    private final String sessionId;

    public StickTopSessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
