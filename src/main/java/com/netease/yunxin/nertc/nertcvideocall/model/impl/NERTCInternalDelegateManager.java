package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.nimlib.apm.DelegateForwarder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.kit.call.p2p.internal.DelegateIterateAction;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;

/**
 * 旧接口的代理列表：每个事件依次交给每个代理；本端操作失败（非 0、非 200）时报 onError。
 */
public class NERTCInternalDelegateManager extends NERtcProxyMgr<NERTCCallingDelegate> implements NERTCCallingDelegate {

    public NERTCInternalDelegateManager() {
        // Registered as inner so addCallback rejects it; if this manager were in its own list,
        // every event would call itself without end.
        initInnerCallback(this);
    }

    /** 本端操作（1 呼叫，2 接听，3 取消，4 拒绝，5 挂断）的结果 */
    public void onLocalAction(int action, int code) {
        // Both 0 and 200 count as success. Example: action 1 with code 408 gives onError(408,
        // "local action 1 failed.", false).
        if (code != 0 && code != 200) {
            onError(code, "local action " + action + " failed.", false);
        }
    }

    /** 对方进入 */
    public static void dispatchToDelegate(String userId, NERTCCallingDelegate delegate) {
        // Calls onUserEnter on the one delegate given, not on the list.
        delegate.onUserEnter(userId);
    }

    /** 对方的音频是否可用 */
    public static void applyUserFlagToDelegate(String userId, boolean flag, NERTCCallingDelegate delegate) {
        delegate.onAudioAvailable(userId, flag);
    }

    /** 对方的视频是否可用 */
    public static void applyUserStatusToDelegate(String userId, boolean flag, NERTCCallingDelegate delegate) {
        delegate.onCameraAvailable(userId, flag);
    }

    @Override
    public void onDisconnect(int reason) {
        // Delegates are called in registration order on the calling thread; every forwarding
        // method here works the same way.
        iterateCallback(delegate -> delegate.onDisconnect(reason));
    }

    @Override
    public void onFirstVideoFrameDecoded(String userId, int width, int height) {
        iterateCallback(delegate -> delegate.onFirstVideoFrameDecoded(userId, width, height));
    }

    @Override
    public void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId) {
        iterateCallback(delegate -> delegate.onJoinChannel(accId, uid, channelName, rtcChannelId));
    }

    @Override
    public void onAudioAvailable(String userId, boolean isVideoAvailable) {
        iterateCallback(new DelegateIterateAction(userId, isVideoAvailable, 1));
    }

    @Override
    public void onUserNetworkQuality(Entry<String, Integer>[] stats) {
        iterateCallback(delegate -> delegate.onUserNetworkQuality(stats));
    }

    @Override
    public void onUserEnter(String userId) {
        iterateCallback(new DelegateForwarder(userId, 0));
    }

    @Override
    public void onInvited(InvitedInfo invitedInfo) {
        iterateCallback(delegate -> delegate.onInvited(invitedInfo));
    }

    @Override
    public void onCallEnd(String userId) {
        iterateCallback(delegate -> delegate.onCallEnd(userId));
    }

    @Override
    public void timeOut() {
        iterateCallback(NERTCCallingDelegate::timeOut);
    }

    @Override
    public void onCancelByUserId(String userId) {
        iterateCallback(delegate -> delegate.onCancelByUserId(userId));
    }

    @Override
    public void onUserBusy(String userId) {
        iterateCallback(delegate -> delegate.onUserBusy(userId));
    }

    @Override
    public void onRejectByUserId(String userId) {
        iterateCallback(delegate -> delegate.onRejectByUserId(userId));
    }

    @Override
    public void onError(int errorCode, String errorMsg, boolean needFinish) {
        // needFinish passes through unchanged; onLocalAction always sends false.
        iterateCallback(delegate -> delegate.onError(errorCode, errorMsg, needFinish));
    }

    @Override
    public void onUserDisconnect(String userId) {
        iterateCallback(delegate -> delegate.onUserDisconnect(userId));
    }

    @Override
    public void onUserLeave(String userId) {
        iterateCallback(delegate -> delegate.onUserLeave(userId));
    }

    @Override
    public void onCallTypeChange(ChannelType type, int switchCallState) {
        // switchCallState carries the SwitchCallState values: 1 invite, 2 agree, 3 reject.
        iterateCallback(delegate -> delegate.onCallTypeChange(type, switchCallState));
    }

    @Override
    public void onAudioMuted(String userId, boolean isMuted) {
        iterateCallback(delegate -> delegate.onAudioMuted(userId, isMuted));
    }

    @Override
    public void onCameraAvailable(String userId, boolean isVideoAvailable) {
        iterateCallback(new DelegateIterateAction(userId, isVideoAvailable, 2));
    }

    @Override
    public void onVideoMuted(String userId, boolean isMuted) {
        iterateCallback(delegate -> delegate.onVideoMuted(userId, isMuted));
    }
}
