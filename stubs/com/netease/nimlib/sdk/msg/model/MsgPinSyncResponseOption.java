package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's message-pin event (no IM server here): in which conversation a
 * message was pinned or unpinned.
 */
public class MsgPinSyncResponseOption {
    private final String sessionId;
    private final boolean pinned;

    public MsgPinSyncResponseOption(String sessionId, boolean pinned) {
        this.sessionId = sessionId;
        this.pinned = pinned;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isPinned() {
        return pinned;
    }
}
