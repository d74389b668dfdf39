/*
 * Defers a call carrying an int code and a String. Mode 0 casts the target to NERtcSinkWrapper for
 * dispatchCodeMessage, and every other mode casts it to NERtcCallbackEx for notifyExCodeMessage.
 * Code and text reach both calls in the same order.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class StringCallbackTask implements Runnable {
    public final int code;
    public final Object target;
    public final int mode;
    public final String text;

    public StringCallbackTask(Object target, int code, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.code = code;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.dispatchCodeMessage((NERtcSinkWrapper) target, this.code, this.text);
                break;
            default:
                NERtcSinkWrapper.notifyExCodeMessage((NERtcCallbackEx) target, this.code, this.text);
                break;
        }
    }
}
