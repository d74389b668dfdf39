package com.netease.yunxin.kit.call.group;

/**
 * 收到群呼邀请。
 */
public interface NEGroupIncomingCallReceiver {
    /**
     * Not called while already in a group or one-to-one call. The invitation is rejected as "busy"
     * instead.
     */
    void onReceiveGroupInvitation(NEGroupCallInfo info);
}
