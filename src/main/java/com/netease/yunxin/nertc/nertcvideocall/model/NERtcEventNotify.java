package com.netease.yunxin.nertc.nertcvideocall.model;

/**
 * RTC 事件交给通话引擎的入口。
 */
public interface NERtcEventNotify {
    /**
     * Called from NERtcCallExtension's RTC callback, one method per RTC event it passes on.
     */
    void notifyDisconnected(int reason);

    void notifyFirstAudioFrameDecoded(long uid);

    void notifyFirstVideoFrameDecoded(long uid);

    void notifyJoinChannel(int code, long channelId, long elapsed);

    void notifyLeaveChannel(int result);

    void notifySdkInitFailed();

    void notifyUserJoined(long uid);

    void notifyUserLeave(long uid, int reason);
}
