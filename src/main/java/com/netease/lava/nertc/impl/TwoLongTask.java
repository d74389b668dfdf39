/*
 * Defers a call carrying two longs. Mode 0 casts the target to NERtcCallbackEx for
 * notifyExValuePair, and any other mode casts it to NERtcSinkWrapper for dispatchValuePair. Both
 * branches pass first and then second, so swapping them at construction swaps them at delivery.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class TwoLongTask implements Runnable {
    public final long first;
    public final int mode;
    public final Object target;
    public final long second;

    public TwoLongTask(Object target, long first, long second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExValuePair((NERtcCallbackEx) target, first, second);
                return;
            default:
                NERtcSinkWrapper.dispatchValuePair((NERtcSinkWrapper) target, this.first, this.second);
                return;
        }
    }
}
