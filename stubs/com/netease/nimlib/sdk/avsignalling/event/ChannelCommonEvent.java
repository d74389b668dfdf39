package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

/**
 * Stand-in for the IM SDK's signalling event (no IM server here): what happened in which channel, from which account, with the sender's custom info.
 */
public class ChannelCommonEvent {
    private final ChannelBaseInfo channelBaseInfo;
    private final SignallingEventType eventType;
    private final String fromAccountId;
    private final String customInfo;

    public ChannelCommonEvent(ChannelBaseInfo channelBaseInfo, SignallingEventType eventType, String fromAccountId, String customInfo) {
        this.channelBaseInfo = channelBaseInfo;
        this.eventType = eventType;
        this.fromAccountId = fromAccountId;
        this.customInfo = customInfo;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
