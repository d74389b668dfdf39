package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 代理列表：加入、移除、清空，依次对每个代理执行动作；管理器自己（inner）不会被加入列表。
 */
public class NERtcProxyMgr<T> {
    /**
     * Copy-on-write: iteration walks a snapshot, so delegates may add or remove during an event
     * without breaking the loop.
     */
    private final List<T> callbacks = new CopyOnWriteArrayList<>();
    private T innerCallback;

    protected void initInnerCallback(T innerCallback) {
        this.innerCallback = innerCallback;
    }

    public void addCallback(T callback) {
        // Null, the inner callback and duplicates are ignored.
        if (callback != null && callback != innerCallback && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(T callback) {
        callbacks.remove(callback);
    }

    public void clear() {
        callbacks.clear();
    }

    public void iterateCallback(IterateAction<T> action) {
        for (T callback : callbacks) {
            action.onAction(callback);
        }
    }
}
