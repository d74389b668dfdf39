package com.netease.nimlib.push;

import com.netease.nimlib.push.net.lbs.LbsManager;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): hands a network check's
 * result to the link address manager.
 */
public class PushClient {
    public static void handleNetworkCheckResult(LbsManager lbs, boolean result) {
        lbs.networkAvailable = result;
    }
}
