package com.netease.lava.nertc.sdk;

/**
 * Stand-in for the RTC engine's last-mile network probe result (the RTC SDK is not available
 * here); this engine does not probe.
 */
public class LastmileProbeResult {
}
