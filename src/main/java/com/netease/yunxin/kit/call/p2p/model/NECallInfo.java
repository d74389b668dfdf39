/*
 * Describes one call between a caller and a callee from the current user's side, bundling their
 * user records with signal and RTC details. The helper methods resolve identities by comparing
 * currentAccId or a uid against callerInfo first and calleeInfo second. Both records must be
 * non-null, or the lookups throw NullPointerException.
 */
package com.netease.yunxin.kit.call.p2p.model;

import android.text.TextUtils;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * 呼叫信息
 */
public class NECallInfo {

    /**
     * 通话 I D
     */
    @SerializedName("callId")
    public final String callId;

    /**
     * 当前用户 ACC I D
     */
    @SerializedName("currentAccId")
    public final String currentAccId;

    /**
     * 呼叫用户信息
     */
    @SerializedName("callerInfo")
    public final NEUserInfo callerInfo;

    /**
     * 被叫用户信息
     */
    @SerializedName("calleeInfo")
    public final NEUserInfo calleeInfo;

    /**
     * 呼叫类型
     */
    @SerializedName("callType")
    public final int callType;

    /**
     * 信令信息
     */
    @SerializedName("signalInfo")
    public final NESignalInfo signalInfo;

    /**
     * RTC信息
     */
    @SerializedName("rtcInfo")
    public final NERtcInfo rtcInfo;

    /**
     * 呼叫状态
     */
    @SerializedName("callStatus")
    public final int callStatus;


    public NECallInfo(String callId, String currentAccId, NEUserInfo callerInfo, NEUserInfo calleeInfo, int callType, NESignalInfo signalInfo, NERtcInfo rtcInfo, int callStatus) {
        this.callId = callId;
        this.currentAccId = currentAccId;
        this.callerInfo = callerInfo;
        this.calleeInfo = calleeInfo;
        this.callType = callType;
        this.signalInfo = signalInfo;
        this.rtcInfo = rtcInfo;
        this.callStatus = callStatus;
    }

    /**
     * 获取当前用户UID
     *
     * @return 当前用户的 uid
     */
    public long currentUserUid() {
        // Any accId other than the caller's falls to the callee. With currentAccId "c", caller "a"
        // and callee "b", the callee's uid is returned. Two null accIds count as equal under
        // TextUtils.equals.
        return TextUtils.equals(currentAccId, callerInfo.accId) ? callerInfo.uid : calleeInfo.uid;
    }

    /**
     * 通过uid查找对应的accId
     *
     * @param uid 用户 uid
     * @return 用户 ACC id
     */
    public String getAccIdByUid(long uid) {
        String accid = null;
        // The caller is checked first, so if both sides share a uid the caller's accId wins; a uid
        // matching neither side yields null.
        if (uid == callerInfo.uid) {
            accid = callerInfo.accId;
        } else if (uid == calleeInfo.uid) {
            accid = calleeInfo.accId;
        }
        return accid;
    }

    /**
     * 通过accId查找对应的uid
     */
    public long getUidByAccId(String accId) {
        if (TextUtils.equals(callerInfo.accId, accId)) {
            return callerInfo.uid;
        }
        if (TextUtils.equals(calleeInfo.accId, accId)) {
            return calleeInfo.uid;
        }
        // 0 means no match, which cannot be told apart from a participant whose uid really is 0.
        return 0;
    }


    /**
     * 判断当前用户是否是呼叫者
     *
     * @return true，是呼叫者；false，不是呼叫者
     */
    public boolean isCaller() {
        // Uses the same null-tolerant string comparison as currentUserUid and otherUserInfo, so
        // when isCaller() is true, otherUserInfo() returns calleeInfo.
        return Objects.equals(currentAccId, callerInfo.accId);
    }

    /**
     * 获取另一端的用户信息
     *
     * @return 另一端用户信息 {@link NEUserInfo}
     */
    public NEUserInfo otherUserInfo() {
        // When currentAccId matches neither side, the caller is returned as the other user.
        return TextUtils.equals(currentAccId, callerInfo.accId) ? calleeInfo : callerInfo;
    }

    @Override
    public String toString() {
        return "NECallInfo{" +
                "callId='" + callId + '\'' +
                ", currentAccId='" + currentAccId + '\'' +
                ", callerInfo=" + callerInfo +
                ", calleeInfo=" + calleeInfo +
                ", callType=" + callType +
                ", signalInfo=" + signalInfo +
                ", rtcInfo=" + rtcInfo +
                ", callStatus=" + callStatus +
                '}';
    }
}
