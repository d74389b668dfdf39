package com.netease.yunxin.nertc.nertcvideocall.bean;

/**
 * 加入频道的参数；selfRtcUid 是自己的 RTC uid。
 */
public class JoinParam {
    public final String channelId;
    /**
     * A numeric RTC uid, unlike the string account ids used elsewhere.
     */
    public final long selfRtcUid;
    public final String customInfo;
    public final boolean enableOffline;
    public final String channelName;
    /**
     * Carried as given. Nothing in this class checks it.
     */
    public final long tokenTTL;
    public final String requestForChannelInfo;

    public JoinParam(String channelId, long selfRtcUid, String customInfo, boolean enableOffline, String channelName,
            long tokenTTL, String requestForChannelInfo) {
        this.channelId = channelId;
        this.selfRtcUid = selfRtcUid;
        this.customInfo = customInfo;
        this.enableOffline = enableOffline;
        this.channelName = channelName;
        this.tokenTTL = tokenTTL;
        this.requestForChannelInfo = requestForChannelInfo;
    }
}
