package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * 通话状态：状态码，当前状态下某个操作是否允许（0 为允许），以及状态的转换。
 * 操作：1 呼叫，2 挂断，5 接听，7 切换通话类型。
 */
public abstract class CallState {
    /** 当前状态不允许该操作 */
    public static final int NOT_ALLOWED = 1;
    protected final P2PInfoRecorder owner;

    protected CallState(P2PInfoRecorder owner) {
        this.owner = owner;
    }

    public abstract int getStatus();

    /** 允许的操作 */
    protected abstract int[] allowed();

    /**
     * Returns 0 when allowed() lists the operation, else NOT_ALLOWED. For example, IdleState gives
     * 0 for 1 and NOT_ALLOWED for 2.
     */
    public int errorCode(int operation) {
        for (int allowed : allowed()) {
            if (allowed == operation) {
                return 0;
            }
        }
        return NOT_ALLOWED;
    }

    public void callOut() {
        // Transitions do not consult errorCode themselves.
        owner.setCurrentState(owner.getCallOutState());
    }

    public void onInvited() {
        owner.setCurrentState(owner.getInvitedState());
    }

    public void dialog() {
        owner.setCurrentState(owner.getDialogState());
    }

    public void release() {
        owner.setCurrentState(owner.getIdleState());
    }
}
