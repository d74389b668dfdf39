package com.netease.lava.nertc.sdk;

/**
 * Stand-in for the RTC engine's entry point (the RTC SDK is not available here): its version.
 */
public class NERtc {
    public static NERtcVersion version() {
        return new NERtcVersion();
    }
}
