package com.netease.yunxin.lite.util;

/**
 * Stand-in for the RTC SDK's argument checks (the RTC SDK is not available here).
 */
public class Checker {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
