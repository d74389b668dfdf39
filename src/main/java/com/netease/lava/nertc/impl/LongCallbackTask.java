/*
 * Defers passing a long to a callback. Mode 0 casts the callback to NERtcCallbackEx for
 * notifyExUserEvent, and any other mode uses it as an NERtcCallback for notifyCallbackUserUpdate.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class LongCallbackTask implements Runnable {
    public final int mode;
    public final Object target;
    public final long timestamp;

    /**
     * The constructor accepts only an NERtcCallback, so mode 0 needs an object that is also an
     * NERtcCallbackEx, or run() throws ClassCastException.
     */
    public LongCallbackTask(NERtcCallback callback, long timestamp, int mode) {
        this.mode = mode;
        this.target = callback;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExUserEvent((NERtcCallbackEx) this.target, this.timestamp);
                break;
            default:
                NERtcSinkWrapper.notifyCallbackUserUpdate((NERtcCallback) this.target, this.timestamp);
                break;
        }
    }
}
