package com.netease.nimlib.push.network;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): the network monitor's
 * listener, as the app's callback forwarder implements it.
 */
public class NetworkMonitor {
    public interface Listener {
        void onNetworkEvent(NetworkChange.Event event);
    }
}
