/*
 * Defers a call that passes an int code and a boolean to an NERtcCallbackEx. The two constructors
 * differ only in argument order, and that order sets mode and so the notifier run() calls:
 * (callback, int, boolean) sets mode 0 for notifyExCodeFlag, and (callback, boolean, int) sets
 * mode 1 for notifyExFlagCode.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} is set by the constructor used. */
public final class CallbackBooleanTask implements Runnable {
    public final NERtcCallbackEx callback;
    public final int code;
    public final boolean flag;
    public final int mode;

    public CallbackBooleanTask(NERtcCallbackEx callback, int code, boolean state) {
        this.mode = 0;
        this.callback = callback;
        this.code = code;
        this.flag = state;
    }

    public CallbackBooleanTask(NERtcCallbackEx callback, boolean flag, int code) {
        this.mode = 1;
        this.callback = callback;
        this.flag = flag;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExCodeFlag(this.callback, this.code, this.flag);
                break;
            default:
                NERtcSinkWrapper.notifyExFlagCode(this.callback, this.flag, this.code);
                break;
        }
    }
}
