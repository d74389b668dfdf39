package com.netease.yunxin.kit.call;

/**
 * 异步操作的结果回调。
 */
public interface NEResultObserver<T> {
    /**
     * Failures come through this same call, carrying their codes.
     */
    void onResult(T result);
}
