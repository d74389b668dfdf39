package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's message-pin event (no IM server here): which message of which
 * conversation was pinned or unpinned.
 */
public class MsgPinSyncResponseOption {
    private final String sessionId;
    private final int index;
    private final boolean pinned;

    public MsgPinSyncResponseOption(String sessionId, int index, boolean pinned) {
        this.sessionId = sessionId;
        this.index = index;
        this.pinned = pinned;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getIndex() {
        return index;
    }

    public boolean isPinned() {
        return pinned;
    }
}
