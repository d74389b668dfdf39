package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's attachment transfer progress (no IM server here): bytes transferred
 * of the total, for the attachment of one message.
 */
public class AttachmentProgress {
    private final String uuid;
    private final long transferred;
    private final long total;

    public AttachmentProgress(String uuid, long transferred, long total) {
        this.uuid = uuid;
        this.transferred = transferred;
        this.total = total;
    }

    public String getUuid() {
        return uuid;
    }

    public long getTransferred() {
        return transferred;
    }

    public long getTotal() {
        return total;
    }
}
