package com.netease.nimlib.util;

/**
 * Stand-in for the IM SDK's clock helper (the IM SDK is not available here).
 */
public class TimeUtil {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
