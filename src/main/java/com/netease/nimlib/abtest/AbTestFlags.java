/*
 * Provides static getters and setters for two boolean flags and one long value. Each method
 * forwards directly to the same-named method on AbTestConfig, so the values are kept there rather
 * than in this class.
 */
package com.netease.nimlib.abtest;

import com.netease.nimlib.biz.AbTestConfig;

public class AbTestFlags {

    public static void setFirstFlag(boolean value) {
        AbTestConfig.setFirstFlag(value);
    }

    public static long getLongValue() {
        return AbTestConfig.getLongValue();
    }

    public static boolean getSecondFlag() {
        return AbTestConfig.getSecondFlag();
    }

    public static boolean getFirstFlag() {
        return AbTestConfig.getFirstFlag();
    }

    public static void setSecondFlag(boolean value) {
        AbTestConfig.setSecondFlag(value);
    }

    public static void setLongValue(long value) {
        AbTestConfig.setLongValue(value);
    }

}
