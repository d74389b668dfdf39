/*
 * Defers a call carrying an int code and a String to one of three target kinds. Mode 0 uses an
 * NERtcCallbackEx for notifyExStateMessage, mode 1 an NERtcLiveStreamCallbackWrapper for
 * dispatchStreamState, and any other mode a MessageNotifier for notifyMessage.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.impl.live.NERtcLiveStreamCallbackWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.nimlib.dispatch.MessageNotifier;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class LiveStreamTask implements Runnable {
    public final int code;
    public final int mode;
    public final Object target;
    public final String text;

    public LiveStreamTask(Object target, int code, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.code = code;
        this.text = text;
    }

    /**
     * This typed shortcut fixes mode 1. It takes the String before the int, matching the argument
     * order dispatchStreamState receives in run().
     */
    public LiveStreamTask(NERtcLiveStreamCallbackWrapper target, String text, int code) {
        this.mode = 1;
        this.target = target;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                NERtcSinkWrapper.notifyExStateMessage((NERtcCallbackEx) this.target, this.code, this.text);
                break;
            case 1:
                NERtcLiveStreamCallbackWrapper.dispatchStreamState((NERtcLiveStreamCallbackWrapper) this.target, this.text, this.code);
                break;
            default:
                MessageNotifier.notifyMessage((MessageNotifier) this.target, this.code, this.text);
                break;
        }
    }
}
