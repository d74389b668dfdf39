/*
 * Wraps one call that carries an int and a long for an RTC sink or callback, to be run later.
 * Depending on the opcode, run() forwards the two values in one order or the other.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkEventRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final int number;
    public final long value;

    /**
     * The general form takes any opcode. Opcodes 0 and 1 need an NERtcSinkWrapper target, while
     * other values need an NERtcCallbackEx target.
     */
    public SinkEventRunnable(Object target, int number, long value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.number = number;
        this.value = value;
    }

    /**
     * Here the long comes before the int, and the opcode is fixed at 1, which routes to
     * handleValueAndCode.
     */
    public SinkEventRunnable(NERtcSinkWrapper target, long value, int number) {
        this.opcode = 1;
        this.target = target;
        this.value = value;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                NERtcSinkWrapper.handleCodeAndValue((NERtcSinkWrapper) target, number, value);
                break;
            case 1:
                NERtcSinkWrapper.handleValueAndCode((NERtcSinkWrapper) target, value, number);
                break;
            // Every opcode other than 0 and 1 casts the target to NERtcCallbackEx. This only
            // reaches that branch through the general constructor.
            default:
                NERtcSinkWrapper.notifyCodeAndValue((NERtcCallbackEx) target, number, value);
                break;
        }
    }
}
