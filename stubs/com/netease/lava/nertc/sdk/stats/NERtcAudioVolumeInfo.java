package com.netease.lava.nertc.sdk.stats;

/**
 * Stand-in for the RTC engine's volume of one speaker (the RTC SDK is not available here).
 */
public class NERtcAudioVolumeInfo {
}
