package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's revoke notification (no IM server here): the revoked message of a
 * conversation, with its content before the revoke.
 */
public class RevokeMsgNotification {
    private final String sessionId;
    private final String content;

    public RevokeMsgNotification(String sessionId, String content) {
        this.sessionId = sessionId;
        this.content = content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }
}
