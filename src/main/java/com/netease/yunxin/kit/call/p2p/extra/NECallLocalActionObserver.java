package com.netease.yunxin.kit.call.p2p.extra;

/**
 * 本端的操作（呼叫、接听、挂断等）及其结果。
 */
public interface NECallLocalActionObserver {
    void onLocalAction(int actionType, int errorCode, Object data);
}
