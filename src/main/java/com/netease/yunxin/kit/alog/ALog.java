package com.netease.yunxin.kit.alog;

import android.util.Log;

/**
 * 组件日志：库名与标签合成 Android 日志标签。
 */
public class ALog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String lib, String tag, String msg) {
        Log.d(lib + "-" + tag, msg);
    }

    public static void e(String lib, String tag, String msg) {
        Log.e(lib + "-" + tag, msg);
    }
}
