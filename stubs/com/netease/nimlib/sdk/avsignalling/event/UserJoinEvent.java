package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

/**
 * Stand-in for the IM SDK's signalling event (no IM server here): a member joined, with its RTC uid.
 */
public class UserJoinEvent extends ChannelCommonEvent {
    private final MemberInfo memberInfo;

    public UserJoinEvent(ChannelBaseInfo channelBaseInfo, SignallingEventType eventType, String fromAccountId, String customInfo, MemberInfo memberInfo) {
        super(channelBaseInfo, eventType, fromAccountId, customInfo);
        this.memberInfo = memberInfo;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }
}
