/*
 * Defers one of four no-argument notifications on an NERtcCallbackEx, chosen by the mode given to
 * the constructor. Modes 0, 1 and 2 call notifyExOpened, notifyExClosed and notifyExEnabled. Every
 * other value, not only 3, falls to notifyExDisabled.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class CallbackFourTask implements Runnable {
    public final NERtcCallbackEx callback;
    public final int mode;

    public CallbackFourTask(NERtcCallbackEx callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExOpened(this.callback);
                break;
            case 1:
                NERtcSinkWrapper.notifyExClosed(this.callback);
                break;
            case 2:
                NERtcSinkWrapper.notifyExEnabled(this.callback);
                break;
            default:
                NERtcSinkWrapper.notifyExDisabled(this.callback);
                break;
        }
    }
}
