package com.netease.yunxin.kit.call.p2p.param;

/**
 * 挂断（取消、拒绝）的参数：频道 ID（可空，为当前通话）与附加信息；extraCode 为结束原因，只经反射读写。
 */
public class NEHangupParam {
    public final String channelId;
    public final String extraString;
    /**
     * No constructor or member sets extraCode, so it stays null unless it is written by
     * reflection.
     */
    private Integer extraCode;

    /**
     * channelId is null, which means the current call.
     */
    public NEHangupParam() {
        this(null, null);
    }

    public NEHangupParam(String channelId) {
        this(channelId, null);
    }

    public NEHangupParam(String channelId, String extraString) {
        this.channelId = channelId;
        this.extraString = extraString;
    }
}
