/*
 * Defers one of two calls whose arguments are kept as Object and cast in run(). Mode 0 treats them
 * as a NERtcCore.VideoFrameSink, a NERtcVideoCallback and a VideoFrame for deliverFrame. Any other
 * mode treats the target as NERtcSinkWrapper and reuses the callback and frame fields as two
 * Strings for dispatchStringPair.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.webrtc.VideoFrame;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class VideoFrameTask implements Runnable {
    public final Object callback ;
    public final Object frame ;
    public final Object target;
    public final int mode;

    public VideoFrameTask(Object target, Object callback , Object frame , int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.frame = frame;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcCore.VideoFrameSink.deliverFrame((NERtcCore.VideoFrameSink) target, (NERtcVideoCallback) callback , (VideoFrame) frame);
                break;
            default:
                NERtcSinkWrapper.dispatchStringPair((NERtcSinkWrapper) target , (String) callback, (String) frame);
                break;
        }
    }
}
