/*
 * Wraps one int-valued call on an NERtcSinkWrapper so it can run later. The opcode selects the
 * event or update handler.
 */
package com.netease.lava.nertc.impl;

public final class SinkIntRunnable implements Runnable {

    public final int opcode;
    public final NERtcSinkWrapper sink;
    public final int intValue;

    public SinkIntRunnable(NERtcSinkWrapper sink, int intValue, int opcode) {
        this.opcode = opcode;
        this.sink = sink;
        this.intValue = intValue;
    }

    @Override
    public final void run() {
        // Opcode 0 goes to handleIntEvent and every other value goes to handleIntUpdate. The sink
        // is typed, so no cast can fail here.
        switch (opcode) {
            case 0:
                NERtcSinkWrapper.handleIntEvent(sink, intValue);
                break;
            default:
                NERtcSinkWrapper.handleIntUpdate(sink, intValue);
                break;
        }
    }
}
