package com.netease.lava.nertc.impl.stats;

import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;

/**
 * Stand-in for the RTC SDK's statistics observer wrapper (the RTC SDK is not available here): it
 * keeps the last video sending statistics.
 */
public class NERtcStatsObserverWrapper {
    public NERtcVideoSendStats videoSendStats;

    public static void dispatchVideoSendStats(NERtcStatsObserverWrapper wrapper, NERtcVideoSendStats stats) {
        wrapper.videoSendStats = stats;
    }
}
