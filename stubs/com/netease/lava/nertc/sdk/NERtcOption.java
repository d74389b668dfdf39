package com.netease.lava.nertc.sdk;

/**
 * Stand-in for the RTC engine's init options (the RTC SDK is not available here): none are read.
 */
public class NERtcOption {
}
