package com.netease.yunxin.kit.call.group.param;

/**
 * 群呼操作的参数：通话 ID。
 */
public class BaseActionParam {
    public final String callId;

    /**
     * Compared with the current call's ID to choose between leave and reject, and to decide
     * whether a reply ends the call.
     */
    public BaseActionParam(String callId) {
        this.callId = callId;
    }
}
