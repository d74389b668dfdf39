/*
 * Holds the signalling side of a call: channel id, request id and channel name. It also carries
 * the extra string exchanged with invite, reject and cancel calls, and the globalExtraCopy value
 * from channel creation and join. Unlike NERtcInfo, channelId here is a String. All fields are
 * final, set in one constructor and named for JSON by Gson annotations.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/**
 * 信令信息
 */
public class NESignalInfo {

    /**
     * 信令 channel ID
     */
    @SerializedName("channelId")
    public final String channelId;

    /**
     * 信令 request ID
     */
    @SerializedName("requestId")
    public final String requestId;

    /**
     * 信令 channel name
     */
    @SerializedName("channelName")
    public final String channelName;

    /**
     * 信令邀请/拒绝/取消/等接口传递的扩展信息
     */
    @SerializedName("extraInfo")
    public final String extraInfo;

    /**
     * 创建会话和加入会话时的globalExtraCopy字段
     */
    @SerializedName("globalExtraCopy")
    public final String globalExtraCopy;

    public NESignalInfo(String channelId, String requestId, String channelName, String extraInfo, String globalExtraCopy) {
        this.channelId = channelId;
        this.requestId = requestId;
        this.channelName = channelName;
        this.extraInfo = extraInfo;
        this.globalExtraCopy = globalExtraCopy;
    }

    @Override
    public String toString() {
        // Every field, extraInfo included, is printed in full; null ones appear as the text null.
        return "NESignalInfo{" +
                "channelId='" + channelId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                ", globalExtraCopy='" + globalExtraCopy + '\'' +
                '}';
    }
}
