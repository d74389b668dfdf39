package com.netease.yunxin.kit.corekit.im.login;

/**
 * 登录/登出结果回调。
 */
public interface LoginCallback<T> {
    /**
     * In loginIM each login reports exactly one of these two.
     */
    void onError(int errorCode, String errorMsg);

    void onSuccess(T data);
}
