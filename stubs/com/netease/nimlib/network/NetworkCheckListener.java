package com.netease.nimlib.network;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): the result of a network
 * check.
 */
public interface NetworkCheckListener {
    void onNetworkCheckResult(boolean result);
}
