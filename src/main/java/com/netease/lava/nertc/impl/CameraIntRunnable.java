/*
 * Wraps one int-valued call on a sink wrapper or a camera handler so it can run later. The opcode
 * chooses the cast and the static method that receives the int.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.webrtc.WrapCameraHandler;

public final class CameraIntRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final int value;

    public CameraIntRunnable(Object target, int value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Opcode 0 needs an NERtcSinkWrapper target. Any other opcode needs a WrapCameraHandler,
        // or the cast throws when run.
        switch (opcode) {
            case 0:
                NERtcSinkWrapper.applyIntSetting((NERtcSinkWrapper) target, value);
                break;
            default:
                WrapCameraHandler.handleCameraEvent((WrapCameraHandler) target, value);
                break;
        }
    }
}
