package com.netease.nimlib.dispatch;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the last result code.
 */
public class ResultNotifier {
    public int code;

    public static void notifyResult(ResultNotifier notifier, int code) {
        notifier.code = code;
    }
}
