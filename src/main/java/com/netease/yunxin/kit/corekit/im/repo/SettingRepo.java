package com.netease.yunxin.kit.corekit.im.repo;

import prefs.SharedPrefsHelper;

/**
 * IM 设置项（保存在本地，重启后仍有效）。
 */
public class SettingRepo {
    private static final String KEY_PUSH_NOTIFY_OFF = "KEY_PUSH_NOTIFY_OFF";

    public static boolean isPushNotify() {
        // The key stores "off", so 0 reads as push on and 1 as off.
        return SharedPrefsHelper.getInt(KEY_PUSH_NOTIFY_OFF) == 0;
    }

    public static void setPushNotify(boolean on) {
        SharedPrefsHelper.put(KEY_PUSH_NOTIFY_OFF, on ? 0 : 1);
    }
}
