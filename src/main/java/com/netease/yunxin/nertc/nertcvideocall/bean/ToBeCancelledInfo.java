package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * 呼叫尚未得到结果时被取消，待呼叫返回后补发取消所需的信息。
 */
public class ToBeCancelledInfo {
    public final String callId;
    public final String requestId;
    public final String otherUserAccId;
    public final ChannelType channelType;
    public final String extraInfo;

    /**
     * All fields are final and captured when the cancel is requested, so the deferred cancel uses
     * the values of that moment.
     */
    public ToBeCancelledInfo(String callId, String requestId, String otherUserAccId, ChannelType channelType, String extraInfo) {
        this.callId = callId;
        this.requestId = requestId;
        this.otherUserAccId = otherUserAccId;
        this.channelType = channelType;
        this.extraInfo = extraInfo;
    }
}
