/*
 * Reports a switch of call type during a call, pairing the target call type with the switch state.
 * Both are plain ints whose allowed values are marked by the NECallType and SwitchCallState
 * annotations.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.netease.yunxin.nertc.nertcvideocall.model.SwitchCallState;

/**
 * 通话中切换音视频抛出的信息
 */
public class NECallTypeChangeInfo {

    /**
     * 切换呼叫类型
     */
    @NECallType
    public final int callType;

    /**
     * 切换状态
     *
     * @see SwitchCallState
     */
    @SwitchCallState
    public final int state;

    public NECallTypeChangeInfo(int callType, int state) {
        this.callType = callType;
        this.state = state;
    }


    @Override
    public String toString() {
        return "NESwitchParam{" +
                "callType=" + callType +
                ", state=" + state +
                '}';
    }
}
