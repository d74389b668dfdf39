/*
 * Defers passing an int code to a target chosen by mode. Modes 0 and 1 cast the target to
 * NERtcCallbackEx for notifyExError or notifyExWarning, and any other mode casts it to
 * NERtcSinkWrapper for dispatchIntValue. The caller must keep target type and mode in step.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class ObjectIntTask implements Runnable {
    public final int code;
    public final int mode;
    public final Object target;

    public ObjectIntTask(Object target, int code, int mode) {
        this.mode = mode;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExError((NERtcCallbackEx) target, code);
                return;
            case 1:
                NERtcSinkWrapper.notifyExWarning((NERtcCallbackEx) target, code);
                return;
            default:
                NERtcSinkWrapper.dispatchIntValue((NERtcSinkWrapper) target, code);
                return;
        }
    }
}
