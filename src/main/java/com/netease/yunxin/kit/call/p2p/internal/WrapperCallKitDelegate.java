/*
 * Adapts the call engine's callbacks into calls on a single NERTCCallingDelegate, together with
 * raw RTC, network-quality and local-action callbacks. init registers three inner listeners with
 * their managers and destroy removes them, so the two must be paired. Every handler reads call
 * state through getCallInfo, which prefers the cached tempCallInfo over the engine's live info.
 * The cache is filled on local action 1, on an invite and on connect, and it is cleared on
 * disconnect, on every call end except code 10, and in destroy.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionMgr;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcNetworkObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 通过此类将 NECallEngineDelegate 回调转换为 NERTCCallingDelegate 回调。
 */
class WrapperCallKitDelegate implements NECallEngineDelegate {
    private static final String TAG = "WrapperCallKitDelegate";

    /**
     * May be null, in which case every callback returns without doing anything.
     */
    private final NERTCCallingDelegate delegate;

    /**
     * Cached call info; while this is null, getCallInfo reads the engine's current info instead.
     */
    private NECallInfo tempCallInfo;

    public WrapperCallKitDelegate(NERTCCallingDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Callers read fields from the result without checking for null, so whichever source it comes
     * from must not be null.
     */
    private NECallInfo getCallInfo(){
        if(tempCallInfo == null){
            return NECallEngine.sharedInstance().getCallInfo();
        }
        return tempCallInfo;
    }

    /**
     * Removes the same listener objects that init added, which works because they are final
     * fields. It also drops the cache so that a later init starts from live info.
     */
    public void destroy() {
        NERtcCallbackProxyMgr.getInstance().removeCallback(neRtcCallbackExTemp);
        NERtcStatsObserverProxyMgr.getInstance().removeNetworkObserver(neRtcNetworkObserver);
        NECallLocalActionMgr.getInstance().removeCallback(localActionObserver);
        tempCallInfo = null;
    }

    /**
     * Pairs with destroy, which removes these same three listener objects.
     */
    public void init() {
        NERtcCallbackProxyMgr.getInstance().addCallback(neRtcCallbackExTemp);
        NERtcStatsObserverProxyMgr.getInstance().addNetworkObserver(neRtcNetworkObserver);
        NECallLocalActionMgr.getInstance().addCallback(localActionObserver);
    }

    /**
     * Forwards raw RTC events. Each method returns early when there is no delegate or when
     * callStatus is 0. Otherwise it reports the other party's accId from call info and ignores the
     * uid argument.
     */
    private final NERtcCallbackExTemp neRtcCallbackExTemp = new NERtcCallbackExTemp() {
        @Override
        public void onDisconnect(int reason) {
            NECallInfo callInfo = getCallInfo();
            if (delegate == null || callInfo.callStatus == 0) {
                return;
            }
            delegate.onDisconnect(reason);
            // Cleared after the delegate is notified, so later callbacks fall back to the engine's
            // live info.
            tempCallInfo = null; //断开时置空
        }

        @Override
        public void onFirstVideoFrameDecoded(long uid, int width, int height) {
            NECallInfo callInfo = getCallInfo();
            if (delegate == null || callInfo.callStatus == 0) {
                return;
            }
            delegate.onFirstVideoFrameDecoded(callInfo.otherUserInfo().accId, width, height);
        }

        @Override
        public void onJoinChannel(int result, long costTime, long channelId, long uid) {
            NECallInfo callInfo = getCallInfo();
            if (delegate == null || callInfo.callStatus == 0) {
                return;
            }
            // Passes the current user's accId and the RTC channel name taken from call info; the
            // numeric channelId argument is not used.
            delegate.onJoinChannel(callInfo.currentAccId, uid, callInfo.rtcInfo.channelName, costTime);
        }

        @Override
        public void onUserAudioStart(long uid) {
            NECallInfo callInfo = getCallInfo();
            if (delegate == null || callInfo.callStatus == 0) {
                return;
            }
            delegate.onAudioAvailable(callInfo.otherUserInfo().accId, true);
        }

        @Override
        public void onUserAudioStop(long uid) {
            NECallInfo callInfo = getCallInfo();
            if (delegate == null || callInfo.callStatus == 0) {
                return;
            }
            delegate.onAudioAvailable(callInfo.otherUserInfo().accId, false);
        }
    };

    private final NERtcNetworkObserver neRtcNetworkObserver = new NERtcNetworkObserver() {
        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] neRtcNetworkQualityInfos) {
            NECallInfo callInfo = getCallInfo();
            if (delegate != null && callInfo.callStatus != 0) {
                // Builds one entry per quality report, pairing the accId mapped from the RTC user
                // id with the upstream status. For example, two reports give a two-entry array in
                // the same order.
                Entry<String, Integer>[] entries = new Entry[neRtcNetworkQualityInfos.length];
                for (int i = 0; i < neRtcNetworkQualityInfos.length; i++) {
                    entries[i] = new Entry<>(callInfo.getAccIdByUid(neRtcNetworkQualityInfos[i].userId), neRtcNetworkQualityInfos[i].upStatus);
                }
                delegate.onUserNetworkQuality(entries);
            }
        }
    };

    private final NECallLocalActionObserver localActionObserver = new NECallLocalActionObserver() {
        @Override
        public void onLocalAction(int id, int code, Object data) {
            // Only action id 1 matters here; every other id, and the code and data arguments, are
            // ignored.
            if(1 == id){
                // 提前更新 tempCallInfo
                tempCallInfo = NECallEngine.sharedInstance().getCallInfo();
            }
        }
    };

    @Override
    public void onCallConnected(NECallInfo callInfo) {
        tempCallInfo = callInfo; // 更新 tempCallInfo
        if (delegate != null) {
            // The engine's connect event maps to the legacy onUserEnter for the other party.
            delegate.onUserEnter(callInfo.otherUserInfo().accId);
        }
    }

    @Override
    public void onReceiveInvited(NEInviteInfo inviteInfo) {
        // Refreshes the cache first, so the callStatus check and the fields read below reflect the
        // engine's state at the time of the invite.
        tempCallInfo = NECallEngine.sharedInstance().getCallInfo();
        NECallInfo callInfo = getCallInfo();
        if (delegate == null || callInfo.callStatus == 0) {
            return;
        }
        // Rebuilds the legacy invite from call info. The user list holds only the current user,
        // the sixth argument is 0 and the seventh is null. Call type, request and channel ids,
        // extra info and channel name come from the signal and RTC info.
        InvitedInfo oldInviteInfo = new InvitedInfo(
                inviteInfo.callerAccId,
                callInfo.currentAccId,
                callInfo.signalInfo.requestId,
                callInfo.signalInfo.channelId,
                new ArrayList<>(Collections.singletonList(callInfo.currentAccId)),
                0,
                null,
                callInfo.callType,
                callInfo.signalInfo.extraInfo,
                "2.2.0", // 写死的
                callInfo.rtcInfo.channelName);
        delegate.onInvited(oldInviteInfo);
    }

    @Override
    public void onCallEnd(NECallEndInfo callEndInfo) {
        if (delegate == null) {
            return;
        }
        // Read before the cache is cleared at the end of this method, so every branch still sees
        // the ending call's other party.
        NECallInfo callInfo = getCallInfo();

        // 记录事件
        ALog.d(TAG, new ParameterMap("onCallEnd")
                .append("callInfo", callInfo)
                .append("info", callEndInfo)
                .append("this", this)
                .toValue());

        // 按结束原因码转发到对应的旧版回调
        switch (callEndInfo.reasonCode) {
            // These nine codes all map to the generic onCallEnd with the other party's accId.
            case 0:
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 16:
                delegate.onCallEnd(callInfo.otherUserInfo().accId);
                break;
            // Code 2 splits by role: the caller gets timeOut, while the callee sees the call as
            // cancelled by the other party.
            case 2:
                if (callInfo.isCaller()) {
                    delegate.timeOut();
                } else {
                    delegate.onCancelByUserId(callInfo.otherUserInfo().accId);
                }
                break;
            case 3:
                delegate.onUserBusy(callInfo.otherUserInfo().accId);
                break;
            case 14:
                delegate.onRejectByUserId(callInfo.otherUserInfo().accId);
                break;
            case 12:
                delegate.onCancelByUserId(callInfo.otherUserInfo().accId);
                break;
            // Codes 17 and 18 are reported through onError, 2002 when another client rejected and
            // 2001 when another client accepted, both with the flag true.
            case 17:
                delegate.onError(2002, "other client had rejected.", true);
                break;
            case 18:
                delegate.onError(2001, "other client had accepted.", true);
                break;
            case 19:
                delegate.onUserDisconnect(callInfo.otherUserInfo().accId);
                break;
            case 20:
                delegate.onUserLeave(callInfo.otherUserInfo().accId);
                break;
            // Any other code, including 10, sends nothing to the legacy delegate.
            default:
                break;
        }

        // Code 10 keeps the cache; every other code, mapped or not, clears it.
        if (callEndInfo.reasonCode != 10) {
            tempCallInfo = null; // 结束后置空
        }
    }

    @Override
    public void onCallTypeChange(NECallTypeChangeInfo callTypeChangeInfo) {
        if (delegate == null) {
            return;
        }
        // retrieveType converts the int call type into the ChannelType that the legacy callback
        // takes, and the state is passed on unchanged.
        delegate.onCallTypeChange(
                ChannelType.retrieveType(callTypeChangeInfo.callType),
                callTypeChangeInfo.state
        );
    }

    @Override
    public void onAudioMuted(String accId, boolean muted) {
        if (delegate == null) {
            return;
        }
        delegate.onAudioMuted(accId, muted);
    }

    @Override
    public void onVideoAvailable(String accId, boolean available) {
        if (delegate == null) {
            return;
        }
        // Video availability maps to the legacy camera-available callback.
        delegate.onCameraAvailable(accId, available);
    }

    @Override
    public void onVideoMuted(String accId, boolean muted) {
        if (delegate == null) {
            return;
        }
        delegate.onVideoMuted(accId, muted);
    }
}
