package com.netease.yunxin.lite.util.catcher.sdk;

/**
 * Stand-in for a component of the RTC SDK's crash catcher (the RTC SDK is not available here).
 */
public class YXCatcherComponent {
}
