package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * 空闲：可以呼叫。
 */
public class IdleState extends CallState {
    public IdleState(P2PInfoRecorder owner) {
        super(owner);
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    protected int[] allowed() {
        // Only calling (1) passes; everything else returns NOT_ALLOWED.
        return new int[]{1};
    }
}
