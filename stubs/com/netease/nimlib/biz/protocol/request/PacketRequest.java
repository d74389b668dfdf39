package com.netease.nimlib.biz.protocol.request;

import com.netease.nimlib.biz.protocol.ProtocolPacket;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): a request that waits for the
 * IM server's reply packet.
 */
public class PacketRequest {
    public ProtocolPacket reply;
}
