package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the IM SDK's call-record attachment (the IM SDK is not available here): type 1 is
 * an audio call, 2 a video call.
 */
public class NetCallAttachment implements MsgAttachment {
    private final int type;

    public NetCallAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type + "}";
    }
}
