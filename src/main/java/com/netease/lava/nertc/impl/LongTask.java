/*
 * Defers passing a long value to a target kept as Object. Mode 0 treats the target as an
 * NERtcCallback and calls notifyCallbackUserEvent. Any other mode treats it as an NERtcSinkWrapper
 * and calls dispatchUserEvent. A mismatched target fails the cast when run() executes.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class LongTask implements Runnable {
    public final int mode;
    public final Object target;
    public final long value;

    public LongTask(Object target, long value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyCallbackUserEvent((NERtcCallback) target, this.value);
                break;
            default:
                NERtcSinkWrapper.dispatchUserEvent((NERtcSinkWrapper) target, this.value);
                break;
        }
    }
}
