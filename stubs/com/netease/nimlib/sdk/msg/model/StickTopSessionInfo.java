package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's pinned conversation (the IM SDK is not available here).
 */
public class StickTopSessionInfo {
    private final String sessionId;
    private final long updateTime;

    public StickTopSessionInfo(String sessionId, long updateTime) {
        this.sessionId = sessionId;
        this.updateTime = updateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
