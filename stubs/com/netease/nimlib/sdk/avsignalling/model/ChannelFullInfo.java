package com.netease.nimlib.sdk.avsignalling.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's signalling channel with its members (no IM server here): the base info and the members at that time.
 */
public class ChannelFullInfo {
    private final ChannelBaseInfo baseInfo;
    private final List<MemberInfo> members;

    public ChannelFullInfo(ChannelBaseInfo baseInfo, List<MemberInfo> members) {
        this.baseInfo = baseInfo;
        this.members = new ArrayList<>(members);
    }

    public String getChannelId() {
        return baseInfo.getChannelId();
    }

    public String getChannelName() {
        return baseInfo.getChannelName();
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return baseInfo;
    }

    public List<MemberInfo> getMembers() {
        return members;
    }
}
