package com.netease.lava.nertc.impl.wrapper;

import android.graphics.Bitmap;

/**
 * Stand-in for the RTC SDK's snapshot callback wrapper (the RTC SDK is not available here): it
 * keeps the last snapshot and its result code.
 */
public class NERtcSnapshotCallbackWrapper {
    public int code;
    public Bitmap snapshot;

    public static void dispatchSnapshot(NERtcSnapshotCallbackWrapper wrapper, int code, Bitmap snapshot) {
        wrapper.code = code;
        wrapper.snapshot = snapshot;
    }
}
