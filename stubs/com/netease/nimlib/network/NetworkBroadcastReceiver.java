package com.netease.nimlib.network;

import com.netease.nimlib.network.model.NetworkState;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): the callback of the
 * connectivity broadcast, as the app's callback forwarder implements it.
 */
public class NetworkBroadcastReceiver {
    public interface Callback {
        void onNetworkBroadcastCallback(boolean connected, NetworkState state);
    }
}
