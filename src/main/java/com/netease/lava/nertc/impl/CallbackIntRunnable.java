/*
 * Wraps one int-valued call so it can be run later, for example when posted to another thread. The
 * constructor stores a target, an int and an opcode, and run() uses the opcode to pick the static
 * handler and the type the target is cast to.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

public final class CallbackIntRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final int value;

    public CallbackIntRunnable(Object target, int value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Opcode 0 calls the callback notifier; any other value goes to the list-view handler, so
        // the target must match the opcode or the cast throws ClassCastException when run, not at
        // construction.
        switch (opcode) {
            case 0:
                NERtcSinkWrapper.notifyIntEvent((NERtcCallback) target, value);
                break;
            default:
                ChatMessageListView.handlePosition((ChatMessageListView) target, value);
                break;
        }
    }
}
