/*
 * Defers passing one int code to an NERtcCallbackEx through one of four notifiers. Only a single
 * int payload is stored, because the constructor's last int is the mode and not data. Mode 0 calls
 * notifyExState, 1 notifyExReason, 2 notifyExType, and any other value notifyExLevel.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class CallbackIntPairTask implements Runnable {
    public final NERtcCallbackEx callback;
    public final int code;
    public final int mode;

    public CallbackIntPairTask(NERtcCallbackEx callback, int code, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExState(this.callback, this.code);
                return;
            case 1:
                NERtcSinkWrapper.notifyExReason(this.callback, this.code);
                return;
            case 2:
                NERtcSinkWrapper.notifyExType(this.callback, this.code);
                return;
            default:
                NERtcSinkWrapper.notifyExLevel(this.callback, this.code);
                return;
        }
    }
}
