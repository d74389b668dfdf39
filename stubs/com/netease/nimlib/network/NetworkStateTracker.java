package com.netease.nimlib.network;

import com.netease.nimlib.network.model.NetworkState;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the last connectivity
 * broadcast.
 */
public class NetworkStateTracker {
    public boolean connected;
    public NetworkState state;

    public static void handleBroadcast(NetworkStateTracker tracker, boolean connected, NetworkState state) {
        tracker.connected = connected;
        tracker.state = state;
    }
}
