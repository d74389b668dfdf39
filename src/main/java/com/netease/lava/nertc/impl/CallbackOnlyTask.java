/*
 * Defers a no-argument notification on an NERtcCallbackEx. It calls notifyExStarted when mode is 0
 * and notifyExStopped for every other mode, so mode 1 and mode 9 behave alike.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class CallbackOnlyTask implements Runnable {
    public final NERtcCallbackEx callback;
    public final int mode;

    public CallbackOnlyTask(NERtcCallbackEx callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExStarted(this.callback);
                break;
            default:
                NERtcSinkWrapper.notifyExStopped(this.callback);
                break;
        }
    }
}
