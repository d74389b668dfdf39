package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示。
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showFormattedToast(Context context, String format, Object[] args) {
        // args become String.format varargs. A format that does not match its arguments throws.
        Toast.makeText(context, String.format(format, args), Toast.LENGTH_SHORT).show();
    }
}
