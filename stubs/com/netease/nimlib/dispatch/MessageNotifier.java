package com.netease.nimlib.dispatch;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the last code and
 * message.
 */
public class MessageNotifier {
    public int code;
    public String message;

    public static void notifyMessage(MessageNotifier notifier, int code, String message) {
        notifier.code = code;
        notifier.message = message;
    }
}
