package com.netease.nimlib.biz.protocol;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): a packet from the IM server.
 */
public class ProtocolPacket {
}
