/*
 * Defers a no-argument notification on an NERtcCallbackEx. Modes 0, 1 and 2 go through
 * notifyExConnected, notifyExDisconnected and notifyExReset.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class ReconnectTask implements Runnable {
    public final NERtcCallbackEx callback;
    public final int mode;

    public ReconnectTask(NERtcCallbackEx callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExConnected(this.callback);
                return;
            case 1:
                NERtcSinkWrapper.notifyExDisconnected(this.callback);
                return;
            case 2:
                NERtcSinkWrapper.notifyExReset(this.callback);
                return;
            default:
                // Every other mode calls onReconnectingStart on the callback itself rather than
                // through a static helper, so a null callback throws NullPointerException here.
                this.callback.onReconnectingStart();
                return;
        }
    }
}
