package com.netease.nimlib.push.network;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): a change of the network.
 */
public class NetworkChange {
    public enum Event {
        CONNECTED, DISCONNECTED
    }
}
