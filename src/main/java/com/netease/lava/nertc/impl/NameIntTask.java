/*
 * Defers a call carrying two Strings and an int to an NERtcSinkWrapper, with the constructor's
 * parameter order setting the mode. (wrapper, text, code, extra) gives mode 1 and
 * dispatchNamedCodeMessage, while (wrapper, text, extra, code) gives mode 0 and
 * dispatchStringPairCode. Each dispatcher receives the values in the order its constructor took
 * them.
 */
package com.netease.lava.nertc.impl;

/** Deferred dispatch; {@code mode} is set by the constructor used. */
public final class NameIntTask implements Runnable {
    public final int code;
    public final int mode;
    public final String extra;
    public final String text;
    public final NERtcSinkWrapper wrapper;

    public NameIntTask(NERtcSinkWrapper wrapper, String text, int code, String extra) {
        this.mode = 1;
        this.wrapper = wrapper;
        this.text = text;
        this.code = code;
        this.extra = extra;
    }

    public NameIntTask(NERtcSinkWrapper wrapper, String text, String extra, int code) {
        this.mode = 0;
        this.wrapper = wrapper;
        this.text = text;
        this.extra = extra;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NERtcSinkWrapper.dispatchStringPairCode(wrapper, this.text, this.extra, this.code);
                break;
            default:
                NERtcSinkWrapper.dispatchNamedCodeMessage(this.wrapper, this.text, this.code, this.extra);
                break;
        }
    }
}
