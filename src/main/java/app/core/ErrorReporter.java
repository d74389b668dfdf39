package app.core;

import android.util.Log;

/**
 * 记录内部错误（位置与操作名）。
 */
public final class ErrorReporter {
    public static void report(Throwable error, String where, String action) {
        // Logged under the tag ErrorReporter as where.action, for example "DeviceIds.preload",
        // with the stack trace.
        Log.e("ErrorReporter", where + "." + action, error);
    }
}
