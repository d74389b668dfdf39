package com.netease.yunxin.app.im.utils;

import android.content.Context;
import android.widget.Toast;

import com.netease.yunxin.app.im.IMApplication;

/**
 * 短时 Toast 提示。
 */
public class ToastUtil {
    public static void toastShortMessage(String msg) {
        // Uses the application context so no activity is needed. Like any Toast, it has to be
        // called from a thread with a Looper, normally the main thread.
        Toast.makeText(IMApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastShortMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
