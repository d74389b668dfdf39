package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * 旧接口的呼叫参数：被叫账号、通话类型、附加信息、全局附加信息与 RTC 频道名。
 */
public class SingleCallParam {
    public final String calledUserAccId;
    public final ChannelType channelType;
    public final String extraInfo;
    public final String globalExtraCopy;
    public final String rtcChannelName;

    /**
     * Immutable. channelType is the enum, unlike InvitedInfo, which carries the type as an int.
     */
    public SingleCallParam(String calledUserAccId, ChannelType channelType, String extraInfo, String globalExtraCopy, String rtcChannelName) {
        this.calledUserAccId = calledUserAccId;
        this.channelType = channelType;
        this.extraInfo = extraInfo;
        this.globalExtraCopy = globalExtraCopy;
        this.rtcChannelName = rtcChannelName;
    }
}
