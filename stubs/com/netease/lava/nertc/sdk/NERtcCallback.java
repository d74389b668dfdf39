package com.netease.lava.nertc.sdk;

/**
 * Stand-in for the RTC engine's basic callbacks (the RTC SDK is not available here): the channel,
 * the users in it and their video.
 */
public interface NERtcCallback {
    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    void onLeaveChannel(int result);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onDisconnect(int reason);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);
}
