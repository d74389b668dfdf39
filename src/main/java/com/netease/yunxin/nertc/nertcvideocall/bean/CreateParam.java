package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * 创建频道的参数。
 */
public class CreateParam {
    /**
     * Mutable, with public fields that default to null. The caller fills them in.
     */
    public ChannelType channelType;
    public String channelName;
    public String ext;
}
