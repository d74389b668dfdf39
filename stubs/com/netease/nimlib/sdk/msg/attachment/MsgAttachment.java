package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the IM SDK's message attachment (the IM SDK is not available here): its JSON form.
 */
public interface MsgAttachment {
    String toJson(boolean send);
}
