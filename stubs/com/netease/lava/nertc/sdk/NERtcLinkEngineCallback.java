package com.netease.lava.nertc.sdk;

/**
 * Stand-in for the callback of the RTC SDK's phone-link engine (the RTC SDK is not available here;
 * no phone link is modelled).
 */
public interface NERtcLinkEngineCallback {
}
