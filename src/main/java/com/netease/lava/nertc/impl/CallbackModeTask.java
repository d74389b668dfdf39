/*
 * Defers one no-argument notification on an NERtcCallbackEx. Mode 0 calls notifyExPaused, mode 1
 * notifyExResumed, and any other value notifyExFinished. Each case returns straight after its
 * call, so exactly one notifier runs per run().
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class CallbackModeTask implements Runnable {
    public final NERtcCallbackEx callback;
    public final int mode;

    public CallbackModeTask(NERtcCallbackEx callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExPaused(this.callback);
                return;
            case 1:
                NERtcSinkWrapper.notifyExResumed(this.callback);
                return;
            default:
                NERtcSinkWrapper.notifyExFinished(this.callback);
                return;
        }
    }
}
