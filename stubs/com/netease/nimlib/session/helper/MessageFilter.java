package com.netease.nimlib.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): whether a message is one of
 * a list.
 */
public class MessageFilter {
    public static Object matchMessage(ArrayList<?> messages, IMMessage message) {
        return messages.contains(message);
    }
}
