/*
 * Wraps one call that carries a string, an int and a second object, to be run later. Each
 * constructor fixes the opcode from its parameter types, so callers never pass one. run() then
 * casts the stored payload back to a String or an IMMessage.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MessageRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final String text;
    public final int count;
    /**
     * This holds a String for opcodes 0 and 1 and an IMMessage for opcode 2. That is why it is
     * typed Object and cast again in run().
     */
    public final Object payload;

    /**
     * This overload differs from the next one only in the order of its int and second String.
     * (text, count, payload) selects opcode 1 and (text, payload, count) selects opcode 0.
     */
    public MessageRunnable(NERtcCallbackEx target, String text, int count, String payload) {
        this.opcode = 1;
        this.target = target;
        this.text = text;
        this.count = count;
        this.payload = payload;
    }

    public MessageRunnable(NERtcCallbackEx target, String text, String payload, int count) {
        this.opcode = 0;
        this.target = target;
        this.text = text;
        this.payload = payload;
        this.count = count;
    }

    /**
     * This is the only constructor that takes a message handler target. It sets opcode 2, which
     * reaches the default branch.
     */
    public MessageRunnable(com.netease.nimlib.messaging.MessageHandler target, IMMessage payload, String text, int count) {
        this.opcode = 2;
        this.target = target;
        this.payload = payload;
        this.text = text;
        this.count = count;
    }

    @Override
    public final void run() {
        // Opcodes 0 and 1 call different notifier methods with the same three values in different
        // orders. Each keeps the order its constructor received them in.
        switch (opcode) {
            case 0:
                NERtcSinkWrapper.notifyStringPairWithCode((NERtcCallbackEx) target, text, (String) payload, count);
                break;
            case 1:
                NERtcSinkWrapper.notifyCodeWithStrings((NERtcCallbackEx) target, text, count, (String) payload);
                break;
            default:
                com.netease.nimlib.messaging.MessageHandler.handleMessage((com.netease.nimlib.messaging.MessageHandler) target, (IMMessage) payload, text, count);
                break;
        }
    }
}
