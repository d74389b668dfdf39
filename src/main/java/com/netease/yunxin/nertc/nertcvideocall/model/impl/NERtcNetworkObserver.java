package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;

/**
 * 网络质量。
 */
public interface NERtcNetworkObserver {
    /**
     * Every observer receives the same array instance from RTC, not a copy.
     */
    void onNetworkQuality(NERtcNetworkQualityInfo[] infos);
}
