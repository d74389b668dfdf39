package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): a request carries each
 * delete option as it is.
 */
public class MessageRequestBuilder {
    public static Object transformDeleteOption(MessageRequestBuilder builder, MsgDeleteSelfOption option) {
        return option;
    }
}
