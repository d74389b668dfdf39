package com.netease.nimlib.biz;

/**
 * Stand-in for the IM SDK's A/B test switches (the IM SDK is not available here): two flags and
 * a number, kept in process.
 */
public class AbTestConfig {
    private static volatile boolean firstFlag;
    private static volatile boolean secondFlag;
    private static volatile long longValue;

    public static void setFirstFlag(boolean flag) {
        firstFlag = flag;
    }

    public static boolean getFirstFlag() {
        return firstFlag;
    }

    public static void setSecondFlag(boolean flag) {
        secondFlag = flag;
    }

    public static boolean getSecondFlag() {
        return secondFlag;
    }

    public static void setLongValue(long value) {
        longValue = value;
    }

    public static long getLongValue() {
        return longValue;
    }
}
