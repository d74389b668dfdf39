package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * 呼出中：可以取消（挂断）。
 */
public class CallOutState extends CallState {
    public CallOutState(P2PInfoRecorder owner) {
        super(owner);
    }

    @Override
    public int getStatus() {
        return 1;
    }

    @Override
    protected int[] allowed() {
        // Only operation 2 passes; errorCode(1) or errorCode(5) here gives NOT_ALLOWED.
        return new int[]{2};
    }
}
