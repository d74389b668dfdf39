package com.netease.yunxin.nertc.nertcvideocall.bean;

/**
 * 加入频道的参数；otherUserRtcUid 保存的是自己的 RTC uid（按信令的参数位置传出）。
 */
public class JoinParam {
    public final String channelId;
    public final long otherUserRtcUid;
    public final String customInfo;
    public final boolean enableOffline;
    public final String channelName;
    public final long tokenTTL;
    public final String requestForChannelInfo;

    public JoinParam(String channelId, long selfRtcUid, String customInfo, boolean enableOffline, String channelName,
            long tokenTTL, String requestForChannelInfo) {
        this.channelId = channelId;
        this.otherUserRtcUid = selfRtcUid;
        this.customInfo = customInfo;
        this.enableOffline = enableOffline;
        this.channelName = channelName;
        this.tokenTTL = tokenTTL;
        this.requestForChannelInfo = requestForChannelInfo;
    }
}
