/*
 * Holds one pending callback as a Runnable so it can be queued and run later. run() picks a static
 * dispatcher by mode and casts the untyped target and data to the types that dispatcher needs. A
 * non-null target or data of the wrong type for its mode throws ClassCastException inside run(),
 * not at construction.
 */
package com.netease.lava.nertc.impl;

import android.graphics.Bitmap;

import com.netease.lava.nertc.impl.wrapper.NERtcSnapshotCallbackWrapper;
import com.netease.lava.nertc.pstn.NERtcLinkSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcLinkEngineCallback;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class BitmapCallbackTask implements Runnable {
    public final Object data;
    public final int code;
    public final int mode;
    public final Object target;

    /**
     * Mode 0 expects NERtcSinkWrapper and NERtcCallbackEx, mode 1 NERtcSnapshotCallbackWrapper and
     * Bitmap, and any other mode NERtcLinkEngineCallback and String.
     */
    public BitmapCallbackTask(Object target, int code, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.code = code;
        this.data = data;
    }

    public BitmapCallbackTask(NERtcSinkWrapper target, NERtcCallbackEx data, int code) {
        this.mode = 0;
        this.target = target;
        this.data = data;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.dispatchCode((NERtcSinkWrapper) target, (NERtcCallbackEx) this.data, this.code);
                return;
            case 1:
                NERtcSnapshotCallbackWrapper.dispatchSnapshot((NERtcSnapshotCallbackWrapper) target, this.code, (Bitmap) this.data);
                return;
            default:
                NERtcLinkSinkWrapper.dispatchCodeMessage((NERtcLinkEngineCallback) target, this.code, (String) this.data);
                return;
        }
    }
}
