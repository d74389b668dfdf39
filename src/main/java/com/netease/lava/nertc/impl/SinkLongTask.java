/*
 * Defers passing a long value to a target chosen by mode. Modes 0 and 1 cast the target to
 * NERtcSinkWrapper for dispatchUserUpdated or dispatchUserRemoved, and any other mode casts it to
 * NERtcCallbackEx for notifyExUserMuted. Mode and target type must agree, or run() throws
 * ClassCastException.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class SinkLongTask implements Runnable {
    public final int mode;
    public final Object target;
    public final long value;

    public SinkLongTask(Object target, long value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.dispatchUserUpdated((NERtcSinkWrapper) this.target, this.value);
                break;
            case 1:
                NERtcSinkWrapper.dispatchUserRemoved((NERtcSinkWrapper) this.target, this.value);
                break;
            default:
                NERtcSinkWrapper.notifyExUserMuted((NERtcCallbackEx) this.target, this.value);
                break;
        }
    }
}
