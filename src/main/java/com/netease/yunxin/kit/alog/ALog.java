package com.netease.yunxin.kit.alog;

import android.content.Context;
import android.util.Log;

/**
 * 组件日志：库名与标签合成 Android 日志标签；接口调用以 ParameterMap 记录；初始化后先记下运行信息。
 */
public class ALog {
    /** 日志直接写入系统日志，无需准备 */
    public static void init(Context context, int level) {
    }

    /**
     * Logged at info level under the "ALog" tag; a null info prints as "null".
     */
    public static void logFirst(BasicInfo info) {
        Log.i("ALog", String.valueOf(info));
    }

    /** 日志直接写入系统日志，没有缓冲要写出 */
    public static void flush(boolean sync) {
    }

    /**
     * Parameters are flattened with toValue() and logged at info level; dApi does the same at
     * debug level.
     */
    public static void iApi(String tag, ParameterMap params) {
        i(tag, params.toValue());
    }

    public static void dApi(String tag, ParameterMap params) {
        d(tag, params.toValue());
    }

    /**
     * With no tag given, "ALog" is used.
     */
    public static void e(String msg) {
        e("ALog", msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * lib and tag are joined with '-', so lib "chat" and tag "Repo" log as "chat-Repo".
     */
    public static void d(String lib, String tag, String msg) {
        Log.d(lib + "-" + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void e(String lib, String tag, String msg) {
        Log.e(lib + "-" + tag, msg);
    }
}
