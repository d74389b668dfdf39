/*
 * Defers passing a long value to a target chosen by mode. Modes 0 and 1 cast the target to
 * NERtcCallbackEx and call notifyExUserUnmuted or notifyExTimestamp. Any other mode casts it to
 * NERtcSinkWrapper for dispatchUserAdded, so the target type must match the mode.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class CallbackLongFlagTask implements Runnable {
    public final int mode;
    public final Object target;
    public final long value;

    public CallbackLongFlagTask(Object target, long value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExUserUnmuted((NERtcCallbackEx) target, this.value);
                break;
            case 1:
                NERtcSinkWrapper.notifyExTimestamp((NERtcCallbackEx) target, this.value);
                break;
            default:
                NERtcSinkWrapper.dispatchUserAdded((NERtcSinkWrapper) target, this.value);
                break;
        }
    }
}
