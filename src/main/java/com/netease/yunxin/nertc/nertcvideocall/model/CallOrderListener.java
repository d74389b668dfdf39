package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * 旧接口的话单：超时、忙线、被拒、取消。
 */
public interface CallOrderListener {
    void setEnable(boolean enable);

    /**
     * Each callback gets the channel type, the other account and callType as an int.
     */
    void onTimeout(ChannelType channelType, String accountId, int callType);

    void onBusy(ChannelType channelType, String accountId, int callType);

    void onReject(ChannelType channelType, String accountId, int callType);

    void onCanceled(ChannelType channelType, String accountId, int callType);
}
