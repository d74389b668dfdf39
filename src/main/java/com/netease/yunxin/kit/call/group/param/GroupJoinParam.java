package com.netease.yunxin.kit.call.group.param;

/**
 * 主动加入进行中的群呼的参数。
 */
public class GroupJoinParam extends BaseActionParam {
    /**
     * Only the call ID is needed; the account and RTC uid come from init.
     */
    public GroupJoinParam(String callId) {
        super(callId);
    }

    @Override
    public String toString() {
        return "GroupJoinParam{callId='" + callId + "'}";
    }
}
