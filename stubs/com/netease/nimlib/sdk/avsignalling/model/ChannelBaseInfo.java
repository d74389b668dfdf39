package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * Stand-in for the IM SDK's signalling channel (no IM server here): its id, RTC channel name, type, status and the RTC token.
 */
public class ChannelBaseInfo {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;
    private final String nertcToken;
    private ChannelStatus status = ChannelStatus.NORMAL;

    public ChannelBaseInfo(String channelId, String channelName, ChannelType type, String nertcToken) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.nertcToken = nertcToken;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChannelType getType() {
        return type;
    }

    public ChannelStatus getChannelStatus() {
        return status;
    }

    /** The server closes the channel. */
    public void markClosed() {
        status = ChannelStatus.INVALID;
    }

    public String getNertcToken() {
        return nertcToken;
    }

    /** The RTC room answer of a fast call; this stand-in gives none. */
    public String getNertcJoinRoomResponse() {
        return null;
    }
}
