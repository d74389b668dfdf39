package com.netease.yunxin.kit.corekit.im.provider;

/**
 * 数据获取回调。
 */
public interface FetchCallback<T> {
    void onSuccess(T param);

    /**
     * Receives the failure code instead of a result.
     */
    void onFailed(int code);
}
