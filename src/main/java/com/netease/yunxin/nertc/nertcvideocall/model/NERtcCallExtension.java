package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;

/**
 * 在 RTC 引擎上实现的 CallExtension：按初始化模式初始化 RTC（1 在组件初始化时，2 在呼出或被叫时，
 * 3 在呼出或接听时），加入与离开频道，本地音视频；把 RTC 事件交给通话引擎、代理与其他观察者。
 */
public class NERtcCallExtension extends CallExtension {
    private static final String TAG = "NERtcCallExtension";
    /**
     * The RTC engine is one process-wide instance; initRtc, release and every channel call below
     * act on it.
     */
    private final NERtcEx rtc = NERtcEx.getInstance();
    /**
     * Set by onKitInit and read by initRtc, so onKitInit must run before any call path, or init
     * receives nulls.
     */
    private Context context;
    private String appKey;
    private NERtcOption option;

    private final NERtcCallbackEx callback = new NERtcCallbackEx() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            notify.notifyJoinChannel(result, channelId, elapsed);
            // Argument order changes here: NERtcCallbackExTemp takes (result, costTime, channelId,
            // uid), so elapsed goes second.
            NERtcCallbackProxyMgr.getInstance().iterateCallback(temp -> temp.onJoinChannel(result, elapsed, channelId, uid));
        }

        @Override
        public void onLeaveChannel(int result) {
            notify.notifyLeaveChannel(result);
        }

        @Override
        public void onUserJoined(long uid) {
            notify.notifyUserJoined(uid);
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            notify.notifyUserLeave(uid, reason);
        }

        @Override
        public void onDisconnect(int reason) {
            notify.notifyDisconnected(reason);
            NERtcCallbackProxyMgr.getInstance().iterateCallback(temp -> temp.onDisconnect(reason));
        }

        @Override
        public void onFirstAudioFrameDecoded(long uid) {
            notify.notifyFirstAudioFrameDecoded(uid);
        }

        @Override
        public void onFirstVideoFrameDecoded(long uid, int width, int height) {
            notify.notifyFirstVideoFrameDecoded(uid);
            NERtcCallbackProxyMgr.getInstance().iterateCallback(temp -> temp.onFirstVideoFrameDecoded(uid, width, height));
        }

        @Override
        public void onUserAudioStart(long uid) {
            NERtcCallbackProxyMgr.getInstance().iterateCallback(temp -> temp.onUserAudioStart(uid));
        }

        @Override
        public void onUserAudioStop(long uid) {
            NERtcCallbackProxyMgr.getInstance().iterateCallback(temp -> temp.onUserAudioStop(uid));
        }

        @Override
        public void onUserAudioMute(long uid, boolean muted) {
            // accId may be null when no basic info provider is set or the uid has no account, and
            // delegates then receive null.
            delegateMgr.onAudioMuted(accId(uid), muted);
        }

        @Override
        public void onUserVideoMute(long uid, boolean muted) {
            delegateMgr.onVideoMuted(accId(uid), muted);
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            // maxProfile is dropped; delegates only learn that video became available.
            delegateMgr.onVideoAvailable(accId(uid), true);
        }

        @Override
        public void onUserVideoStop(long uid) {
            delegateMgr.onVideoAvailable(accId(uid), false);
        }

        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) {
            NERtcStatsObserverProxyMgr.getInstance().onNetworkQuality(stats);
        }
    };

    /** RTC uid 对应的账号 */
    private String accId(long uid) {
        return basicInfoProvider == null ? null : basicInfoProvider.getBasicInfo().getAccId(uid, true);
    }

    /** 尚未初始化时初始化 RTC；失败时通知引擎 */
    private void initRtc() {
        // This early return makes repeated calls harmless, for example accept after receive, or
        // join after call-out.
        if (rtc.isInitialized()) {
            return;
        }
        // Any non-zero code counts as failure; nothing retries here, and the next call path tries
        // init again.
        if (rtc.init(context, appKey, callback, option) != 0) {
            ALog.e(TAG, "rtc init failed.");
            notify.notifySdkInitFailed();
        }
    }

    @Override
    public void onKitInit(Context context, String appKey, NERtcOption option) {
        this.context = context;
        this.appKey = appKey;
        this.option = option;
        // Only mode 1 initializes here; modes 2 and 3 wait for a call path.
        if (getInitRtcMode() == 1) {
            initRtc();
        }
    }

    @Override
    public void onKitUnit() {
        rtc.release();
    }

    @Override
    public void doCallOutAction() {
        initRtc();
    }

    @Override
    public void doReceiveCallAction() {
        // In mode 3 the callee initializes only on accept, so a call that is never answered costs
        // no RTC init.
        if (getInitRtcMode() != 3) {
            initRtc();
        }
    }

    @Override
    public void doAcceptCallAction() {
        initRtc();
    }

    /** 通话结束：离开频道；模式 3 下同时释放 RTC */
    @Override
    public void doResetCallStateAction() {
        // The channel is left before release, while the engine still exists; mode 3 frees the
        // engine after each call, and the next call path initializes it again.
        rtc.leaveChannel();
        if (getInitRtcMode() == 3) {
            rtc.release();
        }
    }

    @Override
    public int toJoinChannel(String token, String channelName, long uid) {
        // A join can come before any init in modes 2 and 3; a failed init still goes on to
        // joinChannel and returns its code.
        initRtc();
        return rtc.joinChannel(token, channelName, uid);
    }

    @Override
    public int toLeaveChannel() {
        return rtc.leaveChannel();
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        return rtc.muteLocalAudioStream(mute);
    }

    @Override
    public int muteLocalVideoStream(boolean mute) {
        return rtc.muteLocalVideoStream(mute);
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        return rtc.enableLocalVideo(enable);
    }

    @Override
    public void switchCamera() {
        rtc.switchCamera();
    }

    @Override
    public int setupLocalVideoCanvas(NERtcVideoView view) {
        return rtc.setupLocalVideoCanvas(view);
    }

    @Override
    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        return rtc.setupRemoteVideoCanvas(view, uid);
    }

    @Override
    public void subscribeRemoteAudioStream(long uid, boolean subscribe) {
        rtc.subscribeRemoteAudioStream(uid, subscribe);
    }
}
