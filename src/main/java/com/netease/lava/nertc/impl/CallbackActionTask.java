/*
 * Defers one of three no-argument notifications on an NERtcCallbackEx until run(). Mode 0 calls
 * notifyExReady, mode 1 notifyExExpired, and any other value notifyExCancelled, so mode 2 and mode
 * 9 behave alike.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class CallbackActionTask implements Runnable {
    public final NERtcCallbackEx callback;
    public final int mode;

    public CallbackActionTask(NERtcCallbackEx callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExReady(this.callback);
                break;
            case 1:
                NERtcSinkWrapper.notifyExExpired(this.callback);
                break;
            default:
                NERtcSinkWrapper.notifyExCancelled(this.callback);
                break;
        }
    }
}
