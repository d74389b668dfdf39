/*
 * Fans call engine events out to the delegates registered with its proxy base. The constructor
 * installs the manager as the inner callback, and each NECallEngineDelegate method logs its
 * arguments through ALog before handing a per-delegate action to iterateCallback. Four events use
 * a lambda. The connected, type change and video mute events pass a DelegateForwarder or
 * DelegateIterateAction object built from the same arguments instead. Each static notify method
 * invokes one delegate method on a single given delegate.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import androidx.annotation.NonNull;

import com.netease.nimlib.apm.DelegateForwarder;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcProxyMgr;

public final class NECallEngineDelegateMgr extends NERtcProxyMgr<NECallEngineDelegate> implements NECallEngineDelegate {

    private static final String TAG = "NECallEngineDelegateMgr";


    /**
     * Installs this manager as the inner callback of the proxy base at construction, before any
     * event method can be invoked on it.
     */
    public NECallEngineDelegateMgr() {
        initInnerCallback(this);
    }

    /**
     * 音频状态变更
     *
     * @param userId 用户id
     * @param mute   是否静音
     */
    @Override
    public void onAudioMuted(String userId, boolean mute) {
        ALog.i(TAG, new ParameterMap("onAudioMuted").append("userId", userId).append("isMuted", mute).toValue());
        iterateCallback(event -> event.onAudioMuted(userId, mute));
    }

    @Override
    public void onCallConnected(@NonNull NECallInfo info) {
        // Unlike the lambda-based events, the connected event is passed as a DelegateForwarder
        // object carrying the info and a fixed code, and notifyCallConnected takes the same info
        // plus one delegate.
        ALog.i(TAG, new ParameterMap("onCallConnected").append("info", info).toValue());
        iterateCallback(new DelegateForwarder(info, 12));
    }

    /**
     * Delivers a connected event to exactly one delegate without logging, and a null delegate
     * throws NullPointerException.
     */
    public static void notifyCallConnected(NECallInfo info, NECallEngineDelegate delegate) {
        delegate.onCallConnected(info);
    }

    public static void notifyCallTypeChange(NECallTypeChangeInfo info, NECallEngineDelegate delegate) {
        delegate.onCallTypeChange(info);
    }

    @Override
    public void onCallEnd(@NonNull NECallEndInfo info) {
        ALog.i(TAG, new ParameterMap("onCallEnd").append("info", info).toValue());
        iterateCallback(event -> event.onCallEnd(info));
    }

    /**
     * 通话类型通知
     *
     * @param info 通话信息
     */
    @Override
    public void onCallTypeChange(@NonNull NECallTypeChangeInfo info) {
        ALog.i(TAG, new ParameterMap("onCallTypeChange").append("info", info).toValue());
        // Follows the same pattern as onCallConnected with a different fixed code, and
        // notifyCallTypeChange is its single-delegate counterpart.
        iterateCallback(new DelegateForwarder(info, 11));
    }

    /**
     * 被叫通知
     *
     * @param info 被叫信息
     */
    @Override
    public void onReceiveInvited(@NonNull NEInviteInfo info) {
        ALog.i(TAG, new ParameterMap("onReceiveInvited").append("info", info).toValue());
        iterateCallback(event -> event.onReceiveInvited(info));
    }

    /**
     * 视频状态通知
     *
     * @param userId         用户id
     * @param availableVideo 是否可用
     */
    @Override
    public void onVideoAvailable(@NonNull String userId, boolean availableVideo) {
        ALog.i(TAG, new ParameterMap("onVideoAvailable").append("userId", userId)
                .append("isVideoAvailable", availableVideo).toValue());
        iterateCallback(event -> event.onVideoAvailable(userId, availableVideo));
    }

    /**
     * 视频静音状态通知
     *
     * @param userId 用户id
     * @param mute   是否静音
     */
    @Override
    public void onVideoMuted(@NonNull String userId, boolean mute) {
        ALog.i(TAG, new ParameterMap("onVideoMuted").append("userId", userId).append("isMuted", mute).toValue());
        // userId and mute are captured in the action object here, so the values passed on are the
        // ones from this call.
        iterateCallback(new DelegateIterateAction(userId, mute, 0));
    }

    /** DelegateIterateAction's target: tells one delegate that the user's video is muted or not. */
    static void notifyVideoMuted(String userId, boolean mute, NECallEngineDelegate delegate) {
        delegate.onVideoMuted(userId, mute);
    }
}
