/*
 * Defers one of two calls that share a target, a long and an untyped payload. The constructor used
 * fixes the mode and, with it, the casts in run().
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

/** Deferred dispatch; {@code mode} is set by the constructor used. */
public final class UserJoinVolumeTask implements Runnable {
    public final Object data;
    public final int mode;
    public final Object target;
    public final long timestamp;

    /**
     * Mode 1 takes an NERtcSinkWrapper and an NERtcAudioVolumeInfo array, which run() later hands
     * to dispatchAudioVolumes.
     */
    public UserJoinVolumeTask(NERtcSinkWrapper target, NERtcAudioVolumeInfo[] data, long timestamp) {
        mode = 1;
        this.target = target;
        this.data = data;
        this.timestamp = timestamp;
    }

    /**
     * Mode 0 takes an NERtcCallback plus NERtcUserJoinExtraInfo for notifyUserJoined. The typed
     * parameters of each constructor keep the payload matching its cast.
     */
    public UserJoinVolumeTask(NERtcCallback callback, long timestamp, NERtcUserJoinExtraInfo data) {
        mode = 0;
        this.target = callback;
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyUserJoined((NERtcCallback) this.target, this.timestamp, (NERtcUserJoinExtraInfo) this.data);
                break;
            default:
                NERtcSinkWrapper.dispatchAudioVolumes((NERtcSinkWrapper) this.target, (NERtcAudioVolumeInfo[]) this.data, this.timestamp);
                break;
        }
    }
}
