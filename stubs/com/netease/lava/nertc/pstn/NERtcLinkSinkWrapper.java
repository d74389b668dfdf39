package com.netease.lava.nertc.pstn;

import com.netease.lava.nertc.sdk.NERtcLinkEngineCallback;

/**
 * Stand-in for the RTC SDK's phone-link event sink (the RTC SDK is not available here). No phone
 * link is modelled, so its callback has no events to take and the events are dropped.
 */
public class NERtcLinkSinkWrapper {
    public static void dispatchCodeMessage(NERtcLinkEngineCallback callback, int code, String message) {
    }

    public static void dispatchCodePair(NERtcLinkEngineCallback callback, int first, int second) {
    }
}
