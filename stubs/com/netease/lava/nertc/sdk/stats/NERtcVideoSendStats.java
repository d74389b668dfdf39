package com.netease.lava.nertc.sdk.stats;

/**
 * Stand-in for the RTC engine's video sending statistics (the RTC SDK is not available here).
 */
public class NERtcVideoSendStats {
}
