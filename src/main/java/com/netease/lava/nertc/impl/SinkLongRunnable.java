/*
 * Wraps one long-valued call on an NERtcSinkWrapper so it can run later. The opcode selects the
 * event or update handler.
 */
package com.netease.lava.nertc.impl;

public final class SinkLongRunnable implements Runnable {

    public final int opcode;
    public final NERtcSinkWrapper sink;
    public final long longValue;

    public SinkLongRunnable(NERtcSinkWrapper sink, long longValue, int opcode) {
        this.opcode = opcode;
        this.sink = sink;
        this.longValue = longValue;
    }

    @Override
    public final void run() {
        // Opcode 0 goes to handleLongEvent and any other value goes to handleLongUpdate. The sink
        // is typed, so no cast is needed.
        switch (opcode) {
            case 0:
                NERtcSinkWrapper.handleLongEvent(sink, longValue);
                break;
            default:
                NERtcSinkWrapper.handleLongUpdate(sink, longValue);
                break;
        }
    }
}
