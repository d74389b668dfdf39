package com.netease.yunxin.kit.call.p2p.model;

/**
 * 通话引擎的事件：收到邀请、接通、类型切换、结束，对方的视频与音频状态。
 */
public interface NECallEngineDelegate {
    void onReceiveInvited(NEInviteInfo info);

    void onCallConnected(NECallInfo info);

    void onCallTypeChange(NECallTypeChangeInfo info);

    void onCallEnd(NECallEndInfo info);

    /**
     * Availability and mute are reported separately, so track both to know a user's video state.
     */
    void onVideoAvailable(String userId, boolean available);

    void onVideoMuted(String userId, boolean mute);

    void onAudioMuted(String userId, boolean mute);
}
