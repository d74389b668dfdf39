package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;

/**
 * Stand-in for the RTC engine's callbacks (the RTC SDK is not available here): channel, peers and
 * their media, network quality.
 */
public interface NERtcCallbackEx {
    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    void onLeaveChannel(int result);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onDisconnect(int reason);

    void onFirstAudioFrameDecoded(long uid);

    void onFirstVideoFrameDecoded(long uid, int width, int height);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserAudioMute(long uid, boolean muted);

    void onUserVideoMute(long uid, boolean muted);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onNetworkQuality(NERtcNetworkQualityInfo[] stats);
}
