package com.netease.yunxin.nertc.nertcvideocall.bean;

/**
 * 离开频道的参数。
 */
public class LeaveParam {
    /**
     * Mutable. enableOffline defaults to false if never set.
     */
    public String channelId;
    public boolean enableOffline;
    public String extraInfo;
}
