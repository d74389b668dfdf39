package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.yunxin.kit.call.NEResultObserver;

/**
 * 带着通话 ID 的结果回调：结果到达时连同发起时的通话 ID 一起交出，便于判断是否已过期。
 */
public abstract class P2PResultObserver<T> implements NEResultObserver<T> {
    /**
     * Fixed at construction; every result carries it, even if a newer call has started since.
     */
    private final String callId;

    public P2PResultObserver(String callId) {
        this.callId = callId;
    }

    public abstract void onResult(String callId, T result);

    @Override
    public void onResult(T result) {
        onResult(callId, result);
    }
}
