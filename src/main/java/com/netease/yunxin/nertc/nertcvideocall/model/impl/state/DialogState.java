package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * 通话中：可以挂断或切换通话类型。
 */
public class DialogState extends CallState {
    public DialogState(P2PInfoRecorder owner) {
        super(owner);
    }

    @Override
    public int getStatus() {
        return 3;
    }

    @Override
    protected int[] allowed() {
        // Hang-up (2) and type switch (7) pass; calling and accepting do not.
        return new int[]{2, 7};
    }
}
