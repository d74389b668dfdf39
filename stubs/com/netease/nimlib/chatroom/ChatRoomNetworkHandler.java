package com.netease.nimlib.chatroom;

import com.netease.nimlib.push.network.NetworkChange;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the last network event
 * a chat room saw.
 */
public class ChatRoomNetworkHandler {
    public NetworkChange.Event lastEvent;

    public static void handleNetworkEvent(ChatRoomNetworkHandler handler, NetworkChange.Event event) {
        handler.lastEvent = event;
    }
}
