package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

/**
 * Stand-in for the IM SDK's signalling event (no IM server here): the channel closed.
 */
public class ChannelCloseEvent extends ChannelCommonEvent {

    public ChannelCloseEvent(ChannelBaseInfo channelBaseInfo, SignallingEventType eventType, String fromAccountId, String customInfo) {
        super(channelBaseInfo, eventType, fromAccountId, customInfo);
    }
}
