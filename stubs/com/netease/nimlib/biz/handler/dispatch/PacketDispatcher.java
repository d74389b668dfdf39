package com.netease.nimlib.biz.handler.dispatch;

import com.netease.nimlib.biz.protocol.ProtocolPacket;
import com.netease.nimlib.biz.protocol.request.PacketRequest;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): hands a reply packet to the
 * request that waits for it.
 */
public class PacketDispatcher {
    public static void dispatch(PacketRequest request, ProtocolPacket packet) {
        request.reply = packet;
    }
}
