/*
 * Defers passing a long value to a target chosen by mode. Modes 0 and 1 cast the target to
 * NERtcSinkWrapper for dispatchUserStarted or dispatchUserStopped, and any other mode casts it to
 * NERtcCallbackEx for notifyExUserUpdated. A target that does not match its mode fails the cast at
 * run time.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class WrapperLongTask implements Runnable {
    public final int mode;
    public final Object target;
    public final long value;

    public WrapperLongTask(Object target, long value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.dispatchUserStarted((NERtcSinkWrapper) target, this.value);
                return;
            case 1:
                NERtcSinkWrapper.dispatchUserStopped((NERtcSinkWrapper) this.target, this.value);
                return;
            default:
                NERtcSinkWrapper.notifyExUserUpdated((NERtcCallbackEx) this.target, this.value);
        }
    }
}
