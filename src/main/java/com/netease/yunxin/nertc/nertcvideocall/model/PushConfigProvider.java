package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

/**
 * 旧接口：按邀请给出推送配置。
 */
public interface PushConfigProvider {
    /**
     * Given one invitation's details, returns the push config for it.
     */
    SignallingPushConfig providePushConfig(InvitedInfo invitedInfo);
}
