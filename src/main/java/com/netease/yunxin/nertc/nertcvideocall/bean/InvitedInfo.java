package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.util.ArrayList;

/**
 * 收到的邀请（旧接口的形式）。
 */
public class InvitedInfo {
    public final String invitor;
    public final String invitedAccId;
    public final String requestId;
    public final String channelId;
    /**
     * The list is stored by reference, so later changes to it by the caller show through here.
     */
    public final ArrayList<String> userIds;
    /**
     * callType and channelType are plain ints here, not the ChannelType enum used by other params.
     */
    public final int callType;
    public final String groupId;
    public final int channelType;
    public final String attachment;
    public final String version;
    public final String rtcChannelName;

    public InvitedInfo(String invitor, String invitedAccId, String requestId, String channelId, ArrayList<String> userIds,
            int callType, String groupId, int channelType, String attachment, String version, String rtcChannelName) {
        this.invitor = invitor;
        this.invitedAccId = invitedAccId;
        this.requestId = requestId;
        this.channelId = channelId;
        this.userIds = userIds;
        this.callType = callType;
        this.groupId = groupId;
        this.channelType = channelType;
        this.attachment = attachment;
        this.version = version;
        this.rtcChannelName = rtcChannelName;
    }
}
