/*
 * Defers a call carrying two ints to a target chosen by mode. Modes 0 and 1 cast the target to
 * NERtcSinkWrapper for dispatchStateChange or dispatchIntPairUpdate. Any other mode casts it to
 * NERtcLinkEngineCallback and hands both ints to NERtcLinkSinkWrapper.dispatchCodePair. The ints
 * keep the order in which they were given.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.pstn.NERtcLinkSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcLinkEngineCallback;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class LinkIntTask implements Runnable {
    public final int first;
    public final int mode;
    public final Object target;
    public final int second;

    public LinkIntTask(Object target, int first, int second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.dispatchStateChange((NERtcSinkWrapper) target, first, second);
                return;
            case 1:
                NERtcSinkWrapper.dispatchIntPairUpdate((NERtcSinkWrapper) target, first, second);
                return;
            default:
                NERtcLinkSinkWrapper.dispatchCodePair((NERtcLinkEngineCallback) target, first, second);
                return;
        }
    }
}
