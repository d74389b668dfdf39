package com.netease.lava.nertc.sdk.stats;

/**
 * Stand-in for the RTC engine's network quality of one user (the RTC SDK is not available here).
 */
public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
    public int downStatus;
}
