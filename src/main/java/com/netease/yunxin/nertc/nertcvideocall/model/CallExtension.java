package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr;
import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * 通话引擎与 RTC 之间的扩展点：本地音视频、画布、加入与离开频道，以及呼出、被叫、接听、重置时的准备；
 * 保存引擎给的通知入口、代理与配置。
 */
public abstract class CallExtension {
    /** 当前通话的信息（账号与 RTC uid 的对应等） */
    public interface BasicInfoProvider {
        P2PInfoRecorder getBasicInfo();
    }

    /**
     * These stay null until the matching config method is called.
     */
    protected NERtcEventNotify notify;
    protected NECallEngineDelegateMgr delegateMgr;
    protected BasicInfoProvider basicInfoProvider;
    /**
     * Defaults to 1 until setInitRtcMode changes it.
     */
    private int initRtcMode = 1;
    private boolean joinRtcWhenCall;
    private boolean getChannelDisable;
    private String customUserData;
    private String channelResponseInfo;

    /**
     * The int-returning methods pass on a result code from the implementation.
     */
    public abstract int muteLocalAudioStream(boolean mute);

    public abstract int muteLocalVideoStream(boolean mute);

    public abstract int enableLocalVideo(boolean enable);

    public abstract void switchCamera();

    public abstract int setupLocalVideoCanvas(NERtcVideoView view);

    public abstract int setupRemoteVideoCanvas(NERtcVideoView view, long uid);

    public abstract void subscribeRemoteAudioStream(long uid, boolean subscribe);

    public abstract void doCallOutAction();

    public abstract void doReceiveCallAction();

    public abstract void doAcceptCallAction();

    public abstract void doResetCallStateAction();

    public abstract void onKitInit(Context context, String appKey, NERtcOption option);

    public abstract void onKitUnit();

    public abstract int toJoinChannel(String token, String channelName, long uid);

    public abstract int toLeaveChannel();

    /**
     * The hooks around join and leave do nothing by default. Subclasses override only the ones
     * they need.
     */
    public void beforeJoinChannel() {
    }

    public void afterJoinChannel() {
    }

    public void beforeLeaveChannel() {
    }

    public void afterLeaveChannel() {
    }

    /**
     * The config methods return this so they can be chained. The plain setters below do not.
     */
    public CallExtension configNotify(NERtcEventNotify notify) {
        this.notify = notify;
        return this;
    }

    public CallExtension configDelegateMgr(NECallEngineDelegateMgr delegateMgr) {
        this.delegateMgr = delegateMgr;
        return this;
    }

    public CallExtension configBasicInfoProvider(BasicInfoProvider basicInfoProvider) {
        this.basicInfoProvider = basicInfoProvider;
        return this;
    }

    public boolean isJoinRtcWhenCall() {
        return joinRtcWhenCall;
    }

    public void setJoinRtcWhenCall(boolean joinRtcWhenCall) {
        this.joinRtcWhenCall = joinRtcWhenCall;
    }

    public int getInitRtcMode() {
        return initRtcMode;
    }

    public void setInitRtcMode(int initRtcMode) {
        this.initRtcMode = initRtcMode;
    }

    public void configGetChannelDisable(boolean disable) {
        this.getChannelDisable = disable;
    }

    public void configCustomUserData(String customUserData) {
        this.customUserData = customUserData;
    }

    public void setChannelResponseInfo(String channelResponseInfo) {
        this.channelResponseInfo = channelResponseInfo;
    }

    /** 快速呼叫的 RTC 房间请求参数；关掉时为 null */
    public String getChannelRequestParam() {
        // When getChannelDisable is set this returns null, even if customUserData is present.
        return getChannelDisable ? null : customUserData;
    }
}
