package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;

/**
 * Stand-in for the RTC engine's callbacks (the RTC SDK is not available here): beside the basic
 * ones, first frames, the peers' audio and mutes, network quality and reconnecting.
 */
public interface NERtcCallbackEx extends NERtcCallback {
    void onFirstAudioFrameDecoded(long uid);

    void onFirstVideoFrameDecoded(long uid, int width, int height);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserAudioMute(long uid, boolean muted);

    void onUserVideoMute(long uid, boolean muted);

    void onNetworkQuality(NERtcNetworkQualityInfo[] stats);

    /** The engine lost the server and tries again; the call kit does not react to it. */
    default void onReconnectingStart() {
    }
}
