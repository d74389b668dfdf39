package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;

/**
 * 网络质量观察者的列表：RTC 的网络质量交给每个观察者。
 */
public class NERtcStatsObserverProxyMgr extends NERtcProxyMgr<NERtcNetworkObserver> {
    private static final NERtcStatsObserverProxyMgr INSTANCE = new NERtcStatsObserverProxyMgr();

    public static NERtcStatsObserverProxyMgr getInstance() {
        return INSTANCE;
    }

    public void addNetworkObserver(NERtcNetworkObserver observer) {
        // Same rules as addCallback: null and repeats are ignored.
        addCallback(observer);
    }

    public void removeNetworkObserver(NERtcNetworkObserver observer) {
        removeCallback(observer);
    }

    public void onNetworkQuality(NERtcNetworkQualityInfo[] infos) {
        // Runs synchronously on the thread that delivered the stats, one observer after another.
        iterateCallback(observer -> observer.onNetworkQuality(infos));
    }
}
