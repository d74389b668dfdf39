package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.content.Context;

/**
 * 网络工具：初始化时记下应用的 Context。
 */
public final class NetworkUtils {
    private static Context appContext;

    private NetworkUtils() {
    }

    public static void init(Context context) {
        // Keeps the application context, so no Activity is held.
        appContext = context.getApplicationContext();
    }
}
