package com.netease.yunxin.app.im.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识，登录时上报给服务端。
 */
public class MyDeviceUtils {
    public static String getDeviceId(Context context) {
        // On Android 8.0 and later this value differs per app signing key, user and device.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
