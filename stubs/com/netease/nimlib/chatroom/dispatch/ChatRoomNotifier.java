package com.netease.nimlib.chatroom.dispatch;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the last chat-room
 * notification code and value.
 */
public class ChatRoomNotifier {
    public int code;
    public long value;

    public static void notifyValue(ChatRoomNotifier notifier, int code, long value) {
        notifier.code = code;
        notifier.value = value;
    }
}
