/*
 * Input for sending a call record: an accId, the call type and the call state, the last two being
 * ints marked by the NECallType and NERecordCallStatus annotations. All three are final and set by
 * the constructor.
 */
package com.netease.yunxin.kit.call.p2p.model;

/**
 * 发送通话记录配置信息
 */
public class NERecord {

    /**
     * accId
     */
    public final String accId;

    /**
     * 通话类型
     */
    @NECallType
    public final int callType;

    /**
     * 通话状态信息
     */
    @NERecordCallStatus
    public final int callState;

    public NERecord(String accId, int callType, int callState) {
        this.accId = accId;
        this.callType = callType;
        this.callState = callState;
    }

    @Override
    public String toString() {
        return "NERecordConfig{" +
                "accId='" + accId + '\'' +
                ", callType=" + callType +
                '\'' +
                ", callState=" + callState +
                '}';
    }
}
