/*
 * Defers delivery of an int result code to one of three target kinds, kept as Object and cast in
 * run(). Mode 0 expects an NERtcCallback, mode 1 an NERtcCallbackEx, and any other mode a
 * ResultNotifier. A target of the wrong type for its mode throws ClassCastException at run time.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.nimlib.dispatch.ResultNotifier;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class CallbackIntTask implements Runnable {
    public final int code;
    public final Object target;
    public final int mode;

    public CallbackIntTask(Object target, int code, int mode) {
        this.mode = mode;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyCallbackResult((NERtcCallback) target, code);
                break;
            case 1:
                NERtcSinkWrapper.notifyExResult((NERtcCallbackEx) target, code);
                break;
            default:
                ResultNotifier.notifyResult((ResultNotifier) target, code);
                break;
        }
    }
}
