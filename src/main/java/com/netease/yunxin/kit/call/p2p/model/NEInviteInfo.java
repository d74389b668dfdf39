/*
 * Describes an incoming invitation: who is calling, the requested call type, an extra string sent
 * with the invite and the signalling channel id. All fields are final and set once through the
 * constructor. toString quotes the string fields and prints a null one as null.
 */
package com.netease.yunxin.kit.call.p2p.model;

/**
 * 邀请时的参数
 */
public class NEInviteInfo {

    /**
     * 呼叫者accountId
     */
    public final String callerAccId;

    /**
     * 邀请时的呼叫类型
     */
    public final int callType;

    /**
     * 呼叫扩展字段
     */
    public final String extraInfo;

    /**
     * 信令服务端的channelId
     */
    public final String channelId;

    public NEInviteInfo(String callerAccId, int callType, String extraInfo, String channelId) {
        this.callerAccId = callerAccId;
        this.callType = callType;
        this.extraInfo = extraInfo;
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        return "NEInviteInfo{" +
                "callerAccId='" + callerAccId + '\'' +
                ", callType=" + callType +
                ", extraInfo='" + extraInfo + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
