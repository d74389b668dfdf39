/*
 * Holds the RTC channel details for a call: a numeric channel id, a channel name and a token. All
 * are final and mapped to JSON keys by Gson annotations.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import com.google.gson.annotations.SerializedName;

/**
 * RTC信息
 */
public class NERtcInfo {

    /**
     * RTC channel ID
     */
    @SerializedName("channelId")
    public final long channelId;

    /**
     * RTC channel name
     */
    @SerializedName("channelName")
    public final String channelName;

    /**
     * RTC token
     */
    @SerializedName("token")
    public final String token;

    public NERtcInfo(long channelId, String channelName, String token) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.token = token;
    }

    @Override
    public String toString() {
        // The token goes through InfoFilterUtils.subInfo before printing, instead of being
        // appended directly like the other fields.
        return "NERtcInfo{" +
                "channelId=" + channelId +
                ", channelName='" + channelName + '\'' +
                ", token='" + InfoFilterUtils.subInfo(token) + '\'' +
                '}';
    }
}
