/*
 * Holds the mutable data of one point-to-point call: both users' account ids and RTC uids, the IM
 * signalling channel, the RTC channel and token, the per-call options and the current call state
 * object. The four state objects are built once, each given this recorder, and currentState starts
 * at the idle one; setCurrentState, lockCurrentState and unlockCurrentState replace it.
 * batchUpdateRtcUid feeds channel member lists into memberInfoMap and into whichever UserInfo has
 * the matching account id. reset clears per-call data but keeps currentUser, configInfo and
 * appKey, destroy also clears the user and options, and cloneNew copies the data into a fresh
 * recorder.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.AccId2RtcUidMap;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallOutState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.DialogState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.IdleState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.InvitedState;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.List;

public final class P2PInfoRecorder {

  private static final String TAG = "P2PInfoRecorder";

  /**
   * Thirty seconds in milliseconds: 30 * 1000 = 30000, the starting and reset value of
   * ConfigInfo.timeout.
   */
  private static final long DEFAULT_TIME_OUT = 30 * 1000;

  /**
   * Each state object gets this recorder when the field initializer runs, so the states exist
   * before currentState is assigned further down.
   */
  private final IdleState idleState = new IdleState(this);

  private final CallOutState calloutState = new CallOutState(this);

  private final InvitedState invitedState = new InvitedState(this);

  private final DialogState dialogState = new DialogState(this);

  public final String version = "2.2.0";

  /**
   * Set only by the synchronized lock and unlock methods; reset reads it to decide whether the
   * current state is released.
   */
  private volatile boolean lockedState = false;

  /**
   * Bidirectional account-id and RTC-uid lookup used by getAccId and getRtcUid; filled by
   * batchUpdateRtcUid and emptied by reset.
   */
  public final AccId2RtcUidMap memberInfoMap = new AccId2RtcUidMap();

  public final UserInfo otherUser = new UserInfo();

  public final UserInfo currentUser = new UserInfo();

  public final ConfigInfo configInfo = new ConfigInfo();

  public final RtcInfo rtcInfo = new RtcInfo();

  public final IMInfo imInfo = new IMInfo();

  public String appKey;

  public String callId;

  public boolean isCaller;

  /**
   * Relies on idleState being declared above, since field initializers run in order; moving this
   * line before it would make getIdleState return null here.
   */
  public CallState currentState = getIdleState();

  /**
   * Per-call options; updateForNew copies all eight fields and reset puts each back to its
   * initializer value, so a new option must be added to the declaration, reset, updateForNew and
   * toString together.
   */
  public static class ConfigInfo {

    public boolean audio2Video = false;

    public boolean video2Audio = false;

    public boolean enableAutoJoinWhenCalled = false;

    // 发起呼叫时就先进入 RTC 频道
    public boolean enableJoinRtcWhenCall = false;

    public boolean enableSignalOffline = true;

    // 默认呼叫超时时间为30s
    public long timeout = DEFAULT_TIME_OUT;

    public int initRtcMode = 1;

    public boolean enableRtcFastCall = true;

    /**
     * Reached only through destroy; a plain reset of the recorder leaves these options in place
     * for the next call.
     */
    private void reset() {
      audio2Video = false;
      video2Audio = false;
      enableAutoJoinWhenCalled = false;
      enableJoinRtcWhenCall = false;
      enableSignalOffline = true;
      timeout = DEFAULT_TIME_OUT;
      initRtcMode = 1;
      enableRtcFastCall = true;
    }

    @NonNull
    @Override
    public String toString() {
      return "ConfigInfo{"
          + "audio2Video="
          + audio2Video
          + ", video2Audio="
          + video2Audio
          + ", enableAutoJoinWhenCalled="
          + enableAutoJoinWhenCalled
          + ", enableJoinRtcWhenCall="
          + enableJoinRtcWhenCall
          + ", enableSignalOffline="
          + enableSignalOffline
          + ", timeout="
          + timeout
          + ", initRtcMode="
          + initRtcMode
          + ", enableRtcFastCall="
          + enableRtcFastCall
          + '}';
    }

    /**
     * Plain field-by-field copy; every field is a primitive, so the two objects share nothing
     * afterwards, and a null argument throws NullPointerException.
     */
    public void updateForNew(ConfigInfo info) {
      this.audio2Video = info.audio2Video;
      this.video2Audio = info.video2Audio;
      this.enableAutoJoinWhenCalled = info.enableAutoJoinWhenCalled;
      this.enableJoinRtcWhenCall = info.enableJoinRtcWhenCall;
      this.enableSignalOffline = info.enableSignalOffline;
      this.timeout = info.timeout;
      this.initRtcMode = info.initRtcMode;
      this.enableRtcFastCall = info.enableRtcFastCall;
    }
  }

  public static class UserInfo {
    /**
     * 0 is the reset value until a member list or a caller assigns the real uid.
     */
    public long rtcUid = 0L;

    public String accId;

    private void reset() {
      accId = null;
      rtcUid = 0L;
    }

    @NonNull
    @Override
    public String toString() {
      return "UserInfo{" + "accId='" + accId + '\'' + ", rtcUid=" + rtcUid + '}';
    }

    /**
     * Copies the account id reference and the uid; used by cloneNew.
     */
    public void updateForNew(UserInfo info) {
      this.rtcUid = info.rtcUid;
      this.accId = info.accId;
    }
  }

  public static class IMInfo {
    public String channelId;
    public String channelName;
    public String extraInfo;
    public String requestId;
    public String globalExtraCopy = null;

    public ChannelType channelType;

    /**
     * updateForNew copies this reference, so a cloned recorder points at the same ChannelFullInfo
     * object.
     */
    public ChannelFullInfo fullInfo;

    /**
     * Runs on every recorder reset, so all signalling-channel data is dropped between calls.
     */
    private void reset() {
      channelId = null;
      channelName = null;
      extraInfo = null;
      requestId = null;

      globalExtraCopy = null;
      channelType = null;
      fullInfo = null;
    }

    @NonNull
    @Override
    public String toString() {
      return "IMInfo{"
          + "channelId='"
          + channelId
          + '\''
          + ", channelName='"
          + channelName
          + '\''
          + ", extraInfo='"
          + extraInfo
          + '\''
          + ", requestId='"
          + requestId
          + '\''
          + ", globalExtraCopy='"
          + globalExtraCopy
          + '\''
          + ", channelType="
          + channelType
          + ", fullInfo="
          + fullInfo
          + '}';
    }

    public void updateForNew(IMInfo info) {
      this.channelId = info.channelId;
      this.channelName = info.channelName;
      this.extraInfo = info.extraInfo;
      this.requestId = info.requestId;
      this.globalExtraCopy = info.globalExtraCopy;
      this.channelType = info.channelType;
      this.fullInfo = info.fullInfo;
    }
  }

  public static class RtcInfo {
    public String channelName;
    public long channelId;
    public String token;
    public long tokenTTL;

    public String requestForChannelInfo;
    public String responseForChannelInfo;

    /**
     * Runs on every recorder reset; channelId and tokenTTL go back to 0 and the strings to null.
     */
    private void reset() {
      channelId = 0;
      channelName = null;
      token = null;
      tokenTTL = 0;

      requestForChannelInfo = null;
      responseForChannelInfo = null;
    }

    @NonNull
    @Override
    public String toString() {
      return "RtcInfo{"
          + "channelName='"
          + channelName
          + '\''
          + ", channelId='"
          + channelId
          + '\''
          + ", token='"
          + InfoFilterUtils.subInfo(token)
          + '\''
          + ", tokenTTL="
          + tokenTTL
          + ", requestForChannelInfo='"
          + InfoFilterUtils.subInfo(requestForChannelInfo, 0.1)
          + '\''
          + ", responseForChannelInfo='"
          + InfoFilterUtils.subInfo(responseForChannelInfo, 0.1)
          + '\''
          + '}';
    }

    public void updateForNew(RtcInfo info) {
      this.channelName = info.channelName;
      this.channelId = info.channelId;
      this.token = info.token;
      this.tokenTTL = info.tokenTTL;
      this.requestForChannelInfo = info.requestForChannelInfo;
      this.responseForChannelInfo = info.responseForChannelInfo;
    }
  }

  public P2PInfoRecorder() {}

  public String currentUserAccId() {
    return currentUser.accId;
  }

  public long currentUserRtcUid() {
    return currentUser.rtcUid;
  }

  public String otherUserAccId() {
    return otherUser.accId;
  }

  public long otherUserRtcUid() {
    return otherUser.rtcUid;
  }

  /** 当前通话的信息，交给 CallExtension 用来找出 RTC uid 对应的账号 */
  public P2PInfoRecorder getBasicInfo() {
    return this;
  }

  public String getCallId() {
    return callId;
  }

  public boolean isCaller() {
    return isCaller;
  }

  public String getRtcToken() {
    return rtcInfo.token;
  }

  /**
   * Passes disableAutoUpdate straight to memberInfoMap; the lookup behaviour is decided there.
   */
  public String getAccId(long rtcUid, boolean disableAutoUpdate) {
    return memberInfoMap.getAccId(rtcUid, disableAutoUpdate);
  }

  public long getRtcUid(String accId, boolean disableAutoUpdate) {
    return memberInfoMap.getRtcUid(accId, disableAutoUpdate);
  }

  /**
   * For members A with uid 11 and B with uid 22, where currentUser is A and otherUser is B, the
   * map gets both pairs, currentUser.rtcUid becomes 11 and otherUser.rtcUid 22; a null list does
   * nothing.
   */
  public void batchUpdateRtcUid(List<MemberInfo> memberInfoList) {
    if (memberInfoList == null) {
      return;
    }
    // Iterates a copy so the loop is not affected by later changes to the caller's list.
    List<MemberInfo> tempList = new ArrayList<>(memberInfoList);
    // Any exception is logged and stops the loop, leaving the members already processed recorded.
    try {
      for (MemberInfo info : tempList) {
        if (info == null) {
          continue;
        }
        String accountId = info.getAccountId();
        memberInfoMap.record(accountId, info.getUid());
        // The else-if means that if both users share one account id, only currentUser is updated.
        if (TextUtils.equals(accountId, currentUser.accId)) {
          currentUser.rtcUid = info.getUid();
        } else if (TextUtils.equals(accountId, otherUser.accId)) {
          otherUser.rtcUid = info.getUid();
        }
      }
    } catch (Exception e) {
      ALog.e(TAG, "batchUpdateRtcUid", e);
    }
  }

  public int initRtcMode() {
    return configInfo.initRtcMode;
  }

  public String imChannelId() {
    return imInfo.channelId;
  }

  public boolean isEnableAutoJoinWhenCalled() {
    return configInfo.enableAutoJoinWhenCalled;
  }

  public boolean isEnableJoinRtcWhenCall() {
    return configInfo.enableJoinRtcWhenCall;
  }

  /**
   * Does not look at lockedState, so it replaces a locked transitional state too; a null state
   * throws when its status is logged.
   */
  public void setCurrentState(CallState state) {
    ALog.dApi(TAG, new ParameterMap("setCurrentState").append("currentState", state.getStatus()));
    currentState = state;
  }

  public CallState getCurrentState() {
    return currentState;
  }

  /**
   * The returned code comes entirely from the current state's errorCode, so the same operation can
   * be allowed or refused depending on which state is active.
   */
  public int canOperate(int operation) {
    return currentState.errorCode(operation);
  }

  public void enableRtcFastCall(boolean enable) {
    ALog.dApi(TAG, new ParameterMap("enableRtcFastCall").append("enable", enable));
    configInfo.enableRtcFastCall = enable;
  }

  /**
   * Synchronized with unlockCurrentState on this recorder so a lock and an unlock cannot
   * interleave; while locked, reset leaves the current state unreleased.
   */
  public synchronized void lockCurrentState(CallState transitionalState) {
    ALog.dApi(
        TAG, new ParameterMap("lockCurrentState").append("state", transitionalState.getStatus()));
    lockedState = true;
    currentState = transitionalState;
  }

  /**
   * Clears the lock and installs the state the transition ends in; it does not release the
   * transitional state.
   */
  public synchronized void unlockCurrentState(CallState targetState) {
    ALog.dApi(TAG, new ParameterMap("unlockCurrentState").append("state", targetState.getStatus()));

    lockedState = false;
    currentState = targetState;
  }

  /**
   * The clone builds its own four state objects but takes currentState as the same reference held
   * here, and memberInfoMap is copied through its own updateForNew.
   */
  public P2PInfoRecorder cloneNew() {
    P2PInfoRecorder recorder = new P2PInfoRecorder();
    recorder.appKey = appKey;
    recorder.callId = callId;
    recorder.isCaller = isCaller;
    recorder.currentState = currentState;
    recorder.rtcInfo.updateForNew(rtcInfo);
    recorder.imInfo.updateForNew(imInfo);
    recorder.configInfo.updateForNew(configInfo);

    recorder.otherUser.updateForNew(otherUser);
    recorder.currentUser.updateForNew(currentUser);
    recorder.lockedState = lockedState;

    recorder.memberInfoMap.updateForNew(memberInfoMap);
    return recorder;
  }

  /**
   * appKey, currentUser and configInfo survive, so the next call keeps the signed-in account and
   * options; currentState is released but not switched back to idle here.
   */
  public void reset() {
    ALog.d(TAG, "reset");
    memberInfoMap.clear();
    callId = null;
    isCaller = false;
    rtcInfo.reset();
    imInfo.reset();
    otherUser.reset();
    // Skipping release while locked keeps a transitional state set by lockCurrentState intact
    // until unlockCurrentState runs.
    if (!lockedState) {
      currentState.release();
    }
  }

  /**
   * reset runs first so per-call data and the state release happen before the user and options are
   * cleared; appKey is not cleared.
   */
  public void destroy() {
    reset();
    currentUser.reset();
    configInfo.reset();
  }

  public IdleState getIdleState() {
    return idleState;
  }

  public CallOutState getCallOutState() {
    return calloutState;
  }

  public InvitedState getInvitedState() {
    return invitedState;
  }

  public DialogState getDialogState() {
    return dialogState;
  }

  public ChannelType channelType() {
    return imInfo.channelType;
  }

  @NonNull
  @Override
  public String toString() {
    // Nested objects print through their own toString, and appKey is passed through
    // InfoFilterUtils.subInfo like the token.
    return "P2PInfoRecorder{"
        + ", idleState="
        + idleState
        + ", calloutState="
        + calloutState
        + ", invitedState="
        + invitedState
        + ", dialogState="
        + dialogState
        + ", version='"
        + version
        + '\''
        + ", lockedState="
        + lockedState
        + ", memberInfoMap="
        + memberInfoMap
        + ", otherUser="
        + otherUser
        + ", currentUser="
        + currentUser
        + ", configInfo="
        + configInfo
        + ", rtcInfo="
        + rtcInfo
        + ", imInfo="
        + imInfo
        + ", appKey='"
        + InfoFilterUtils.subInfo(appKey)
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", isCaller="
        + isCaller
        + ", currentState="
        + currentState
        + '}';
  }
}
