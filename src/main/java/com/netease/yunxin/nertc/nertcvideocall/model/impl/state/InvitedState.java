package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * 被邀请：可以拒绝（挂断）或接听。
 */
public class InvitedState extends CallState {
    public InvitedState(P2PInfoRecorder owner) {
        super(owner);
    }

    @Override
    public int getStatus() {
        return 2;
    }

    @Override
    protected int[] allowed() {
        // Hang-up (2) and accept (5) pass; calling (1) and switching (7) do not.
        return new int[]{2, 5};
    }
}
