package com.netease.yunxin.nertc.nertcvideocall.bean;

/**
 * 发给频道内另一方的控制指令。
 */
public class ControlParam {
    /**
     * Immutable. otherUserAccId names the single recipient of controlData.
     */
    public final String channelId;
    public final String otherUserAccId;
    public final String controlData;

    public ControlParam(String channelId, String otherUserAccId, String controlData) {
        this.channelId = channelId;
        this.otherUserAccId = otherUserAccId;
        this.controlData = controlData;
    }
}
