/*
 * Defers a call that carries an int code and a long to one of three target kinds chosen by mode.
 * Mode 0 uses an NERtcCallbackEx for notifyExCodeValue, mode 1 an NERtcCallback for
 * notifyCallbackUserState, and any other mode a ChatRoomNotifier for notifyValue.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.nimlib.chatroom.dispatch.ChatRoomNotifier;

/** Deferred dispatch; {@code mode} selects which target and call run. */
public final class ChatRoomTask implements Runnable {
    public final int code;
    public final int mode;
    public final Object target;
    public final long timestamp;

    public ChatRoomTask(Object target, int code, long timestamp, int mode) {
        this.mode = mode;
        this.target = target;
        this.code = code;
        this.timestamp = timestamp;
    }

    /**
     * This typed shortcut fixes mode 1, so the NERtcCallback target matches the cast in run(). It
     * takes the long before the int, while the general constructor takes the int first.
     */
    public ChatRoomTask(NERtcCallback callback, long timestamp, int code) {
        this.mode = 1;
        this.target = callback;
        this.timestamp = timestamp;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.notifyExCodeValue((NERtcCallbackEx) this.target, this.code, this.timestamp);
                return;
            case 1:
                NERtcSinkWrapper.notifyCallbackUserState((NERtcCallback) this.target, this.timestamp, this.code);
                return;
            default:
                ChatRoomNotifier.notifyValue((ChatRoomNotifier) this.target, this.code, this.timestamp);
                return;
        }
    }
}
