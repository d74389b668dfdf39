/*
 * Defers a call that passes a wrapper, an NERtcCallbackEx and two ints to one of two static
 * dispatchers. Mode 0 uses dispatchIntPair and any other value uses dispatchIntPairChange. Both
 * receive the same arguments in the same order, so mode is the only thing telling the two calls
 * apart.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which call runs. */
public final class WrapperCallbackTask implements Runnable {
    public final int first;
    public final NERtcCallbackEx callback;
    public final int second;
    public final NERtcSinkWrapper wrapper;
    public final int mode;

    public WrapperCallbackTask(NERtcSinkWrapper wrapper, NERtcCallbackEx callback, int first, int second, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.dispatchIntPair(this.wrapper, this.callback, this.first, this.second);
                break;
            default:
                NERtcSinkWrapper.dispatchIntPairChange(this.wrapper, this.callback, this.first, this.second);
                break;
        }
    }
}
