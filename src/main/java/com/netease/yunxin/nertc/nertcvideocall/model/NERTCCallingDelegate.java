package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

/**
 * 旧接口的通话事件。
 */
public interface NERTCCallingDelegate {
    void onDisconnect(int reason);

    void onFirstVideoFrameDecoded(String userId, int width, int height);

    /**
     * Both ids are given: accId is the string account and uid is the numeric RTC uid.
     */
    void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId);

    void onAudioAvailable(String userId, boolean isVideoAvailable);

    /**
     * One entry per user, with a String key and an Integer value.
     */
    void onUserNetworkQuality(Entry<String, Integer>[] stats);

    void onUserEnter(String userId);

    void onInvited(InvitedInfo invitedInfo);

    void onCallEnd(String userId);

    void timeOut();

    void onCancelByUserId(String userId);

    void onUserBusy(String userId);

    void onRejectByUserId(String userId);

    void onError(int errorCode, String errorMsg, boolean needFinish);

    void onUserDisconnect(String userId);

    void onUserLeave(String userId);

    /**
     * The new type comes as the ChannelType enum, while the switch state is a plain int.
     */
    void onCallTypeChange(ChannelType type, int switchCallState);

    void onAudioMuted(String userId, boolean isMuted);

    void onCameraAvailable(String userId, boolean isVideoAvailable);

    void onVideoMuted(String userId, boolean isMuted);
}
