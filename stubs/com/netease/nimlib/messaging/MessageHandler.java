package com.netease.nimlib.messaging;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the messages handed to
 * it.
 */
public class MessageHandler {
    public final List<IMMessage> messages = new ArrayList<>();

    public static void handleMessage(MessageHandler handler, IMMessage message, String text, int count) {
        handler.messages.add(message);
    }
}
