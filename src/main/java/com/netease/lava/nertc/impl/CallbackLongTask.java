/*
 * Defers a call that carries a wrapper, an NERtcCallbackEx, a long timestamp and three ints to one
 * of two static dispatchers.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Deferred dispatch; {@code mode} is set by the constructor used. */
public final class CallbackLongTask implements Runnable {
    public final NERtcSinkWrapper wrapper;
    public final int code;
    public final NERtcCallbackEx callback;
    public final int first;
    public final int second;
    public final long timestamp;
    public final int mode;

    /**
     * The order (wrapper, callback, timestamp, code, first, second) selects mode 0, and run()
     * passes the values to dispatchUserStats in that same order.
     */
    public CallbackLongTask(NERtcSinkWrapper wrapper, NERtcCallbackEx callback, long timestamp, int code, int first, int second) {
        this.mode = 0;
        this.wrapper = wrapper;
        this.callback = callback;
        this.timestamp = timestamp;
        this.code = code;
        this.first = first;
        this.second = second;
    }

    /**
     * Putting code before callback selects mode 1 and dispatchCodeUserStats. Both overloads fill
     * the same fields, so only the constructor chosen tells the two calls apart.
     */
    public CallbackLongTask(NERtcSinkWrapper wrapper, int code, NERtcCallbackEx callback, long timestamp, int first, int second) {
        this.mode = 1;
        this.wrapper = wrapper;
        this.code = code;
        this.callback = callback;
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 :
                NERtcSinkWrapper.dispatchUserStats(this.wrapper , this.callback , this.timestamp , this.code , this.first , this.second);
                break;
            default:
                NERtcSinkWrapper.dispatchCodeUserStats(this.wrapper , this.code , this.callback , this.timestamp , this.first , this.second);
                break;
        }
    }
}
