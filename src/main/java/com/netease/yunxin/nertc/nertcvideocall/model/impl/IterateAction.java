package com.netease.yunxin.nertc.nertcvideocall.model.impl;

/**
 * 对代理列表中每一个代理执行的动作。
 */
public interface IterateAction<T> {
    /**
     * Called once per delegate; an exception thrown here skips the remaining delegates.
     */
    void onAction(T delegate);
}
