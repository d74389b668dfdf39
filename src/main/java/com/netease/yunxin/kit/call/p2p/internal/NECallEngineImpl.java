/*
 * Runs one-to-one audio and video calls by pairing an IM signalling channel, which carries invite,
 * cancel, reject, accept, join, close and control events, with an RTC media channel reached
 * through a CallExtension. All call state lives in one P2PInfoRecorder. Public API calls and
 * incoming events both move that recorder's status through idle (0), outgoing (1), invited (2) and
 * in call (3). Every way a call ends goes through terminal. terminal snapshots the recorder, sends
 * the matching cancel, reject or close signal on the snapshot, leaves RTC, resets state and
 * reports once per call id to the delegates. Signals that fail are queued and sent again after the
 * next login, and setup must run before any media method because it installs the RTC extension.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.BasicInfo;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.common.NECountDownTimer;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.group.internal.HangupResultRouter;
import com.netease.yunxin.kit.call.group.internal.QueryMembersResultRouter;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.extra.DefaultNERecordProvider;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionMgr;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.ToBeCancelledInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcEventNotify;
import com.netease.yunxin.nertc.nertcvideocall.model.P2PResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.utils.EventReporter;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.NetworkUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;
import java.util.UUID;

/**
 * Holds the single active one-to-one call of the process; a second invitation that arrives while a
 * call or a group call is active is rejected as busy rather than queued.
 */
public class NECallEngineImpl extends NECallEngine {

    public static final String CURRENT_VERSION = "2.2.0";

    private static final String TAG = "NECallEngineImpl";

    /**
     * A reject event whose raw custom info equals this string is treated as busy, the same as a
     * decoded hangup reason of 3.
     */
    private static final String BUSY_LINE = "601";

    private Context context;

    /**
     * The one live record of the current call: ids, both users, IM and RTC channel info, config
     * and status; resetState clears it, while terminal clones it so that late signal callbacks
     * still see the ended call's ids.
     */
    private final P2PInfoRecorder recorder = new P2PInfoRecorder();

    /**
     * Timing metrics for one call attempt, cleared when a call or invitation starts and sent by
     * notifyCallEnd or by the first decoded media frames.
     */
    private final EventReporter.CallKitCommonEvent connectRateData =
            new EventReporter.CallKitCommonEvent();

    private final NECallEngineDelegateMgr delegateMgr = new NECallEngineDelegateMgr();

    private CallExtension rtcCallExtension;

    /**
     * One countdown per call, started only after signalling succeeds (or after the auto join on
     * the callee side) and cancelled when the peer joins RTC, on reset and on destroy.
     */
    private final NECountDownTimer timer = new NECountDownTimer();

    /**
     * Receives NERecord entries for cancelled, rejected, busy and timed-out calls; it may be
     * replaced with null, which notifyRecord tolerates.
     */
    private NERecordProvider recordProvider = new DefaultNERecordProvider();

    /**
     * Cancel, reject and close signals whose send failed, each with the recorder snapshot they
     * were meant for, drained in order when the login status returns to LOGINED.
     */
    private final Queue<ToTerminalCall> toBeClosedChannelQueue = new LinkedList<>();

    /**
     * Set when the caller ends a call before the IM channel id is known; the call() signalling
     * callback consumes it and sends the cancel once the channel exists.
     */
    private ToBeCancelledInfo toBeCancelledInfo;

    /**
     * Call ids that may still raise onCallEnd; notifyCallEnd removes the id, so each call reports
     * its end at most once however many paths try.
     */
    private final HashSet<String> callEndFlagSet = new HashSet<>();

    /**
     * Bridges RTC engine callbacks to the handlers below; setup hands it to the extension through
     * configNotify, so no RTC event arrives before setup.
     */
    private final NERtcEventNotify notify =
            new NERtcEventNotify() {
                @Override
                public void notifyDisconnected(int reason) {
                    handleDisconnected(reason);
                }

                @Override
                public void notifyFirstAudioFrameDecoded(long rtcUid) {
                    handleRtcFirstAudioFrameDecoded(rtcUid);
                }

                @Override
                public void notifyFirstVideoFrameDecoded(long rtcUid) {
                    handleFirstVideoFrameDecoded(rtcUid);
                }

                @Override
                public void notifyJoinChannel(int code, long channelId, long time) {
                    handleJoinChannel(code, channelId, time);
                }

                @Override
                public void notifyLeaveChannel(int code) {
                    handleLeaveChannel(code);
                }

                @Override
                public void notifySdkInitFailed() {
                    handleSdkInitFailed();
                }

                @Override
                public void notifyUserJoined(long uid) {
                    handleUserJoined(uid);
                }

                @Override
                public void notifyUserLeave(long uid, int reason) {
                    handleUserLeave(uid, reason);
                }
            };

    /** RoutedEventObserver's target for online signalling events. */
    static void onOnlineChannelEvent(NECallEngineImpl engine, ChannelCommonEvent event) {
        engine.onOnlineChannelEvent(event);
    }

    /** RoutedSyncObserver's target for the events kept while offline. */
    static void onOfflineChannelEvents(NECallEngineImpl engine, ArrayList offline) {
        engine.onOfflineChannelEvents(offline);
    }

    /**
     * SignalHelper gets the event first; only events it does not consume and whose channel is
     * still NORMAL reach the call logic, so events for closed or expired channels are dropped
     * here.
     */
    private void onOnlineChannelEvent(ChannelCommonEvent event) {
        boolean handled = SignalHelper.handleOnlineEvent(event);
        if (handled) {
            ALog.w(TAG, "onlineObserver: this event is handled by SignalHelper");
            return;
        }

        if (event.getChannelBaseInfo().getChannelStatus() == ChannelStatus.NORMAL) {
            handleIMEvent(event);
        } else {
            ALog.i(
                    TAG,
                    "this event is INVALID and cancel eventType = 0 " + event.getEventType());
        }
    }

    /**
     * Same SignalHelper hand-off as the online path; a null or empty batch is ignored, and
     * non-NORMAL channels are filtered per event inside handleOfflineEvents, only for INVITE.
     */
    private void onOfflineChannelEvents(ArrayList<ChannelCommonEvent> offline) {
        boolean handled = SignalHelper.handleOfflineEvents(offline);
        if (handled) {
            ALog.w(TAG, "offlineObserver: this events are handled by SignalHelper");
            return;
        }
        if (offline != null && offline.size() > 0) {
            handleOfflineEvents(offline);
        }
    }

    /**
     * Being kicked ends the current call with reason 8; a later LOGINED replays every queued
     * terminal signal.
     */
    private void onLoginStatusChanged(StatusCode statusCode) {
        if (statusCode == StatusCode.KICK_BY_OTHER_CLIENT || statusCode == StatusCode.KICKOUT) {
            terminal(recorder.callId, 8, 8, "user had been kicked off.");
        }
        if (statusCode == StatusCode.LOGINED && !toBeClosedChannelQueue.isEmpty()) {
            // Each entry is polled exactly once, so entries that are null or that isValid rejects
            // for the current timeout are dropped for good, not re-queued.
            while (!toBeClosedChannelQueue.isEmpty()) {
                ToTerminalCall channelCachedInfo = toBeClosedChannelQueue.poll();
                // The replay uses the snapshot recorder saved at failure time, not the live one,
                // so it targets the old channel even if a new call has started.
                if (channelCachedInfo != null && channelCachedInfo.isValid(recorder.configInfo.timeout)) {
                    P2PInfoRecorder closedInfoRecorder = channelCachedInfo.infoRecorder;
                    TerminalOptions options = channelCachedInfo.options;
                    String customInfo = channelCachedInfo.signalExtraInfo;
                    ALog.w(TAG, "handle terminal event. ChannelId is " + closedInfoRecorder.imChannelId() + ", event is " + channelCachedInfo);
                    SignallingEventType eventType = channelCachedInfo.eventType;
                    // Cancel and reject rebuild their custom info from the saved reason code and
                    // extra info, while close reuses the JSON built in terminal; the null
                    // observers mean a second failure is not queued again.
                    if (eventType == SignallingEventType.CANCEL_INVITE) {
                        SignalHelper.cancel(closedInfoRecorder, options.reasonCode, options.extraInfo, null);
                    } else if (eventType == SignallingEventType.REJECT) {
                        SignalHelper.reject(closedInfoRecorder, options.reasonCode, options.extraInfo, null);
                    } else if (eventType == SignallingEventType.CLOSE) {
                        SignalHelper.close(closedInfoRecorder, customInfo, null);
                    }
                } else {
                    ALog.w(TAG, "handle terminal event. filter, invalid.");
                }
            }
        }
    }

    private final Observer<ChannelCommonEvent> nimOnlineObserver = new RoutedEventObserver(this, 0);

    private final Observer<ArrayList<ChannelCommonEvent>> nimOfflineObserver = new RoutedSyncObserver(this, 0);

    private final Observer<InviteAckEvent> otherClientEvent = new RoutedNotifyObserver(this, 0);

    /** RoutedNotifyObserver's target: another device of this account accepted or rejected the invitation. */
    static void onOtherClientInviteAck(NECallEngineImpl engine, InviteAckEvent toEvent) {
        engine.handleOtherClientInviteAck(toEvent);
    }

    /**
     * Handles the case where another login of the same account answered or declined the invitation
     * on this device; events for a different channel id are ignored.
     */
    private void handleOtherClientInviteAck(InviteAckEvent toEvent) {
        ALog.i(TAG, "otherClientEvent :" + toEvent.getEventType().name());
        ChannelBaseInfo channelBaseInfo = toEvent.getChannelBaseInfo();
        // With no base info the channel check is skipped and the event is still applied to
        // whatever call is current.
        if (channelBaseInfo != null) {
            String channelId = channelBaseInfo.getChannelId();
            if (!TextUtils.equals(recorder.imChannelId(), channelId)) {
                ALog.i(
                        TAG,
                        "filter otherClientEvent event. Current im channelId is "
                                + recorder.imChannelId()
                                + ", receive im channelId is "
                                + channelId);
                return;
            }
        }
        // Only the local state is cleared here, with no signal sent and no RTC leave, because the
        // other device already answered the channel; notifyCallEnd runs first, while
        // recorder.callId still holds the id to report.
        switch (toEvent.getEventType()) {
            case ACCEPT:
                notifyCallEnd(18, "had be accepted by other");
                // 被其他客户端接听，reset state
                resetState();
                break;
            case REJECT:
                notifyCallEnd(17, "had be rejected by other");
                // 被其他客户端拒绝，reset state
                resetState();
                break;
            default:
                break;
        }
    }

    /**
     * 登录态变化的监听
     */
    private final Observer<StatusCode> loginStatus = this::onLoginStatusChanged;

    /**
     * Passes straight through to the RTC extension and returns its code; rtcCallExtension is
     * assigned in setup, so this and the other media methods need setup to have run.
     */
    @Override
    public int muteLocalAudio(boolean mute) {
        ALog.iApi(TAG, new ParameterMap("muteLocalAudio").append("isMute", mute));
        EventReporter.CallKitApiEvent reporter = new EventReporter.CallKitApiEvent("muteLocalAudio");
        int ret = rtcCallExtension.muteLocalAudioStream(mute);
        reporter.callId(recorder.callId).code(ret).param("muted", mute).toReport();
        return ret;
    }

    @Override
    public int muteLocalVideo(boolean muted) {
        ALog.iApi(TAG, new ParameterMap("muteLocalVideo").append("isMute", muted));
        EventReporter.CallKitApiEvent reporter = new EventReporter.CallKitApiEvent("muteLocalVideo");
        int ret = rtcCallExtension.muteLocalVideoStream(muted);
        reporter.callId(recorder.callId).code(ret).param("muted", muted).toReport();
        return ret;
    }

    @Override
    public NECallInfo getCallInfo() {
        NECallInfo callInfo = TypeConvertor.toNECallInfo(recorder);
        ALog.iApi(TAG, new ParameterMap("getCallInfo").append("callInfo", callInfo));
        return callInfo;
    }

    /**
     * The value is stored, not applied to a running countdown: it takes effect at the next
     * startCount and is also the limit handed to isValid when queued signals are replayed.
     */
    @Override
    public void setTimeout(long timeout) {
        ALog.iApi(TAG, new ParameterMap("setTimeout").append("millisecond", timeout));
        EventReporter.CallKitApiEvent reporter = new EventReporter.CallKitApiEvent("setTimeout");
        recorder.configInfo.timeout = timeout;
        reporter.callId(recorder.callId).param("time", timeout).toReport();
    }

    /**
     * audio2Video carries enableSwitchVideoConfirm and video2Audio carries
     * enableSwitchAudioConfirm; these flags decide whether a type switch is applied at once or
     * offered to the delegate with state 1.
     */
    @Override
    public NECallConfig getCallConfig() {
        ALog.iApi(TAG, new ParameterMap("getCallConfig").append("recorder", recorder));
        return new NECallConfig(
                recorder.configInfo.enableSignalOffline,
                recorder.configInfo.audio2Video,
                recorder.configInfo.video2Audio);
    }

    @Override
    public void setCallConfig(NECallConfig callConfig) {
        ALog.iApi(TAG, new ParameterMap("setCallConfig").append("config", callConfig));
        EventReporter.CallKitApiEvent reporter = new EventReporter.CallKitApiEvent("setCallConfig");
        // A null config leaves every setting unchanged but is still reported.
        if (callConfig != null) {
            recorder.configInfo.audio2Video = callConfig.enableSwitchVideoConfirm;
            recorder.configInfo.video2Audio = callConfig.enableSwitchAudioConfirm;
            recorder.configInfo.enableSignalOffline = callConfig.enableOffline;
        }
        reporter.callId(recorder.callId).params(callConfig).toReport();
    }

    @Override
    public int setupLocalView(NERtcVideoView videoRender) {
        ALog.iApi(TAG, new ParameterMap("setupLocalView").append("videoRender", videoRender));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("setupLocalView");
        apiEvent.callId(recorder.callId).param("view", String.valueOf(videoRender));
        int ret = rtcCallExtension.setupLocalVideoCanvas(videoRender);
        apiEvent.code(ret).toReport();
        return ret;
    }

    @Override
    public int setupRemoteView(NERtcVideoView videoRender) {
        ALog.iApi(
                TAG,
                new ParameterMap("setupRemoteView")
                        .append("videoRender", videoRender)
                        .append("rtcUid", recorder.otherUser.rtcUid));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("setupRemoteView");
        apiEvent.callId(recorder.callId).param("view", String.valueOf(videoRender));
        // The peer's RTC uid is learned from signalling member lists (batchUpdateRtcUid) or join
        // events; until then 130001 is returned and the RTC layer is not touched.
        long rtcUid = recorder.otherUser.rtcUid;
        if (rtcUid == 0) {
            String msg = "setupRemoteView, current userId " + recorder.otherUser.accId + ",map rtcUid is 0";
            ALog.e(TAG, msg);
            apiEvent.code(130001).msg(msg).toReport();
            return 130001;
        }
        int ret = rtcCallExtension.setupRemoteVideoCanvas(videoRender, rtcUid);
        apiEvent.code(ret).toReport();
        return ret;
    }

    @Override
    public void switchCamera() {
        ALog.iApi(TAG, new ParameterMap("switchCamera"));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("switchCamera");
        rtcCallExtension.switchCamera();
        apiEvent.callId(recorder.callId).toReport();
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        ALog.iApi(TAG, new ParameterMap("enableLocalVideo").append("enable", enable));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("enableLocalVideo");
        int ret = rtcCallExtension.enableLocalVideo(enable);
        apiEvent.callId(recorder.callId).code(ret).param("enable", enable).toReport();
        return ret;
    }

    @Override
    public void addCallDelegate(NECallEngineDelegate delegate) {
        ALog.iApi(TAG, new ParameterMap("addCallDelegate").append("delegate", delegate));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("addCallDelegate");
        delegateMgr.addCallback(delegate);
        apiEvent.callId(recorder.callId).param("delegate", String.valueOf(delegate)).toReport();
    }

    @Override
    public void removeCallDelegate(NECallEngineDelegate delegate) {
        ALog.iApi(TAG, new ParameterMap("removeCallDelegate").append("delegate", delegate));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("removeCallDelegate");
        delegateMgr.removeCallback(delegate);
        apiEvent.callId(recorder.callId).param("delegate", String.valueOf(delegate)).toReport();
    }

    @Override
    public void setCallRecordProvider(NERecordProvider recordProvider) {
        // No null check: a null provider silently turns off record delivery in notifyRecord.
        this.recordProvider = recordProvider;
    }

    /**
     * Outgoing call: checks state, creates a call id, starts RTC, fills the recorder, pre-joins
     * RTC, then sends the signalling call; success, cancel-before-channel and failure are all
     * resolved in the callback.
     */
    @Override
    public void call(NECallParam callParam, NEResultObserver<CommonResult<NECallInfo>> callBack) {
        ALog.iApi(TAG, new ParameterMap("call").append("param", callParam).append("callBack", callBack));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("call").params(callParam);
        // canOperate(1) returns 0 when a new call may start; any other value is handed to callBack
        // as the error code and nothing else changes.
        int canCall = recorder.canOperate(1);
        if (canCall != 0) {
            String msg = "call status error: status = " + recorder.currentState;
            ALog.e(TAG, msg);
            notifyFailResult(callBack, canCall, "status Error");
            apiEvent.code(canCall).msg(msg).toReport();
        } else {
            String callId = UUID.randomUUID().toString();
            // The id is flagged before anything can fail, so every later failure path can still
            // deliver one onCallEnd for it.
            callEndFlagSet.add(callId);
            connectRateData.clear();
            connectRateData.callId(callId).joinRtcWhenCall(recorder.configInfo.enableJoinRtcWhenCall).isCaller(true);
            apiEvent.callId(callId);
            recorder.currentState.callOut();
            // The call id is set before RTC starts, so an RTC start-up failure ends this call (4).
            recorder.callId = callId;
            connectRateData.rtcInitCostTimeStart();
            rtcCallExtension.doCallOutAction();
            connectRateData.rtcInitCostTimeEnd();
            // Status back at 0 means the call was already ended during RTC start-up
            // (handleSdkInitFailed terminates with 4 when not idle), so the caller only gets the
            // failure result here.
            if (recorder.currentState.getStatus() == 0) {
                apiEvent.code(4).msg("init rtc error.").toReport();
                notifyFailResult(callBack, 4, "init rtc error.");
                return;
            }
            recorder.isCaller = true;
            recorder.imInfo.globalExtraCopy = callParam.globalExtraCopy;
            recorder.imInfo.channelType = TypeConvertor.toChannelType(callParam.callType);
            recorder.imInfo.requestId = callId;
            recorder.imInfo.extraInfo = callParam.extraInfo;
            recorder.otherUser.accId = callParam.accId;
            // Without a caller-supplied name the RTC channel is a random UUID with dashes removed,
            // a 32-character hex string.
            if (!TextUtils.isEmpty(callParam.rtcChannelName)) {
                recorder.rtcInfo.channelName = callParam.rtcChannelName;
            } else {
                recorder.rtcInfo.channelName = UUID.randomUUID().toString().replace("-", "");
            }
            // preJoinRtc runs before signalling so that, in fast-call mode, the RTC channel
            // request parameters are already in the recorder when SignalHelper.call builds the
            // invitation.
            preJoinRtc();
            ALog.i(TAG, new ParameterMap("call").append("recorder", recorder).toValue());
            connectRateData.callCostTimeStart().waitTimeStart().startTime();
            SignalHelper.call(
                    recorder,
                    getPushConfig(callParam.pushConfig),
                    callResult -> {
                        connectRateData.callCostTimeEnd();
                        CallExResult callExResult = callResult.data;
                        int code = callResult.code;
                        ALog.i(TAG, new ParameterMap("callResult").append("code", code).toValue());
                        NECallLocalActionMgr.getInstance().onLocalAction(1, code, callResult);
                        apiEvent.code(callResult.toCallResult().code);
                        // 内部超时取消掉了，不再回调 onCallConnected 等通知
                        if (code == 200 && callExResult != null) {
                            // The user hung up while the invitation was in flight, so the channel
                            // id now known is used to cancel it, a record of kind 2 is sent and
                            // callBack gets no result in this branch.
                            if (toBeCancelledInfo != null && TextUtils.equals(callId, toBeCancelledInfo.callId)) {
                                SignalHelper.cancel(
                                        new InviteParamBuilder(
                                                callExResult.getChannelFullInfo().getChannelId(),
                                                toBeCancelledInfo.otherUserAccId,
                                                toBeCancelledInfo.requestId)
                                                .offlineEnabled(true)
                                                .customInfo(toBeCancelledInfo.extraInfo),
                                        null
                                );
                                notifyRecord(
                                        new NERecord(
                                                toBeCancelledInfo.otherUserAccId, toBeCancelledInfo.channelType.getValue(), 2));
                                toBeCancelledInfo = null;
                                apiEvent.msg("exist toBeCancelledInfo with callId is " + callId).toReport();
                                return;
                            }

                            // The call was ended by other means while signalling was pending; the
                            // channel info is discarded rather than stored into a reset recorder.
                            if (recorder.currentState.getStatus() == 0) {
                                String errMsg =
                                        "callResult error state:IDLE, channelId is "
                                                + callExResult.getChannelFullInfo().getChannelId();
                                ALog.e(TAG, errMsg);
                                apiEvent.msg(errMsg).toReport();
                                return;
                            }
                            recorder.imInfo.fullInfo = callExResult.getChannelFullInfo();
                            recorder.imInfo.channelId = callExResult.getChannelFullInfo().getChannelId();
                            recorder.imInfo.channelName = callExResult.getChannelFullInfo().getChannelName();
                            recorder.rtcInfo.token =
                                    callExResult.getChannelFullInfo().getChannelBaseInfo().getNertcToken();
                            recorder.rtcInfo.responseForChannelInfo =
                                    callExResult
                                            .getChannelFullInfo()
                                            .getChannelBaseInfo()
                                            .getNertcJoinRoomResponse();
                            // Members returned with the channel give the RTC uids that
                            // setupRemoteView and the join handlers need.
                            recorder.batchUpdateRtcUid(callExResult.getChannelFullInfo().getMembers());
                            // The countdown starts only now, so the timeout measures waiting for
                            // the callee, not the signalling round trip.
                            startCount(recorder.callId);
                            NECallInfo info = TypeConvertor.toNECallInfo(recorder);
                            notifySuccessResult(callBack, info);
                            ALog.i(
                                    TAG,
                                    new ParameterMap("call")
                                            .append(
                                                    "isJoinRtcWhenCall",
                                                    rtcCallExtension.isJoinRtcWhenCall())
                                            .toValue());
                            // When RTC is joined at call time the caller is already in the channel
                            // on accept; otherwise handleAcceptEvent does the join when the peer
                            // accepts.
                            if (rtcCallExtension.isJoinRtcWhenCall()) {
                                joinRtc();
                            }
                            apiEvent.msg(info).toReport();
                        } else {
                            if (callExResult == null) {
                                ALog.e(TAG, new ParameterMap("callResult").append("result", "null").toValue());
                            }
                            String errMsg = "signal call failed, with im code " + code;
                            // Any non-200 code or missing result ends the call with reason 7 and
                            // then passes the raw IM code to callBack.
                            terminal(callId, 7, 7, errMsg);
                            notifyFailResult(callBack, code, "signal call failed, with code:" + code);
                            apiEvent
                                    .code(7)
                                    .msg(errMsg)
                                    .toReport();
                        }
                    });
        }
    }

    /**
     * Callee accept: checks errorCode(5), starts RTC, then either joins and accepts the signalling
     * channel in one step (no channel info yet) or only accepts; every route ends in
     * doActionAfterAccept.
     */
    @Override
    public void accept(NEResultObserver<CommonResult<NECallInfo>> callBack) {
        ALog.iApi(TAG, new ParameterMap("accept").append("recorder", recorder));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("accept");
        apiEvent.callId(recorder.callId);
        int canAccept = recorder.currentState.errorCode(5);
        if (canAccept != 0) {
            String msg = "accept status error, status = " + recorder.currentState.getStatus();
            ALog.e(TAG, "accept status error, status = " + recorder.currentState.getStatus());
            notifyFailResult(callBack, canAccept, "accept status error, code is  = " + canAccept);
            apiEvent.code(canAccept).msg(msg).toReport();
        } else {
            connectRateData
                    .callId(recorder.callId)
                    .isCaller(false)
                    .acceptTimeStart()
                    .isAccepted(true)
                    .waitTimeEnd();
            // Only initRtcMode 3 starts RTC and pre-joins at accept time; modes 1 and 2 pre-join
            // when the invitation arrives in handleInviteEvent.
            if (recorder.configInfo.initRtcMode == 3) {
                connectRateData.rtcInitCostTimeStart();
            }
            rtcCallExtension.doAcceptCallAction();
            if (recorder.configInfo.initRtcMode == 3) {
                connectRateData.rtcInitCostTimeEnd();
            }
            if (recorder.configInfo.initRtcMode == 3) {
                preJoinRtc();
            }
            // 尚未获取到通道信息时，加入通道并接受邀请
            if (recorder.imInfo.fullInfo == null) {
                SignalHelper.joinAndAccept(recorder, joinAndAcceptResult -> {
                    ChannelFullInfo channelFullInfo = null;
                    if (joinAndAcceptResult.data != null) {
                        channelFullInfo = joinAndAcceptResult.data.getChannelFullInfo();
                    }
                    int code = joinAndAcceptResult.code;
                    if (code == 10407) {
                        // 已接听, 切换为 accept
                        SignalHelper.accept(
                                recorder,
                                new QueryMembersResultRouter(this, apiEvent, callBack));
                    } else {
                        // A transport-level success can still carry a call status other than 200,
                        // and that status then becomes the code judged in doActionAfterAccept.
                        if (joinAndAcceptResult.isSuccessful() && joinAndAcceptResult.data != null) {
                            if (joinAndAcceptResult.data.getCallStatus() != 200) {
                                code = joinAndAcceptResult.data.getCallStatus();
                            }
                        }
                        doActionAfterAccept(apiEvent, code, channelFullInfo, callBack);
                    }
                });
            } else {
                // The recorder already holds channel info from the auto join in handleInviteEvent,
                // so only the accept signal is needed; its result comes back through
                // onApiResponse.
                SignalHelper.accept(
                        recorder,
                        new HangupResultRouter(this, apiEvent, callBack, 1));
            }
        }
    }

    /**
     * Both router targets judge the result with the channel info already stored in the recorder,
     * which is null after the 10407 fallback.
     */
    private void onAcceptJoinedResult(EventReporter.CallKitApiEvent apiEvent, NEResultObserver callBack, CommonResult data) {
        doActionAfterAccept(apiEvent, data.code, recorder.imInfo.fullInfo, callBack);
    }

    private void onAcceptSignalResult(EventReporter.CallKitApiEvent apiEvent, NEResultObserver callBack, CommonResult data) {
        doActionAfterAccept(apiEvent, data.code, recorder.imInfo.fullInfo, callBack);
    }

    /** QueryMembersResultRouter's target: the result of joining RTC after accept. */
    public static void onApiResult(NECallEngineImpl engine, EventReporter.CallKitApiEvent apiEvent, NEResultObserver callBack, CommonResult data) {
        engine.onAcceptJoinedResult(apiEvent, callBack, data);
    }

    /** HangupResultRouter's target: the result of the accept signal. */
    public static void onApiResponse(NECallEngineImpl engine, EventReporter.CallKitApiEvent apiEvent, NEResultObserver callBack, CommonResult data) {
        engine.onAcceptSignalResult(apiEvent, callBack, data);
    }

    /**
     * Turns an accept outcome into state: on 200 it stores channel info, answers callBack and
     * joins RTC; 10410 is answered as a repeated success; anything else ends the call with notify
     * reason 21.
     */
    private void doActionAfterAccept(
            EventReporter.CallKitApiEvent apiEvent,
            int code,
            ChannelFullInfo channelFullInfo,
            NEResultObserver<CommonResult<NECallInfo>> callBack) {
        ALog.i(TAG, new ParameterMap("acceptResult").append("code", code).toValue());
        NECallLocalActionMgr.getInstance().onLocalAction(3, code, null);
        // Stored before the code is checked, so a failed accept also overwrites the recorder's
        // channel info.
        recorder.imInfo.fullInfo = channelFullInfo;
        connectRateData.acceptTimeEnd();
        if (code == 200 || code == 10410) {
            // A repeated accept is answered from the current recorder without the state check or a
            // second RTC join; with a null callBack it instead falls through to the normal success
            // path.
            if (code == 10410
                    && callBack != null) {
                ALog.i(TAG, "accept success again.");
                NECallInfo info = TypeConvertor.toNECallInfo(recorder);
                notifySuccessResult(callBack, info);
                apiEvent.code(code).msg("accept success again.").toReport();
                return;
            }
            // The call may have been cancelled or timed out while the accept was in flight; status
            // must still be 2 for the join to go ahead, else 150001 is returned.
            if (recorder.currentState.getStatus() != 2) {
                notifyFailResult(
                        callBack, 150001, "accept: current state is not STATE_INVITED.");
                apiEvent
                        .code(150001)
                        .msg("accept: current state is not STATE_INVITED.")
                        .toReport();
                return;
            }
            ALog.i(TAG, "accept success");
            // The plain accept that follows 10407 brings no channel info: the RTC join then goes
            // on without it (slow call).
            if (channelFullInfo != null) {
                recorder.rtcInfo.responseForChannelInfo =
                        channelFullInfo.getChannelBaseInfo().getNertcJoinRoomResponse();
                recorder.rtcInfo.token = channelFullInfo.getChannelBaseInfo().getNertcToken();
                recorder.batchUpdateRtcUid(channelFullInfo.getMembers());
            }
            NECallInfo info = TypeConvertor.toNECallInfo(recorder);
            notifySuccessResult(callBack, info);
            joinRtc();
            apiEvent.msg(info).toReport();
        } else {
            String msg = "accept failed: code:" + code;
            // Reason code 0 is sent in the hangup custom info while delegates see 21.
            terminal(recorder.callId, 0, 21, msg);
            notifyFailResult(callBack, code, msg);
            apiEvent.code(code).msg(msg).toReport();
        }
    }

    /**
     * Local hangup: builds options checked against the IM channel id, with state check and record
     * on, then lets terminal send the signal; the call-end notice comes later from the signal
     * result (terminalNotifyType 2).
     */
    @Override
    public void hangup(
            NEHangupParam param, final NEResultObserver<CommonResult<Void>> callBack) {
        if (param == null) {
            param = new NEHangupParam();
        }
        ALog.iApi(TAG, new ParameterMap("hangup").append("param", param).append("recorder", recorder));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("hangup");
        apiEvent.callId(recorder.callId).params(param);
        String channelId = param.channelId;
        // With no channel id given, the current one is used, so the id check in terminal passes
        // for the current call.
        if (TextUtils.isEmpty(channelId)) {
            channelId = recorder.imChannelId();
        }
        // 反射获取 extraCode 的值，如果不为空则使用该值作为 extraCode，否则使用默认值
        Integer extraCode = ReflectUtils.getFieldFromInstance(param, "extraCode", Integer.class);
        // Example: param.channelId "A" while the current channel is "B" makes terminal fail with
        // 130009 and leaves the call running.
        TerminalOptions options
                = new TerminalOptions.Builder()
                .checkId(channelId)
                .checkType(2)
                .reasonCode(extraCode != null ? extraCode : 0)
                .extraInfo(param.extraString)
                .enableStateCheck(true)
                .needRecord(true)
                .terminalNotifyType(2)
                .build();
        // terminal reports success as soon as RTC is left and state reset, before the cancel,
        // reject or close result arrives; that later result raises onCallEnd with 11, 13 or 15.
        terminal(options, result -> {
            CommonResult<Void> report = result.toCallResult();
            notifyResult(callBack, report);
            NECallLocalActionMgr.getInstance().onLocalAction(5, result.code, result);
            apiEvent.code(report.code).toReport();
        });
    }

    /**
     * Sends a control request (cid 3) to change between audio and video; the local side only
     * switches after the signal succeeds, and immediately only when the local confirm flag allows
     * it.
     */
    @Override
    public void switchCallType(
            NESwitchParam switchParam, NEResultObserver<CommonResult<Void>> callBack) {
        ALog.iApi(
                TAG, new ParameterMap("switchCallType").append("param", switchParam).append("recorder", recorder));
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("switchCallType");
        apiEvent.callId(recorder.callId).params(switchParam);
        ChannelType toType = TypeConvertor.toChannelType(switchParam.callType);
        int toCallType = switchParam.callType;
        int toState = switchParam.state;
        // errorCode(7) gates the switch on the current status; a non-zero value is returned
        // unchanged to callBack.
        int canSwitchCallType = recorder.currentState.errorCode(7);
        if (canSwitchCallType != 0) {
            String msg = "switchCallType status error, status = " + recorder.currentState.getStatus();
            ALog.e(TAG, msg);
            notifyFailResult(callBack, canSwitchCallType, null);
            apiEvent.code(canSwitchCallType).msg(msg).toReport();
        } else {
            P2PControlInfo info =
                    P2PControlInfo.instance()
                            .cid(3)
                            .type(switchParam.callType)
                            .state(switchParam.state);
            if (TextUtils.isEmpty(recorder.otherUser.accId)) {
                // userAccId can't be null
                String msg =
                        "switchCallType status error, status = "
                                + recorder.currentState.getStatus()
                                + ", userAccId is null.";
                ALog.e(TAG, msg);
                notifyFailResult(callBack, 130011, null);
                apiEvent.code(130011).msg(msg).toReport();
            } else {
                SignalHelper.control(
                        recorder,
                        info,
                        callResult -> {
                            CommonResult<Void> report = callResult.toCallResult();
                            NECallLocalActionMgr.getInstance()
                                    .onLocalAction(
                                            7,
                                            report.code,
                                            new NECallTypeChangeInfo(switchParam.callType, switchParam.state));
                            notifyResult(callBack, report);
                            // Example: switching audio to video with audio2Video false applies
                            // VIDEO locally (enables local video, notifies state 2), then sends
                            // cid 2 with state 1; with audio2Video true nothing changes locally
                            // until an agreement arrives.
                            if (callResult.code == 200) {
                                ALog.i(TAG, "switchCallType result onSuccess");
                                boolean currentVideo2Audio = recorder.configInfo.video2Audio;
                                boolean currentAudio2Video = recorder.configInfo.audio2Video;
                                if (toState == 1) { // 如果是首次请求
                                    // 为audio且本地不需要confirm或者为video且本地不需要confirm的时候，发送同意
                                    if ((toCallType == ChannelType.AUDIO.getValue() && !currentVideo2Audio)
                                            || (toType == ChannelType.VIDEO && !currentAudio2Video)) {
                                        handleSwitchCallTypeResult(toType, 2);
                                        SignalHelper.control(
                                                recorder,
                                                P2PControlInfo.instance()
                                                        .cid(2)
                                                        .state(1)
                                                        .type(toType.getValue()),
                                                new RoutedCallResultObserver(toType, 0));
                                    }
                                } else if (toState == 2) { // 如果是同意态
                                    handleSwitchCallTypeResult(toType, 2);
                                }
                            }
                            apiEvent.code(report.code).msg(report).toReport();
                        });
            }
        }
    }

    /**
     * Logs, as a warning, the result of the follow-up control signal and the type it concerned.
     */
    static void logSwitchCallTypeCompat(
            ChannelType type, CommonResult baseCallExResult) {
        ALog.w(
                TAG,
                "Compatible with older versions. result is "
                        + baseCallExResult
                        + ", type is "
                        + type);
    }

    /**
     * Tears down in a fixed order: stop the timer, drop pending call-end flags, end any live call
     * silently, release group calls and state, unload the RTC extension, then remove every IM
     * observer registered in preInit.
     */
    @Override
    public void destroy() {
        ALog.i(TAG, "destroy");
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("destroy");
        timer.cancel();
        // Clearing the flags first means the forced terminal below cannot raise onCallEnd for the
        // current call.
        callEndFlagSet.clear();
        if (recorder.currentState.getStatus() != 0) {
            // State check and record are off and notify type 0, so a live call is ended by signal
            // and RTC leave without delegate callbacks.
            terminal(new TerminalOptions.Builder()
                    .checkId(recorder.callId)
                    .reasonCode(0)
                    .terminalNotifyType(0)
                    .enableStateCheck(false)
                    .needRecord(false)
                    .build(), null);
        }
        delegateMgr.clear();
        NEGroupCall.instance().release();
        recorder.destroy();
        toBeClosedChannelQueue.clear();
        EventFilterHelper.reset();
        if (rtcCallExtension != null) {
            rtcCallExtension.onKitUnit();
            // After unloading, the field is reloaded from NECallExtensionMgr instead of being left
            // null.
            rtcCallExtension = NECallExtensionMgr.getInstance().getCallExtension();
        }
        // Passing false unregisters the same observer instances registered in preInit, which is
        // why they are final fields.
        NIMClient.getService(SignallingServiceObserver.class)
                .observeOnlineNotification(nimOnlineObserver, false);
        NIMClient.getService(SignallingServiceObserver.class)
                .observeOfflineNotification(nimOfflineObserver, false);
        NIMClient.getService(SignallingServiceObserver.class)
                .observeOtherClientInviteAckNotification(otherClientEvent, false);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginStatus, false);
        ALog.flush(true);
        apiEvent.toReport();
    }

    /**
     * Returns the live recorder, so any change the caller makes alters the engine's state
     * directly.
     */
    public P2PInfoRecorder getRecorder() {
        ALog.iApi(TAG, new ParameterMap("getRecorder").append("recorder", recorder));
        return recorder;
    }

    /**
     * Stores the account identity and subscribes to online, offline and other-client signalling
     * plus login status; setup calls it, and any exception during registration is only logged.
     */
    public void preInit(String appKey, boolean enableAutoJoinSignalChannel, String accId, long rtcUid) {
        Log.d(TAG, new ParameterMap("preInit").append("enableAutoJoinWhenCalled", enableAutoJoinSignalChannel).append("accId", accId).append("rtcUId", rtcUid).toValue());
        ALog.iApi(TAG, new ParameterMap("preInit").append("enableAutoJoinWhenCalled", enableAutoJoinSignalChannel).append("accId", accId).append("rtcUId", rtcUid));
        recorder.appKey = appKey;
        recorder.configInfo.enableAutoJoinWhenCalled = enableAutoJoinSignalChannel;
        recorder.currentUser.accId = accId;
        recorder.currentUser.rtcUid = rtcUid;
        try {
            NIMClient.getService(SignallingServiceObserver.class)
                    .observeOnlineNotification(nimOnlineObserver, true);
            NIMClient.getService(SignallingServiceObserver.class)
                    .observeOfflineNotification(nimOfflineObserver, true);
            NIMClient.getService(SignallingServiceObserver.class)
                    .observeOtherClientInviteAckNotification(otherClientEvent, true);
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginStatus, true);
            Log.d(TAG, "preInit executed successfully.");
            ALog.i(TAG, "preInit executed successfully.");
        } catch (Throwable e) {
            Log.e(TAG, "preInit error with " + e);
            ALog.e(TAG, "preInit error with " + e);
        }
    }

    /**
     * Initialises the engine: stores the identity and RTC modes in the recorder, starts logging
     * and reporting, registers IM observers via preInit, picks and configures the RTC extension,
     * then initialises networking and group calls.
     */
    @Override
    public void setup(Context context, NESetupConfig config) {
        EventReporter.CallKitApiEvent apiEvent = new EventReporter.CallKitApiEvent("setup");
        Objects.requireNonNull(context, "Context can't be null.");
        Objects.requireNonNull(config, "NESetupConfig can't be null.");
        // The application context is kept so no activity is held; getPushConfig reads string
        // resources from it.
        this.context = context.getApplicationContext();
        String appKey = config.appKey;
        String accId = config.currentUserAccId;
        long rtcUid = config.currentUserRtcUid;
        boolean enableAutoJoinWhenCalled = config.enableAutoJoinSignalChannel;
        boolean enableJoinRtcWhenCall = config.enableJoinRtcWhenCall;
        int initRtcMode = config.initRtcMode;
        recorder.appKey = appKey;
        recorder.configInfo.enableAutoJoinWhenCalled = enableAutoJoinWhenCalled;
        recorder.configInfo.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
        recorder.configInfo.initRtcMode = initRtcMode;
        recorder.currentUser.accId = accId;
        recorder.currentUser.rtcUid = rtcUid;
        ALog.init(context, 1);
        ALog.logFirst(new BasicInfo.Builder()
                .packageName(context)
                .nertcVersion(NERtc.version().versionName)
                .imVersion(NIMClient.getSDKVersion())
                .version(CURRENT_VERSION)
                .platform("Android")
                .build()
        );
        ALog.iApi(TAG, new ParameterMap("setup").append("context", context).append("config", config));
        EventReporter.init(appKey, initRtcMode, accId);
        preInit(appKey, enableAutoJoinWhenCalled, accId, rtcUid);
        // An extension in the config takes priority and is also registered in NECallExtensionMgr,
        // so destroy and later lookups use the same instance.
        if (config.rtcCallExtension != null) {
            this.rtcCallExtension = config.rtcCallExtension;
            NECallExtensionMgr.getInstance().setCallExtension(config.rtcCallExtension);
        } else {
            this.rtcCallExtension = NECallExtensionMgr.getInstance().getCallExtension();
        }
        // set call config before init
        if (rtcCallExtension != null) {
            rtcCallExtension.setInitRtcMode(recorder.initRtcMode());
            rtcCallExtension.setJoinRtcWhenCall(recorder.isEnableJoinRtcWhenCall());
            // notify, delegateMgr and the basic-info supplier are set before onKitInit, so RTC
            // callbacks raised during init already reach this engine.
            rtcCallExtension
                    .configNotify(notify)
                    .configDelegateMgr(delegateMgr)
                    .configBasicInfoProvider(recorder::getBasicInfo)
                    .onKitInit(context, appKey, config.rtcConfig);
        } else {
            ALog.e(TAG, "setup, rtcCallExtension can't be null.");
        }
        NetworkUtils.init(context);
        NEGroupCall.instance().init(appKey, accId, rtcUid);
        apiEvent.paramMap(config.toReportParamMap()).toReport();
    }

    /**
     * Joins the RTC channel for the current call; fast call uses the channel info returned by
     * signalling, slow call lets the RTC layer fetch it with custom user data telling caller and
     * account.
     */
    private void joinRtc() {
        // An RTC uid of 0 cannot join, so the call ends with reason 9 before any RTC work.
        if (recorder.currentUserRtcUid() == 0) {
            ALog.i(TAG, "joinRtc: failed, code is 130001");
            terminal(recorder.callId, 9, 9, "joinRtc: failed, code is 130001");
            return;
        }

        String channelResponseInfo = recorder.rtcInfo.responseForChannelInfo;
        String token = recorder.rtcInfo.token;
        String channelCId = recorder.callId;
        String channelCName = recorder.rtcInfo.channelName;
        long rtcUId = recorder.currentUserRtcUid();
        ALog.i(
                TAG,
                new ParameterMap("joinRtc")
                        .append("token", token)
                        .append("rtcUid", rtcUId)
                        .append("callId", channelCId)
                        .append("channelName", channelCName)
                        .toValue());
        ALog.i(
                TAG,
                new ParameterMap("joinRtc")
                        .append("channelInfoRes", InfoFilterUtils.subInfo(channelResponseInfo, 0.1))
                        .toValue());
        // Falls back to slow call when signalling returned no channel info or fast call is off;
        // the get-channel step disabled in preJoinRtc is enabled again for this path.
        if (TextUtils.isEmpty(channelResponseInfo) || !recorder.configInfo.enableRtcFastCall) {
            connectRateData.isQuickCall(false);
            rtcCallExtension.configGetChannelDisable(false);
            P2PCustomInfo customInfo =
                    P2PCustomInfo.instance()
                            .caller(recorder.isCaller)
                            .accId(recorder.currentUserAccId());
            rtcCallExtension.configCustomUserData(customInfo.toJson());
            ALog.i(TAG, "joinRtc: channelInfo is empty. slow call.");
        } else {
            connectRateData.isQuickCall(true);
            rtcCallExtension.setChannelResponseInfo(channelResponseInfo);
            ALog.i(TAG, "joinRtc: set channelInfo success. fast call.");
        }
        // 初始状态应该根据是否是视频通话动态变化
        if (recorder.channelType() == ChannelType.AUDIO) {
            rtcCallExtension.enableLocalVideo(false);
        } else if (recorder.channelType() == ChannelType.VIDEO) {
            rtcCallExtension.enableLocalVideo(true);
        }
        connectRateData.rtcJoinTimeStart();
        // A synchronous join failure ends the call with reason 5; the asynchronous outcome arrives
        // later in handleJoinChannel, which uses the same reason on failure.
        int joinResult = rtcCallExtension.toJoinChannel(token, recorder.rtcInfo.channelName, recorder.currentUserRtcUid());
        rtcCallExtension.afterJoinChannel();
        if (joinResult != 0) {
            terminal(recorder.callId, 5,
                    5, "joinRtc:join rtc channel failed and rtc code is " + joinResult);
        }
        ALog.i(TAG, new ParameterMap("joinRtcResult").append("resultCode", joinResult).toValue());
    }

    /**
     * Prepares the RTC side before signalling; in fast-call mode it turns off the RTC get-channel
     * step and stores the request parameters in the recorder for the signalling request.
     */
    private void preJoinRtc() {
        ALog.i(TAG, "preJoinRtc");
        rtcCallExtension.beforeJoinChannel();
        if (recorder.configInfo.enableRtcFastCall) {
            rtcCallExtension.configGetChannelDisable(true);
            recorder.rtcInfo.requestForChannelInfo =
                    rtcCallExtension.getChannelRequestParam();
        }
    }

    /**
     * Always runs the before, leave and after steps in that order, even when no channel was
     * joined; the result code is only logged.
     */
    private void leaveRtc() {
        rtcCallExtension.beforeLeaveChannel();
        int leaveChannel = rtcCallExtension.toLeaveChannel();
        rtcCallExtension.afterLeaveChannel();
        ALog.i(TAG, new ParameterMap("leaveRtcResult").append("resultCode", leaveChannel).toValue());
    }

    /**
     * Internal end with no state check and no record; used for timeouts, errors, kicks and RTC
     * events.
     */
    private void terminal(String checkId, int reasonCode, int notifyReason, String msg) {
        TerminalOptions options = new TerminalOptions.Builder()
                .checkId(checkId)
                .reasonCode(reasonCode)
                .notifyReasonCode(notifyReason)
                .reasonMessage(msg)
                .enableStateCheck(false)
                .needRecord(false)
                .build();
        terminal(options, null);
    }

    /**
     * Like the short form but passes fromSignalType, the signal the peer already sent, so the
     * matching doSignal step can close instead of answering it.
     */
    private void terminal(String checkId, int reasonCode, int notifyReason, int fromSignalStatus, String msg, String extraInfo) {
        TerminalOptions options = new TerminalOptions.Builder()
                .checkId(checkId)
                .reasonCode(reasonCode)
                .extraInfo(extraInfo)
                .notifyReasonCode(notifyReason)
                .fromSignalType(fromSignalStatus)
                .reasonMessage(msg)
                .enableStateCheck(false)
                .needRecord(false)
                .build();
        terminal(options, null);
    }

    /**
     * The single exit for a call: validates the id, sends cancel, reject or close according to the
     * status, then leaves RTC, resets state and answers the observer, all before any signal result
     * arrives.
     */
    private void terminal(TerminalOptions options, NEResultObserver<CommonResult<Void>> observer) {
        ALog.i(TAG, new ParameterMap("terminal")
                .append("options", options).append("observer", observer).toValue());
        // checkType 1 compares with the call id, 2 with the IM channel id; an empty current id, or
        // any other type, skips the check.
        String innerId = getInnerId(options.checkType);
        if (!TextUtils.isEmpty(innerId) && !TextUtils.equals(innerId, options.checkId)) {
            String msg = "terminal error," + "current innerId is " + innerId + ", handle checkId is " + options.checkId;
            ALog.e(TAG, msg);
            notifyFailResult(observer, 130009, msg);
            return;
        }
        int canHangUp = recorder.canOperate(2);
        // The state check applies only when requested (hangup); internal ends proceed in any
        // status.
        if (options.enableStateCheck && canHangUp != 0) {
            ALog.e(TAG, "hangup status error, code is " + canHangUp);
            notifyFailResult(observer, canHangUp, "operation error.");
        } else {
            // The clone and the custom info JSON are taken before resetState, so the async signal
            // callbacks keep the ended call's ids, peer and global extra.
            P2PInfoRecorder clone = this.recorder.cloneNew();
            String customInfo = P2PCustomInfo.instance()
                    .globalExtra(this.recorder.imInfo.globalExtraCopy)
                    .hangupReasonCode(options.reasonCode)
                    .extraInfo(options.extraInfo).toJson();
            // Status 1 sends cancel, 2 sends reject, 3 sends close; idle sends nothing.
            if (clone.currentState.getStatus() == 1) {
                doSignalCancelAction(clone, options, customInfo);
            } else if (clone.currentState.getStatus() == 2) {
                doSignalRejectAction(clone, options, customInfo);
            } else if (clone.currentState.getStatus() == 3) {
                doSignalCloseAction(clone, options, customInfo);
            } else {
                if (TextUtils.isEmpty(clone.imChannelId())) {
                    ALog.i(TAG, "terminal with empty channelId.");
                }
            }
            String callId = this.recorder.callId;
            leaveRtc();
            resetState();
            notifySuccessResult(observer, null);
            // Type 1 notifies here at once; type 2 notifies from the signal result handlers; type
            // 0 stays silent.
            if (options.terminalNotifyType == 1) {
                notifyCallEnd(callId, options.notifyReasonCode, options.reasonMessage, options.extraInfo);
            }
        }
    }

    /**
     * When the peer already rejected (fromSignalType 2) only a close is needed; with no IM channel
     * yet, the cancel is deferred to the call() callback through toBeCancelledInfo.
     */
    private void doSignalCancelAction(
            P2PInfoRecorder clone, TerminalOptions options, String customInfo) {
        if (options.fromSignalType == 2) {
            doSignalCloseAction(clone, options, customInfo);
        } else {
            if (TextUtils.isEmpty(clone.imChannelId())) {
                toBeCancelledInfo =
                        new ToBeCancelledInfo(
                                clone.callId,
                                clone.imInfo.requestId,
                                clone.otherUser.accId,
                                clone.channelType(),
                                P2PCustomInfo.instance()
                                        .globalExtra(clone.imInfo.globalExtraCopy)
                                        .hangupReasonCode(options.reasonCode)
                                        .extraInfo(options.extraInfo)
                                        .toJson());
            } else {
                SignalHelper.cancel(
                        clone,
                        options.reasonCode,
                        options.extraInfo,
                        new CallStartResultObserver(this, clone, options, customInfo, 1));
            }
        }
    }

    /**
     * When the peer already cancelled (fromSignalType 1) the reject is replaced by a close.
     */
    private void doSignalRejectAction(
            P2PInfoRecorder clone, TerminalOptions options, String customInfo) {
        if (options.fromSignalType == 1) {
            doSignalCloseAction(clone, options, customInfo);
        } else {
            SignalHelper.reject(
                    clone,
                    options.reasonCode,
                    options.extraInfo,
                    new CallStartResultObserver(this, clone, options, customInfo, 0));
        }
    }

    /** CallStartResultObserver's target: the result of the cancel signal. */
    static void onSignalCancelResult(NECallEngineImpl engine, P2PInfoRecorder clone, TerminalOptions options, String customInfo, CommonResult cancelResult) {
        engine.handleSignalCancelResult(clone, options, customInfo, cancelResult);
    }

    /**
     * Whatever the cancel outcome, a close follows; a failure is also queued for replay after
     * login, and only a 200 raises onCallEnd with 11 under notify type 2.
     */
    private void handleSignalCancelResult(P2PInfoRecorder clone, TerminalOptions options, String customInfo, CommonResult cancelResult) {
        if (!cancelResult.isSuccessful()) {
            // 取消失败的情况，记录待重新登录后补发
            recordToTerminalInfo(
                    clone,
                    options,
                    customInfo,
                    SignallingEventType.CANCEL_INVITE);
        }
        if (options.terminalNotifyType == 2
                && cancelResult.code == 200) {
            notifyCallEnd(clone.callId, 11, null, options.extraInfo);
        }
        // A hangup by the caller during ringing is recorded as kind 2 for the record provider.
        if (options.needRecord) {
            // 主动取消的情况，上报记录
            notifyRecord(
                    new NERecord(
                            clone.otherUser.accId,
                            clone.channelType().getValue(),
                            2));
        }
        // 取消后主动close，关闭通道
        doSignalCloseAction(clone, options, customInfo);
    }

    /** CallStartResultObserver's target: the result of the reject signal. */
    static void onSignalRejectResult(NECallEngineImpl engine, P2PInfoRecorder clone, TerminalOptions options, String customInfo, CommonResult rejectResult) {
        engine.handleSignalRejectResult(clone, options, customInfo, rejectResult);
    }

    /**
     * A failed reject is queued for replay; a close follows only when the reject neither succeeded
     * (200) nor returned 10409.
     */
    private void handleSignalRejectResult(P2PInfoRecorder clone, TerminalOptions options, String customInfo, CommonResult rejectResult) {
        if (!rejectResult.isSuccessful()) {
            // 拒绝失败的情况，记录待重新登录后补发
            recordToTerminalInfo(
                    clone, options, customInfo, SignallingEventType.REJECT);
        }
        if (options.terminalNotifyType == 2
                && rejectResult.code == 200) {
            notifyCallEnd(clone.callId, 13, null, options.extraInfo);
        }
        int code = rejectResult.code;
        // 拒绝未成功时主动close，关闭通道
        if (code != 200
                && code != 10409) {
            doSignalCloseAction(clone, options, customInfo);
        }
    }

    /**
     * fromSignalType 3 means the peer closed the channel, so no close is sent; otherwise a failed
     * close is queued and a 200 notifies 15 under notify type 2.
     */
    private void doSignalCloseAction(
            P2PInfoRecorder clone, TerminalOptions options, String customInfo) {
        if (options.fromSignalType == 3) {
            return;
        }
        SignalHelper.close(
                clone,
                customInfo,
                closeResult -> {
                    if (!closeResult.isSuccessful()) {
                        // 关闭通道失败
                        recordToTerminalInfo(clone, options, customInfo, SignallingEventType.CLOSE);
                    }
                    if (options.terminalNotifyType == 2
                            && closeResult.code == 200) {
                        notifyCallEnd(clone.callId, 15, null, options.extraInfo);
                    }
                });
    }

    /**
     * Runs after RTC is left: clears pending join pairing, the countdown, the recorder and the
     * event dedup filter, then lets the extension reset its own call state.
     */
    private void resetState() {
        ALog.i(TAG, "reset State!");
        NECallLocalActionMgr.getInstance().onLocalAction(6, 0, null);
        SyncJoinEventDispatcher.clear();
        timer.cancel();
        recorder.reset();
        EventFilterHelper.reset();
        rtcCallExtension.doResetCallStateAction();
    }

    /**
     * Each tick stops the timer once the call has left statuses 1 and 2; finishing while still in
     * 1 or 2 records a timeout (kind 4) for a caller and ends the call with reason 2.
     */
    private void startCount(String callId) {
        timer.start(
                callId,
                recorder.configInfo.timeout,
                new NECountDownTimer.TimerNotify() {
                    @Override
                    public void onFinish() {
                        ALog.i(TAG, "countdown finish!");
                        if ((recorder.currentState.getStatus() == 1
                                || recorder.currentState.getStatus() == 2)) {
                            // 主叫方记录
                            if (recorder.isCaller
                                    && !TextUtils.isEmpty(recorder.otherUser.accId)
                                    && recorder.channelType() != null) {
                                notifyRecord(new NERecord(recorder.otherUser.accId, recorder.channelType().getValue(), 4));
                            }
                            terminal(recorder.callId, 2, 2, "local time out.");
                        }
                    }

                    @Override
                    public void onTick(String callId, long tick) {
                        if (!(recorder.currentState.getStatus() == 1
                                || recorder.currentState.getStatus() == 2)) {
                            timer.cancel();
                            ALog.i(TAG, "countdown cancel tick!");
                        }
                    }
                });
        ALog.i(TAG, "countdown start!");
    }

    /**
     * Success is always code 0 with message "success", regardless of the code the IM layer
     * returned.
     */
    private void notifySuccessResult(NEResultObserver observer, Object data) {
        CommonResult result = new CommonResult(0, "success", null, data);
        notifyResult(observer, result);
    }

    /**
     * The error is passed through toCallResult before delivery, so callers see the converted form,
     * not the raw pair.
     */
    private <T> void notifyFailResult(
            NEResultObserver observer, int errorCode, String errorMsg) {
        CommonResult<T> result = new CommonResult<>(errorCode, errorMsg);
        CommonResult callExResult = result.toCallResult();
        notifyResult(observer, callExResult);
    }

    private <T> void notifyResult(
            NEResultObserver<CommonResult<T>> observer, CommonResult<T> callExResult) {
        ALog.i(
                TAG,
                new ParameterMap("notifyResult")
                        .append("observer", observer)
                        .append("result", callExResult)
                        .toValue());
        // A null observer is allowed; the result is then only logged.
        if (observer == null) {
            return;
        }
        observer.onResult(callExResult);
    }

    private void notifyCallEnd(int errorCode, String errorMsg) {
        notifyCallEnd(recorder.callId, errorCode, errorMsg, null);
    }
    /**
     * Example: a cancel that succeeds raises onCallEnd with 11 and removes the id; the close that
     * follows also succeeds but its 15 is dropped because the id is gone.
     */
    private void notifyCallEnd(
            String callId, int errorCode, String errorMsg, String extraInfo) {
        boolean contains = callEndFlagSet.remove(callId);
        ALog.i(
                TAG,
                new ParameterMap("notifyCallEnd")
                        .append("errorCode", errorCode)
                        .append("message", errorMsg)
                        .append("contains", contains)
                        .append("callId", callId)
                        .append("extraInfo", extraInfo)
                        .toValue());
        if (!contains) {
            return;
        }
        // The connect metrics go out with the end report only when they form a valid record.
        if (connectRateData.isValid()) {
            EventReporter.reportCommonEvent(connectRateData);
        }
        NECallEndInfo info = new NECallEndInfo(errorCode, errorMsg, extraInfo);
        delegateMgr.onCallEnd(info);
    }

    /**
     * The member's RTC uid is stored first, then the event is given to SyncJoinEventDispatcher,
     * the same dispatcher whose handleSync callbacks supply the account id in handleUserJoined and
     * handleUserLeave.
     */
    private void handleJoinEvent(UserJoinEvent toEvent) {
        MemberInfo memberInfo = toEvent.getMemberInfo();
        recorder.batchUpdateRtcUid(Collections.singletonList(memberInfo));
        SyncJoinEventDispatcher.sendJoinEvent(recorder, toEvent);
    }

    /**
     * Caller side: the peer accepted, so the ringing time ends and RTC is joined now unless it was
     * joined when the call was placed.
     */
    private void handleAcceptEvent(InviteAckEvent toEvent) {
        ALog.i(
                TAG,
                "accept by user from "
                        + toEvent.getFromAccountId()
                        + ", isJoinRtcWhenCall: "
                        + rtcCallExtension.isJoinRtcWhenCall());
        connectRateData.waitTimeEnd();
        if (!rtcCallExtension.isJoinRtcWhenCall()) {
            joinRtc();
        }
    }

    /**
     * Peer closed the channel: its hangup reason (default 0) is reused, delegates see 16 when that
     * reason is 0, and fromSignalType 3 stops a second close.
     */
    private void handleCloseEvent(ChannelCloseEvent toEvent) {
        P2PCustomInfo customInfo = P2PCustomInfo.fromJson(toEvent.getCustomInfo());
        int code = 0;
        String extraInfo = null;
        if (customInfo != null) {
            code = customInfo.getHangupReasonCode(0);
            extraInfo = customInfo.getExtraInfo();
        }
        terminal(recorder.callId, code, code == 0 ? 16 : code, 3, "close by user from " + toEvent.getFromAccountId(), extraInfo);
    }

    /**
     * Peer cancelled: the reason from custom info is kept only if it is 2, any other value becomes
     * 12; sent reason 0 and fromSignalType 1 make terminal close instead of rejecting.
     */
    private void handleCancelEvent(CanceledInviteEvent toEvent) {
        ALog.i(TAG, "accept cancel signaling request Id = " + toEvent.getRequestId());
        String msg;
        int code = 12;
        String extraInfo = null;
        P2PCustomInfo customInfo = P2PCustomInfo.fromJson(toEvent.getCustomInfo());
        if (customInfo != null) {
            code = customInfo.getHangupReasonCode(12);
            extraInfo = customInfo.getExtraInfo();
        }
        if (code == 2) {
            msg = "cancel by user from " + toEvent.getFromAccountId() + " timeout. ";
        } else {
            msg = "cancel by user from " + toEvent.getFromAccountId() + " timeout. ";
            code = 12;
        }
        ALog.i(TAG, msg);
        terminal(recorder.callId, 0, code, 1, msg, extraInfo);
    }

    /**
     * Peer rejected: busy (raw info "601" or reason 3) gives notify 3, sent reason 3 and record 5;
     * reason 2 gives notify 2 and record 4; anything else gives notify 14 and record 3.
     */
    private void handleRejectEvent(InviteAckEvent toEvent) {
        int code = 14;
        String extraInfo = null;
        int record = 3;
        String customInfo = toEvent.getCustomInfo();
        P2PCustomInfo info = P2PCustomInfo.fromJson(customInfo);
        if (info != null) {
            code = info.getHangupReasonCode(14);
            extraInfo = info.getExtraInfo();
        }

        int realCode = code;
        int reasonCode = 0;
        String msg;
        ChannelType channelType = recorder.channelType();
        if (TextUtils.equals(customInfo, BUSY_LINE) || realCode == 3) {
            msg = "reject as busy from " + toEvent.getFromAccountId();
            ALog.i(TAG, msg);
            reasonCode = 3;
            realCode = 3;
            record = 5;
        } else if (realCode == 2) {
            msg = "reject by user from " + toEvent.getFromAccountId() + " timeout.";
            ALog.i(TAG, msg);
            realCode = 2;
            record = 4;
        } else {
            msg = "reject by user from " + toEvent.getFromAccountId();
            ALog.i(TAG, msg);
            realCode = 14;
        }

        // The record carries the account that rejected and is skipped when no call type is known.
        if (channelType != null) {
            notifyRecord(
                    new NERecord(
                            toEvent.getFromAccountId(), channelType.getValue(), record));
        }
        terminal(recorder.callId, reasonCode, realCode, 2, msg, extraInfo);
    }

    /**
     * Incoming invitation: custom info must decode; when idle with no group call it becomes the
     * current call, otherwise it is rejected as busy.
     */
    private void handleInviteEvent(InvitedEvent toEvent) {
        P2PCustomInfo customInfo = P2PCustomInfo.fromJson(toEvent.getCustomInfo());
        if (customInfo == null) {
            ALog.e(TAG, "handleInviteEvent:When receive invite event, the customInfo is null.");
            return;
        }
        String callId = customInfo.getCallId();
        // The id is flagged before the busy check, so the flag set also holds ids of invitations
        // rejected as busy.
        callEndFlagSet.add(callId);
        if (recorder.currentState.getStatus() == 0
                && NEGroupCall.instance().currentGroupCallInfo() == null) {
            connectRateData.clear();
            connectRateData
                    .callId(callId)
                    .isCaller(false)
                    .waitTimeStart()
                    .startTime();
            // Status moves to invited before RTC starts, so a start-up failure sees a non-idle
            // state and ends the call with reason 4.
            recorder.currentState.onInvited();
            connectRateData.rtcInitCostTimeStart();
            rtcCallExtension.doReceiveCallAction();
            connectRateData.rtcInitCostTimeEnd();
            recorder.callId = customInfo.getCallId();
            recorder.isCaller = false;
            recorder.otherUser.accId = toEvent.getFromAccountId();
            recorder.imInfo.channelId = toEvent.getChannelBaseInfo().getChannelId();
            recorder.imInfo.channelName = toEvent.getChannelBaseInfo().getChannelName();
            recorder.imInfo.requestId = toEvent.getRequestId();
            recorder.imInfo.channelType = toEvent.getChannelBaseInfo().getType();
            recorder.imInfo.globalExtraCopy = customInfo.getGlobalExtra();
            recorder.imInfo.extraInfo = customInfo.getExtraInfo();
            recorder.rtcInfo.channelName = customInfo.getChannelName();
            if (recorder.configInfo.initRtcMode == 1
                    || recorder.configInfo.initRtcMode == 2) {
                preJoinRtc();
            }
            boolean enableAutoJoinWhenCalled = recorder.configInfo.enableAutoJoinWhenCalled;
            ALog.i(
                    TAG, "handle valid invitation with support switch is " + enableAutoJoinWhenCalled);
            // With auto join the countdown and onReceiveInvited wait for the channel join; the
            // result is dropped if the status is no longer 2, and channel info is kept only if the
            // call id still matches.
            if (enableAutoJoinWhenCalled) {
                // 开启主动join行为时，调用以下接口
                SignalHelper.join(
                        recorder,
                        new P2PResultObserver<CommonResult<ChannelFullInfo>>(recorder.callId) {
                            @Override
                            public void onResult(String callId, CommonResult<ChannelFullInfo> result) {
                                int state = recorder.currentState.getStatus();
                                if (state != 2) {
                                    ALog.e(TAG, "join result was fetched with wrong state " + state);
                                    return;
                                }
                                ALog.i(
                                        TAG,
                                        "join im channel result is " + result + ", callId is " + callId);
                                if (TextUtils.equals(callId, recorder.callId)) {
                                    recorder.imInfo.fullInfo = result.data;
                                }
                                startCount(callId);
                                delegateMgr.onReceiveInvited(TypeConvertor.toInviteInfo(recorder));
                            }
                        });
            } else {
                startCount(recorder.callId);
                delegateMgr.onReceiveInvited(TypeConvertor.toInviteInfo(recorder));
            }
        } else {
            ALog.i(
                    TAG,
                    "user is busy status =  "
                            + recorder.currentState.getStatus());
            // 忙线，拒绝此次邀请
            SignalHelper.reject(
                    new InviteParamBuilder(
                            toEvent.getChannelBaseInfo().getChannelId(),
                            toEvent.getFromAccountId(),
                            toEvent.getRequestId())
                            .offlineEnabled(true)
                            .customInfo(
                                    P2PCustomInfo.instance()
                                            .globalExtra(customInfo.getGlobalExtra())
                                            .hangupReasonCode(3)
                                            .toJson()),
                    null);
        }
    }

    /**
     * Returns the id that terminal compares with options.checkId, or null for unknown check types.
     */
    private String getInnerId(int checkType) {
        String innerId = null;
        if (checkType == 1) {
            innerId = recorder.callId;
        } else if (checkType == 2) {
            innerId = recorder.imChannelId();
        }
        return innerId;
    }

    /**
     * The recorder parameter is the snapshot from terminal, not the field, so replay after login
     * targets the ended call's channel.
     */
    private void recordToTerminalInfo(
            P2PInfoRecorder recorder,
            TerminalOptions options,
            String customInfo,
            SignallingEventType eventType) {
        ToTerminalCall info =
                new ToTerminalCall(recorder, options, customInfo, eventType);
        toBeClosedChannelQueue.offer(info);
    }

    /**
     * Accepts events for the current IM channel, plus INVITE for any channel; an INVITE also needs
     * a version and an RTC channel name in its custom info, and repeated events are dropped by
     * EventFilterHelper.
     */
    private void handleIMEvent(ChannelCommonEvent toEvent) {
        SignallingEventType eventType = toEvent.getEventType();
        ChannelBaseInfo channelBaseInfo = toEvent.getChannelBaseInfo();
        if (channelBaseInfo == null) {
            return;
        }
        ALog.i(
                TAG,
                "handle IM Event type =  " + eventType + " channelId = " + channelBaseInfo.getChannelId());
        ALog.i(TAG, "handle IM Event type =  " + eventType + " customInfo = " + toEvent.getCustomInfo());

        String channelId = channelBaseInfo.getChannelId();
        if (TextUtils.equals(recorder.imChannelId(), channelId)
                || eventType == SignallingEventType.INVITE) {
            if (eventType == SignallingEventType.INVITE) {
                P2PCustomInfo pre = P2PCustomInfo.fromJson(toEvent.getCustomInfo());
                if (pre == null
                        || TextUtils.isEmpty(pre.getVersion())
                        || TextUtils.isEmpty(pre.getChannelName())) {
                    ALog.i(TAG, "handle IM Event type =  " + eventType + " filter");
                    return;
                }
            }
            if (EventFilterHelper.canFilterSameEvent(toEvent)) {
                return;
            }
            switch (eventType) {
                case INVITE:
                    handleInviteEvent((InvitedEvent) toEvent);
                    break;
                case CANCEL_INVITE:
                    handleCancelEvent((CanceledInviteEvent) toEvent);
                    break;
                case REJECT:
                    handleRejectEvent((InviteAckEvent) toEvent);
                    break;
                case ACCEPT:
                    handleAcceptEvent((InviteAckEvent) toEvent);
                    break;
                case JOIN:
                    handleJoinEvent((UserJoinEvent) toEvent);
                    break;
                case CLOSE:
                    handleCloseEvent((ChannelCloseEvent) toEvent);
                    break;
                case CONTROL:
                    handleControlEvent((ControlEvent) toEvent);
                    break;
                default:
                    break;
            }
        } else {
            ALog.i(TAG, "handle IM Event type =  " + eventType + " filter");
        }
    }

    /**
     * RTC disconnection ends the call; reason 0 is sent to the peer and delegates see 10.
     */
    private void handleDisconnected(int reason) {
        ALog.i(TAG, new ParameterMap("onDisconnect").append("reason", reason).toValue());
        terminal(recorder.callId, 0, 10, "local rtc disconnected with reason code " + reason);
    }

    private void handleSdkInitFailed() {
        // Only a non-idle call is ended, since an init failure while idle has no call to close.
        if (recorder.currentState.getStatus() != 0) {
            terminal(recorder.callId, 4, 4, "init rtc error.");
        }
    }

    /**
     * Resolves the RTC uid to an account through the dispatcher, then ends the call only in status
     * 3: leave reason 0 notifies 20, any other reason 19.
     */
    private void handleUserLeave(long uid, int reason) {
        SyncJoinEventDispatcher.handleSync(
                recorder,
                uid,
                accid -> {
                    ALog.i(
                            TAG,
                            new ParameterMap("onUserLeave")
                                    .append("uid", uid)
                                    .append("accId", accid)
                                    .append("reason", reason)
                                    .toValue());
                    int currentState = recorder.currentState.getStatus();
                    // 非通话状态不处理leave事件
                    if (currentState != 3) {
                        ALog.e(TAG, new ParameterMap("handleUserLeave").append("currentState", currentState).toValue());
                    } else {
                        // 通话状态才处理leave事件
                        int errorCode =
                                reason == 0
                                        ? 20
                                        : 19;
                        terminal(recorder.callId, 0, errorCode, "user " + uid + " leave rtc channel with reason " + reason);
                    }
                });
    }

    private void handleRtcFirstAudioFrameDecoded(long uid) {
        ALog.i(TAG, new ParameterMap("onFirstAudioFrameDecoded").append("rtcUid", uid).toValue());
        connectRateData.rtcAudioTimeEnd();
        // Audio calls report on the first audio frame; video calls report only once the video time
        // is also available, so whichever frame arrives second sends the metrics.
        if (recorder.channelType().getValue() == NECallType.AUDIO || connectRateData.isRtcVideoTimeAvailable()) {
            EventReporter.reportCommonEvent(connectRateData);
        }
    }

    private void handleFirstVideoFrameDecoded(long rtcUid) {
        ALog.i(TAG, new ParameterMap("onFirstVideoFrameDecoded").append("rtcUid", rtcUid).toValue());
        connectRateData.rtcVideoTimeEnd();
        if (connectRateData.isRtcAudioTimeAvailable()) {
            EventReporter.reportCommonEvent(connectRateData);
        }
    }

    /**
     * Offline events run through the online handler in delivery order; only INVITEs whose channel
     * is no longer NORMAL are dropped here.
     */
    private void handleOfflineEvents(ArrayList<ChannelCommonEvent> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        for (ChannelCommonEvent toEvent : events) {
            if (toEvent != null && toEvent.getChannelBaseInfo() != null) {
                if (toEvent.getEventType() == SignallingEventType.INVITE) {
                    // 过滤已经收不到的离线事件
                    if (toEvent.getChannelBaseInfo().getChannelStatus()
                            != ChannelStatus.NORMAL) {
                        ALog.w(
                                TAG,
                                "handleOfflineEvents: invite filter"
                                        + toEvent.getChannelBaseInfo().getChannelId());
                        continue;
                    }
                }
                handleIMEvent(toEvent);
            }
        }
    }

    private void handleJoinChannel(int code, long channelId, long elapsed) {
        ALog.i(
                TAG,
                "onJoinChannel result = "
                        + code
                        + " rtcChannelId = "
                        + channelId
                        + " time ="
                        + elapsed);
        // Metrics and the RTC channel id are stored before the idle check, so a late join still
        // records its timing.
        recorder.rtcInfo.channelId = channelId;
        connectRateData
                .rtcJoinTimeEnd()
                .rtcCid(channelId)
                .rtcUid(recorder.currentUserRtcUid())
                .rtcVideoTimeStart()
                .rtcAudioTimeStart();
        if (recorder.currentState.getStatus() == 0) {
            ALog.w(TAG, "onJoinChannel on state idle.");
            return;
        }
        if (code != 0) {
            terminal(recorder.callId, 5, 5, "join rtc failed with rtc code " + code);
        } else {
            // A null account only logs; the call is not ended.
            String accId = recorder.getAccId(recorder.currentUserRtcUid(), true);
            if (accId == null) {
                ALog.e(TAG, "onJoinChannel accId is null.");
            }
        }
    }

    /**
     * Only logs; state is reset by terminal, not by this callback.
     */
    private void handleLeaveChannel(int code) {
        ALog.i(TAG, "onLeaveChannel set status idle when onLeaveChannel and reason is " + code);
    }

    /**
     * The peer's RTC join is what connects the call: outside idle it stops the countdown, sets the
     * status through dialog() and raises onCallConnected.
     */
    private void handleUserJoined(long uid) {
        SyncJoinEventDispatcher.handleSync(
                recorder,
                uid,
                accId -> {
                    ALog.i(
                            TAG,
                            new ParameterMap("handleUserJoined").append("uid", uid).append("accId", accId).toValue());
                    int currentState = recorder.currentState.getStatus();
                    // 空闲状态不处理join事件
                    if (currentState == 0) {
                        ALog.e(TAG, new ParameterMap("handleUserJoined")
                                .append("currentState", currentState).toValue());
                    } else {
                        timer.cancel();
                        ALog.i(TAG, "countdown cancel when user was joined.");
                        recorder.currentState.dialog();
                        ALog.i(TAG, "onUserJoined set status dialog");
                        ALog.i(
                                TAG,
                                new ParameterMap("onUserJoined")
                                        .append("uid", uid)
                                        .append("accId", accId)
                                        .toValue());
                        connectRateData.isRemoteJoinRtc(true);
                        NECallInfo info = TypeConvertor.toNECallInfo(recorder);
                        delegateMgr.onCallConnected(info);
                    }
                });
    }

    /**
     * Handles the peer's switch request (cid 3) or agreement (cid 2) outside idle; the confirm
     * flags decide whether the switch is applied (state 2) or offered to the delegate (state 1).
     */
    private void handleControlEvent(ControlEvent toEvent) {
        P2PControlInfo controlInfo =
                GsonUtils.fromJson(toEvent.getCustomInfo(), P2PControlInfo.class);
        ALog.i(TAG, "control " + toEvent + " -info " + controlInfo);
        if (controlInfo == null) {
            ALog.e(TAG, "controlInfo is null");
            return;
        }
        // 只处理切换请求与同意，且当前不是空闲状态
        int status = recorder.currentState.getStatus();
        if ((controlInfo.getCid() == 3
                || controlInfo.getCid() == 2)
                && status != 0) {
            ChannelType type = TypeConvertor.toChannelType(controlInfo.getType());
            // A request for the type already in use is answered at once with cid 3 state 2,
            // without delegate notice or the confirm flags.
            if (recorder.channelType() == type
                    && controlInfo.getState() == 1) {
                ALog.w(
                        TAG,
                        "currentType-"
                                + recorder.channelType()
                                + " is the same as the type from control.");
                // 不受开关控制的,直接接听
                SignalHelper.control(
                        recorder,
                        P2PControlInfo.instance()
                                .cid(3)
                                .type(type.getValue())
                                .state(2),
                        baseCallExResult -> ALog.w(TAG, "auto response accept. result is " + baseCallExResult));
                return;
            }
            boolean currentVideo2Audio = recorder.configInfo.video2Audio;
            boolean currentAudio2Video = recorder.configInfo.audio2Video;
            // Example: peer asks for VIDEO (cid 3, state 1) with audio2Video true, so delegates
            // get VIDEO with state 1 and local video stays off until the user agrees.
            if (controlInfo.getCid() == 3) {
                if (controlInfo.getState() == 1) {
                    // 为audio且本地不需要confirm或者为video且本地不需要confirm的时候，发送同意
                    if ((type == ChannelType.AUDIO && !currentVideo2Audio)
                            || (type == ChannelType.VIDEO && !currentAudio2Video)) {
                        handleSwitchCallTypeResult(type, 2);
                    } else {
                        handleSwitchCallTypeResult(type, 1);
                    }
                } else {
                    handleSwitchCallTypeResult(type, controlInfo.getState());
                }
            } else {
                // 双请求发起方，只能同意或者断开
                if (type == ChannelType.AUDIO && !currentVideo2Audio) {
                    handleSwitchCallTypeResult(type, 2);
                } else if (type == ChannelType.VIDEO && !currentAudio2Video) {
                    handleSwitchCallTypeResult(type, 2);
                } else {
                    handleSwitchCallTypeResult(type, 1);
                }
            }
        }
    }

    /**
     * Only state 2 changes the recorder's call type and toggles local video; every state is still
     * reported to the delegates.
     */
    private void handleSwitchCallTypeResult(ChannelType type, int state) {
        ALog.i(TAG, new ParameterMap("handleSwitchCallTypeResult").append("type", type).append("state", state).toValue());
        if (state == 2) {
            recorder.imInfo.channelType = type;
            if (type.getValue() == ChannelType.AUDIO.getValue()) {
                rtcCallExtension.enableLocalVideo(false);
            } else if (type.getValue() == ChannelType.VIDEO.getValue()) {
                rtcCallExtension.enableLocalVideo(true);
            }
        }
        delegateMgr.onCallTypeChange(new NECallTypeChangeInfo(type.getValue(), state));
    }

    /**
     * Null records are ignored, and records are dropped when no provider is set.
     */
    private void notifyRecord(NERecord record) {
        ALog.i(TAG, new ParameterMap("notifyRecord").append("record", record).toValue());
        if (record == null) {
            return;
        }
        if (recordProvider != null) {
            recordProvider.onRecordSend(record);
        }
    }

    /**
     * A push config given by the caller is used as is; otherwise push is enabled with a title and
     * content chosen by the call type already set in the recorder, naming the local user's
     * nickname or a default.
     */
    private SignallingPushConfig getPushConfig(NECallPushConfig callParam) {
        ALog.i(TAG, "getPushConfig");
        String currentAccId = recorder.currentUserAccId();
        if (callParam != null) {
            ALog.i(TAG, "getPushConfig - callParam");
            return TypeConvertor.toPushConfig(callParam);
        }
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(currentAccId);
        String nickName;
        if (userInfo == null) {
            nickName = context.getString(R.string.call_signal_call_type_user_nick_default);
        } else {
            nickName = userInfo.getName();
        }
        String title, content;
        if (recorder.channelType() == ChannelType.AUDIO) {
            title = context.getString(R.string.call_signal_call_type_title_audio);
            content = context.getString(R.string.call_signal_call_type_content_audio, nickName);
        } else {
            title = context.getString(R.string.call_signal_call_type_title_video);
            content = context.getString(R.string.call_signal_call_type_content_video, nickName);
        }
        return new SignallingPushConfig(true, title, content);
    }
}
