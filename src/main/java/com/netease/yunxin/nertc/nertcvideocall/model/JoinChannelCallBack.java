package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

/**
 * 旧接口：加入频道的结果。
 */
public interface JoinChannelCallBack {
    void onJoinChannel(ChannelFullInfo channelFullInfo);

    /**
     * Message comes before code here, the reverse of the CommonResult constructor.
     */
    void onJoinFail(String msg, int code);
}
