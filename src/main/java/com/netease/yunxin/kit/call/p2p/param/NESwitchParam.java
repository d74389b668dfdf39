package com.netease.yunxin.kit.call.p2p.param;

/**
 * 切换通话类型的参数：目标类型与切换状态。
 */
public class NESwitchParam {
    public final int callType;
    public final int state;

    /**
     * Stored as given, with no range check on either value.
     */
    public NESwitchParam(int callType, int state) {
        this.callType = callType;
        this.state = state;
    }
}
