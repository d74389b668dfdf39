/*
 * Defers passing a long value to an NERtcCallbackEx. Mode 0 calls notifyExUserStarted and any
 * other mode calls notifyExUserStopped, so a mode such as 7 also takes the stopped path.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class CallbackLongValueTask implements Runnable {
    public final NERtcCallbackEx callback;
    public final int mode;
    public final long value;

    public CallbackLongValueTask(NERtcCallbackEx callback, long value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExUserStarted(this.callback, this.value);
                break;
            default:
                NERtcSinkWrapper.notifyExUserStopped(this.callback, this.value);
                break;
        }
    }
}
