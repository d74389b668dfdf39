package com.netease.yunxin.nertc.nertcvideocall.utils;

/**
 * 日志脱敏：只留开头一段，其余以 * 代替。
 */
public final class InfoFilterUtils {
    private InfoFilterUtils() {
    }

    public static String subInfo(String info) {
        return subInfo(info, 0.5);
    }

    public static String subInfo(String info, double ratio) {
        if (info == null || info.isEmpty()) {
            return info;
        }
        // Keeps ceil(length × ratio) characters: 7 characters at 0.5 keep 4, then 3 stars. The
        // length is unchanged. A negative ratio throws.
        int keep = (int) Math.ceil(info.length() * ratio);
        StringBuilder masked = new StringBuilder(info.substring(0, Math.min(keep, info.length())));
        while (masked.length() < info.length()) {
            masked.append('*');
        }
        return masked.toString();
    }
}
