package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.bean.SingleCallParam;

/**
 * 旧的一对一通话接口。
 */
public abstract class NERTCVideoCall {
    public abstract void setupAppKey(Context context, String appKey, VideoCallOptions option);

    /**
     * Passes the current user's account and numeric RTC uid together.
     */
    public abstract void preInit(String appKey, boolean enableAutoJoinWhenCalled, String currentUserAccId, long currentUserRtcUId);

    public abstract void addDelegate(NERTCCallingDelegate delegate);

    public abstract void removeDelegate(NERTCCallingDelegate delegate);

    public abstract void setupLocalView(NERtcVideoView view);

    public abstract void switchCamera();

    public abstract void setupRemoteView(NERtcVideoView view, String userId);

    public abstract void enableLocalVideo(boolean enable);

    /**
     * Converts between account ids and RTC uids. The two methods work in opposite directions.
     */
    public abstract String getAccIdByRtcUid(long rtcUid);

    public abstract long getRtcUidByAccId(String accId);

    public abstract void muteLocalAudio(boolean isMute);

    public abstract void muteLocalVideo(boolean isMute);

    public abstract int getCurrentState();

    public abstract void cancel(RequestCallback<Void> callback);

    /**
     * Three overloads. SingleCallParam carries the same inputs plus rtcChannelName.
     */
    public abstract void call(String userId, ChannelType callType, String callParam, String globalExtraCopy, JoinChannelCallBack callBack);

    public abstract void call(String userId, ChannelType callType, String callParam, JoinChannelCallBack callBack);

    public abstract void call(SingleCallParam param, JoinChannelCallBack joinChannelCallBack);

    public abstract void accept(JoinChannelCallBack joinChannelCallBack);

    public abstract void reject(RequestCallback<Void> callback);

    public abstract void hangup(String channelId, RequestCallback<Void> callback);

    /**
     * Same as the hangup above but with an int reason.
     */
    public abstract void hangup(String channelId, int reason, RequestCallback<Void> callback);

    public abstract void switchCallType(ChannelType callType, int state, RequestCallback<Void> callback);

    public abstract void setAudioMute(boolean isMute, String accId);

    public abstract void enableAutoJoinWhenCalled(boolean isEnable);

    /**
     * Confirmation is set separately for each direction: audio to video and video to audio.
     */
    public abstract void enableSwitchCallTypeConfirm(boolean audio2Video, boolean video2Audio);

    public abstract CallOrderListener getCallOrderListener();

    public abstract void setCallOrderListener(CallOrderListener callOrderListener);

    public abstract void setCallExtension(CallExtension callExtension);

    public abstract void setPushConfigProvider(PushConfigProvider pushConfigProvider);

    /**
     * A long with no unit stated here.
     */
    public abstract void setTimeOut(long currentTimeOut);
}
