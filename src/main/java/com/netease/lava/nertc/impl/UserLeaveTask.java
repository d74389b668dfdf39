/*
 * Defers one of two calls that carry a target, an int code, a long and a payload object. Which
 * constructor runs fixes the mode and so the casts in run().
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;

/** Deferred dispatch; {@code mode} is set by the constructor used. */
public final class UserLeaveTask implements Runnable {
    public final int code;
    public final Object info;
    public final int mode;
    public final Object target;
    public final long timestamp;

    /**
     * In mode 1 the payload is an NERtcCallbackEx, passed with the code and the long to
     * dispatchCodeForUser on the wrapper.
     */
    public UserLeaveTask(NERtcSinkWrapper target, int code, NERtcCallbackEx info, long timestamp) {
        mode = 1;
        this.target = target;
        this.code = code;
        this.info = info;
        this.timestamp = timestamp;
    }

    /**
     * In mode 0 the payload is NERtcUserLeaveExtraInfo, and notifyUserLeft receives the long
     * before the code, in the order this constructor takes them.
     */
    public UserLeaveTask(NERtcCallback callback, long timestamp, int code, NERtcUserLeaveExtraInfo info) {
        mode = 0;
        this.target = callback;
        this.timestamp = timestamp;
        this.code = code;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyUserLeft((NERtcCallback) this.target, this.timestamp, this.code, (NERtcUserLeaveExtraInfo) this.info);
                break;
            default:
                NERtcSinkWrapper.dispatchCodeForUser((NERtcSinkWrapper) this.target, this.code, (NERtcCallbackEx) this.info, this.timestamp);
                break;
        }
    }
}
