package com.netease.lava.nertc.sdk;

/**
 * Stand-in for the RTC engine's version record (the RTC SDK is not available here).
 */
public class NERtcVersion {
    public String versionName = "stand-in";
}
