package com.netease.yunxin.nertc.nertcvideocall.bean;

/**
 * 关闭频道的参数。
 */
public class CloseParam {
    /**
     * All fields are final and set once in the constructor.
     */
    public final String channelId;
    public final String extraInfo;
    public final boolean enableOffline;

    public CloseParam(String channelId, String extraInfo, boolean enableOffline) {
        this.channelId = channelId;
        this.extraInfo = extraInfo;
        this.enableOffline = enableOffline;
    }
}
