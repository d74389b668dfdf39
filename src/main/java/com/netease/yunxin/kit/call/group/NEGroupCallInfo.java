/*
 * Holds the state of one group call: ids, group settings, timestamps, the RTC channel name and the
 * member list, with members matched by accId through GroupCallMember.equals. The caller is kept as
 * an ordinary entry in memberList. appendOrUpdateCaller inserts or refreshes that entry,
 * getCallerInfo reads it, and getUserListWithoutCaller returns a copy without it. update copies
 * every field from another instance and takes over its member list by reference.
 */
package com.netease.yunxin.kit.call.group;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * NEGroupCall present call info for group call.
 */
public class NEGroupCallInfo implements Serializable {

    public String callId;
    public String callerAccId;
    public List<GroupCallMember> memberList = new ArrayList<>();

    public String groupId;
    public int groupType;
    public int inviteMode;
    public int joinMode;

    public long startTimestamp;
    public long inviteTimestamp;

    public String extraInfo;
    public int timeout;
    public String rtcChannelName;

    public void appendOrUpdateCaller(long uid, int state) {
        // Looks up the caller with a probe member that carries only callerAccId. For example, with
        // callerAccId "a", uid 5 and state 2, an existing "a" entry is updated in place; without
        // one, a new entry is appended.
        int index = memberList.indexOf(new GroupCallMember(callerAccId));
        if (index >= 0) {
            GroupCallMember cache = memberList.get(index);
            cache.state = state;
            cache.uid = uid;
        } else {
            GroupCallMember cache = new GroupCallMember(callerAccId, uid);
            cache.state = state;
            memberList.add(cache);
        }
    }

    public GroupCallMember getCallerInfo() {
        int index = memberList.indexOf(new GroupCallMember(callerAccId));
        if (index >= 0) {
            return memberList.get(index);
        }
        // When the caller is missing, a detached member with uid 0 and state 1 is returned, and it
        // is not added to memberList.
        return new GroupCallMember(callerAccId);
    }

    public List<GroupCallMember> getMemberList() {
        return new ArrayList<>(memberList);
    }

    /**
     * Returns -1 when the list is null or no member has this accId; otherwise the uid of the first
     * match.
     */
    public long getRtcUidByAccId(String accId){
        if(memberList == null){
            return -1;
        }
        for(GroupCallMember member : memberList){
            if(member != null && TextUtils.equals(member.accId, accId)){
                return member.uid;
            }
        }
        return -1;
    }

    public List<GroupCallMember> getUserListWithoutCaller() {
        List<GroupCallMember> tempUserList = new ArrayList<>(memberList);
        // List.remove drops only the first entry equal to the caller.
        tempUserList.remove(new GroupCallMember(callerAccId));
        return tempUserList;
    }

    @Override
    public String toString() {
        return "NEGroupCallInfo{" +
                "callId='" + callId + '\'' +
                ", callerAccId='" + callerAccId + '\'' +
                ", memberList=" + memberList +
                ", groupId='" + groupId + '\'' +
                ", groupType=" + groupType +
                ", inviteMode=" + inviteMode +
                ", joinMode=" + joinMode +
                ", startTimestamp=" + startTimestamp +
                ", inviteTimestamp=" + inviteTimestamp +
                ", extraInfo='" + extraInfo + '\'' +
                ", timeout=" + timeout +
                ", rtcChannelName='" + rtcChannelName + '\'' +
                '}';
    }

    public void update(NEGroupCallInfo callInfo) {
        if (callInfo == null) {
            return;
        }
        this.callId = callInfo.callId;
        this.callerAccId = callInfo.callerAccId;

        this.groupId = callInfo.groupId;
        this.groupType = callInfo.groupType;
        this.inviteMode = callInfo.inviteMode;
        this.joinMode = callInfo.joinMode;

        this.startTimestamp = callInfo.startTimestamp;
        this.inviteTimestamp = callInfo.inviteTimestamp;

        this.extraInfo = callInfo.extraInfo;
        this.timeout = callInfo.timeout;
        this.rtcChannelName = callInfo.rtcChannelName;

        this.memberList = callInfo.memberList;
    }
}
