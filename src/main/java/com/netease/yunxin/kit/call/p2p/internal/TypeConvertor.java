/*
 * Converts the call state held in a P2PInfoRecorder into request parameters for the NIM signalling
 * SDK and the call beans, and into the public NECallInfo and NEInviteInfo models. Most converters
 * check the recorder first; if it or a required id is missing, they log an error and return null,
 * so callers must handle null instead of sending a request. Each P2PCustomInfo payload built here
 * carries the recorder's global extra copy, serialized to JSON, and some also set a version
 * string. Both public toInviteParamBuilder overloads delegate to one private builder and differ
 * only in the version, reason code and extra text they pass.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NERtcInfo;
import com.netease.yunxin.kit.call.p2p.model.NESignalInfo;
import com.netease.yunxin.kit.call.p2p.model.NEUserInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;

import java.util.ArrayList;

final class TypeConvertor {

  private static final String TAG = "TypeConvertor";

  /**
   * Builds the parameters for a call request. Returns null unless the recorder, peer account id,
   * request id and RTC channel name are all present. TextUtils.isEmpty treats null and "" alike,
   * so either value fails a guard.
   */
  @Nullable
  public static CallExParam toCallExParam(
      @Nullable P2PInfoRecorder infoRecorder, @Nullable SignallingPushConfig pushConfig) {
    if (infoRecorder == null) {
      ALog.e(TAG, "toCallExParam, error recorder is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.otherUser.accId)) {
      ALog.e(TAG, "toCallExParam, error otherUser.accId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.requestId)) {
      ALog.e(TAG, "toCallExParam, error imInfo.requestId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.rtcInfo.channelName)) {
      ALog.e(TAG, "toCallExParam, error rtcInfo.channelName is null.");
      return null;
    }

    // The JSON custom info holds the call id, RTC channel name, version 2.2.0, IM extra info, call
    // type 0 and the global extra. globalExtraCopy is also passed separately below as the channel
    // extension.
    String signalCustomInfo =
        P2PCustomInfo.instance()
            .callId(infoRecorder.callId)
            .channelName(infoRecorder.rtcInfo.channelName)
            .version("2.2.0")
            .extraInfo(infoRecorder.imInfo.extraInfo)
            .callType(0)
            .globalExtra(infoRecorder.imInfo.globalExtraCopy)
            .toJson();

    // The positional builder arguments are channel type, peer account and request id. The
    // remaining options come from the recorder (own RTC uid, offline flag, RTC channel name, room
    // query map), plus the push config passed in, which may be null.
    CallExParam.CallExParamBuilder paramBuilder =
        new CallExParam.CallExParamBuilder(
                infoRecorder.channelType(),
                infoRecorder.otherUser.accId,
                infoRecorder.imInfo.requestId)
            .withSelfUid(infoRecorder.currentUserRtcUid())
            .withPushConfig(pushConfig)
            .withOfflineEnable(infoRecorder.configInfo.enableSignalOffline)
            .withNertcChannelName(infoRecorder.rtcInfo.channelName)
            .withCustomInfo(signalCustomInfo)
            .withChannelExt(infoRecorder.imInfo.globalExtraCopy)
            .withNertcJoinRoomQueryParamMap(infoRecorder.rtcInfo.requestForChannelInfo);

    return paramBuilder.build();
  }

  /**
   * Never returns null. A callType that ChannelType.retrieveType does not map falls back to AUDIO,
   * so an unknown value becomes an audio channel.
   */
  @NonNull
  public static ChannelType toChannelType(int callType) {
    ALog.i(TAG, new ParameterMap("convertCallTypeToChannelType").append("callType", callType).toValue());
    ChannelType type = ChannelType.retrieveType(callType);
    return type == null ? ChannelType.AUDIO : type;
  }

  /**
   * Only requires a non-empty IM channel id. customInfo is passed through as given, including
   * null, together with the recorder's offline flag.
   */
  @Nullable
  public static CloseParam toCloseParam(@Nullable P2PInfoRecorder infoRecorder,
      @Nullable String customInfo) {
    if (infoRecorder == null) {
      ALog.e(TAG, "toCloseParam, error recorder is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.channelId)) {
      ALog.e(TAG, "toCloseParam, error imInfo.channelId is null.");
      return null;
    }

    return new CloseParam(
            infoRecorder.imChannelId(),
            customInfo,
            infoRecorder.configInfo.enableSignalOffline);
  }

  /**
   * Builds a control event addressed to the peer in the IM channel. cid, the channel type's value
   * and state are serialized with the global extra into the JSON custom event. Returns null when
   * the channel id, peer account or request id is empty.
   */
  @Nullable
  public static ControlParam toControlParam(@Nullable P2PInfoRecorder infoRecorder,
      @Nullable Integer cid, @Nullable ChannelType type,
      @Nullable Integer state) {
    if (infoRecorder == null) {
      ALog.e(TAG, "toControlParam, error recorder is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.channelId)) {
      ALog.e(TAG, "toControlParam, error imInfo.channelId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.otherUser.accId)) {
      ALog.e(TAG, "toControlParam, error otherUser.accId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.requestId)) {
      ALog.e(TAG, "toControlParam, error imInfo.requestId is null.");
      return null;
    }

    String customEvent =
        P2PControlInfo.instance()
            .cid(cid)
            .type(type.getValue())
            .state(state)
            .globalExtra(infoRecorder.imInfo.globalExtraCopy)
            .toJson();

    return new ControlParam(
            infoRecorder.imInfo.channelId, infoRecorder.otherUser.accId, customEvent);
  }

  /**
   * The first InvitedInfo argument is the current user's account when this side is the caller, and
   * the peer's account otherwise. The second is always the peer account. An empty list is passed,
   * and the version is fixed at 2.2.0.
   */
  @Nullable
  public static InvitedInfo toInviteInfo(@Nullable P2PInfoRecorder infoRecorder, int inviteType,
      @Nullable String customInfo, @Nullable String displayInfo) {
    ALog.d(TAG,
        new ParameterMap("toInviteInfo")
            .append("recorder", infoRecorder)
            .append("callType", inviteType)
            .append("groupId", customInfo)
            .append("extra", displayInfo)
            .toValue());

    // A missing channel type in the IM info becomes 0 rather than causing a failure.
    int channelType = 0;
    if (infoRecorder.imInfo.channelType != null) {
      channelType = infoRecorder.imInfo.channelType.getValue();
    }

    return new InvitedInfo(
            infoRecorder.isCaller ?
            infoRecorder.currentUserAccId() : infoRecorder.otherUser.accId,
            infoRecorder.otherUser.accId,
            infoRecorder.imInfo.requestId,
            infoRecorder.imInfo.channelId,
            new ArrayList<>(),
            inviteType,
            customInfo,
            channelType,
            displayInfo,
            "2.2.0",
            infoRecorder.rtcInfo.channelName);
  }

  /**
   * Plain invite variant: fixed version 2.2.0, with no reason code and no extra text. Validation
   * happens in the private overload.
   */
  @Nullable
  public static InviteParamBuilder toInviteParamBuilder(@Nullable P2PInfoRecorder infoRecorder) {
    ALog.d(TAG, new ParameterMap("toInviteParamBuilder").append("recorder", infoRecorder).toValue());

    return toInviteParamBuilder(infoRecorder, "2.2.0", null, null);
  }

  /**
   * Returns null unless the IM channel id, peer account, request id and RTC channel name are all
   * non-empty. The custom info here carries only the global extra and version 2.2.0.
   */
  @Nullable
  public static JoinAndAcceptParam toJoinAndAcceptParam(@Nullable P2PInfoRecorder infoRecorder) {
    if (infoRecorder == null) {
      ALog.e(TAG, "toJoinAndAcceptParam, error recorder is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.channelId)) {
      ALog.e(TAG, "toJoinAndAcceptParam, error imInfo.channelId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.otherUser.accId)) {
      ALog.e(TAG, "toJoinAndAcceptParam, error otherUser.accId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.requestId)) {
      ALog.e(TAG, "toJoinAndAcceptParam, error imInfo.requestId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.rtcInfo.channelName)) {
      ALog.e(TAG, "toJoinAndAcceptParam, error rtcInfo.channelName is null.");
      return null;
    }

    String signalCustomInfo =
        P2PCustomInfo.instance()
            .globalExtra(infoRecorder.imInfo.globalExtraCopy)
            .version("2.2.0")
            .toJson();

    JoinAndAcceptParam.JoinAndAcceptParamBuilder builder =
        new JoinAndAcceptParam.JoinAndAcceptParamBuilder(
                infoRecorder.imChannelId(),
                infoRecorder.otherUser.accId,
                infoRecorder.imInfo.requestId)
            .withNertcChannelName(infoRecorder.rtcInfo.channelName)
            .withSelfUid(infoRecorder.currentUserRtcUid())
            .withOfflineEnable(infoRecorder.configInfo.enableSignalOffline)
            .withNertcJoinRoomQueryParamMap(infoRecorder.rtcInfo.requestForChannelInfo)
            .withCustomInfo(signalCustomInfo);

    return builder.build();
  }

  /**
   * Unlike toJoinAndAcceptParam, this does not require an RTC channel name, so JoinParam may
   * receive a null or empty one. It also forwards the RTC token TTL, which the join-and-accept
   * path does not set.
   */
  @Nullable
  public static JoinParam toJoinParam(@Nullable P2PInfoRecorder infoRecorder) {
    if (infoRecorder == null) {
      ALog.e(TAG, "toJoinParam, error recorder is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.channelId)) {
      ALog.e(TAG, "toJoinParam, error imInfo.channelId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.otherUser.accId)) {
      ALog.e(TAG, "toJoinParam, error otherUser.accId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.requestId)) {
      ALog.e(TAG, "toJoinParam, error imInfo.requestId is null.");
      return null;
    }

    String signalCustomInfo =
        P2PCustomInfo.instance()
            .globalExtra(infoRecorder.imInfo.globalExtraCopy)
            .version("2.2.0")
            .toJson();

    JoinParam param =
        new JoinParam(
            infoRecorder.imInfo.channelId,
            infoRecorder.currentUserRtcUid(),
            signalCustomInfo,
            infoRecorder.configInfo.enableSignalOffline,
            infoRecorder.rtcInfo.channelName,
            infoRecorder.rtcInfo.tokenTTL,
            infoRecorder.rtcInfo.requestForChannelInfo);
    return param;
  }

  /**
   * Never returns null. When the recorder is missing or its current status is 0, it returns a
   * placeholder with null ids, zero uids, channel type 0 and status 0.
   */
  @NonNull
  public static NECallInfo toNECallInfo(@Nullable P2PInfoRecorder infoRecorder) {
    if (infoRecorder == null || infoRecorder.currentState.getStatus() == 0) {
      ALog.e(TAG, "toNECallInfo, error recorder is null.");
      return new NECallInfo(null, null,
              new NEUserInfo(null, 0L),
              new NEUserInfo(null, 0L),
              0,
              new NESignalInfo(null, null, null, null, null),
              new NERtcInfo(0L, null, null),
              0
      );
    }

    NEUserInfo caller, callee;
    // isCaller decides the roles: the local account and RTC uid fill the caller slot when this
    // side is the caller, and the callee slot otherwise. The peer takes the other slot.
    if (infoRecorder.isCaller) {
      caller = new NEUserInfo(infoRecorder.currentUserAccId(), infoRecorder.currentUserRtcUid());
      callee =
          new NEUserInfo(
              infoRecorder.otherUser.accId, infoRecorder.otherUser.rtcUid);
    } else {
      callee = new NEUserInfo(infoRecorder.currentUserAccId(), infoRecorder.currentUserRtcUid());
      caller =
          new NEUserInfo(
              infoRecorder.otherUser.accId, infoRecorder.otherUser.rtcUid);
    }

    int channelType = 0;
    if (infoRecorder.imInfo.channelType != null) {
      channelType = infoRecorder.imInfo.channelType.getValue();
    }
    NESignalInfo signalInfo =
        new NESignalInfo(
            infoRecorder.imChannelId(),
            infoRecorder.imInfo.requestId,
            infoRecorder.imInfo.channelName,
            infoRecorder.imInfo.extraInfo,
            infoRecorder.imInfo.globalExtraCopy);

    NERtcInfo rtcInfo =
        new NERtcInfo(
            infoRecorder.rtcInfo.channelId,
            infoRecorder.rtcInfo.channelName,
            infoRecorder.rtcInfo.token);

    return new NECallInfo(
            infoRecorder.callId,
            infoRecorder.currentUserAccId(),
            caller,
            callee,
            channelType,
            signalInfo,
            rtcInfo,
            infoRecorder.getCurrentState().getStatus()
    );
  }

  /**
   * Copies the four push fields into the signalling push config. needPush goes to the builder
   * constructor and the other three go through setters.
   */
  @Nullable
  public static SignallingPushConfig toPushConfig(@Nullable NECallPushConfig pushConfig) {
    if (pushConfig == null) {
      ALog.e(TAG, "toPushConfig, error config is null.");
      return null;
    }
    return new SignallingPushConfig.SignallingPushConfigBuilder(pushConfig.needPush)
            .withPushContent(pushConfig.pushContent)
            .withPushPayload(pushConfig.pushPayload)
            .withPushTitle(pushConfig.pushTitle)
            .build();
  }

  /**
   * Invite variant that carries a reason. errorCode becomes hangupReasonCode and errorMessage
   * becomes extraInfo in the JSON custom info, and the version is passed as null.
   */
  @Nullable
  public static InviteParamBuilder toInviteParamBuilder(
      @Nullable P2PInfoRecorder infoRecorder, int errorCode,
      @Nullable String errorMessage) {
    ALog.d(
        TAG,
        new ParameterMap("toInviteParamBuilder")
            .append("recorder", infoRecorder)
            .append("reason", errorCode)
            .append("extraInfo", errorMessage)
            .toValue());

    // We use default signal version here
    return toInviteParamBuilder(infoRecorder, null, errorCode, errorMessage);
  }

  /**
   * Shared by both public overloads. Returns null when the recorder, IM channel id, peer account
   * or request id is missing. The result is an unbuilt InviteParamBuilder, not a finished
   * parameter object.
   */
  @Nullable
  private static InviteParamBuilder toInviteParamBuilder(
      @Nullable P2PInfoRecorder infoRecorder,
      @Nullable String version,
      @Nullable Integer hangupReasonCode,
      @Nullable String extraInfo) {
    if (infoRecorder == null) {
      ALog.e(TAG, "toInviteParamBuilder, error recorder is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.channelId)) {
      ALog.e(TAG, "toInviteParamBuilder, error imInfo.channelId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.otherUser.accId)) {
      ALog.e(TAG, "toInviteParamBuilder, error otherUser.accId is null.");
      return null;
    }

    if (TextUtils.isEmpty(infoRecorder.imInfo.requestId)) {
      ALog.e(TAG, "toInviteParamBuilder, error imInfo.requestId is null.");
      return null;
    }

    String signalCustomInfo =
        P2PCustomInfo.instance()
            .globalExtra(infoRecorder.imInfo.globalExtraCopy)
            .version(version)
            .extraInfo(extraInfo)
            .hangupReasonCode(hangupReasonCode)
            .toJson();

    InviteParamBuilder paramBuilder =
        new InviteParamBuilder(
                infoRecorder.imInfo.channelId,
                infoRecorder.otherUser.accId,
                infoRecorder.imInfo.requestId)
            .offlineEnabled(infoRecorder.configInfo.enableSignalOffline)
            .customInfo(signalCustomInfo);

    return paramBuilder;
  }

  /**
   * Maps the peer account, the channel type (0 when absent), the IM extra info and the IM channel
   * id into the public invite model. It does not check for empty ids, so they pass through
   * unchanged.
   */
  @NonNull
  public static NEInviteInfo toInviteInfo(@Nullable P2PInfoRecorder recorder) {
    ALog.d(TAG, new ParameterMap("toInviteInfo").append("recorder", recorder).toValue());

    int channelType = 0;
    if (recorder.imInfo.channelType != null) {
      channelType = recorder.imInfo.channelType.getValue();
    }
    return new NEInviteInfo(
            recorder.otherUser.accId,
            channelType,
            recorder.imInfo.extraInfo,
            recorder.imInfo.channelId);
  }
}
