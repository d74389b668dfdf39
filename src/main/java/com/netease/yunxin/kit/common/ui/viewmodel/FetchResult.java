package com.netease.yunxin.kit.common.ui.viewmodel;

/**
 * 页面数据加载的结果。
 */
public class FetchResult<T> {
    /**
     * Set once. Nothing here rejects null.
     */
    private final T data;

    public FetchResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
