package com.netease.lava.nertc.sdk;

/**
 * Stand-in for the RTC engine's extra data of a user joining (the RTC SDK is not available here);
 * this engine has none.
 */
public class NERtcUserJoinExtraInfo {
}
