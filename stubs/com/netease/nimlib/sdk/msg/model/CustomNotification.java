package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's custom notification (no IM server here): a short content sent from one
 * account to a session, not kept as a message.
 */
public class CustomNotification {
    private final String sessionId;
    private final String fromAccount;
    private final String content;

    public CustomNotification(String sessionId, String fromAccount, String content) {
        this.sessionId = sessionId;
        this.fromAccount = fromAccount;
        this.content = content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }
}
