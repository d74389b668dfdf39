/*
 * Turns member-change events into a full roster for subclasses. It merges the incoming members
 * into a copy of the current call's member list, matching them by accId, and passes the result to
 * onMemberChangedForAll. When there is no current call, the incoming list is passed on unchanged.
 */
package com.netease.yunxin.kit.call.group;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Base CallActionObserver use only member list.
 */
public abstract class NEGroupCallActionObserverForAll implements NEGroupCallActionObserver {

    private static final String TAG = "NEGroupCallActionObserverForAll";

    @Override
    public void onMemberChanged(String callId, List<GroupCallMember> userList) {
        NEGroupCallInfo callInfo = NEGroupCall.instance().currentGroupCallInfo();
        if (callInfo == null) {
            onMemberChangedForAll(callId, userList);
            return;
        }
        // Only the list is copied. The GroupCallMember objects are shared, so the field updates
        // below also change the entries held by the current call info.
        List<GroupCallMember> totalMembers = new ArrayList<>(callInfo.memberList);
        for (GroupCallMember user : userList) {
            int index = totalMembers.indexOf(user);
            if (index < 0) {
                totalMembers.add(user);
                continue;
            }
            GroupCallMember cache = totalMembers.get(index);
            // A known member has its state, uid, action and reason overwritten in place, while an
            // unknown member is appended at the end of the list.
            cache.state = user.state;
            cache.uid = user.uid;
            cache.action = user.action;
            cache.reason = user.reason;
        }
        ALog.dApi(TAG, new ParameterMap("onMemberChangedForAll")
                .append("callId", callId)
                .append("totalMembers", totalMembers));
        onMemberChangedForAll(callId, totalMembers);
    }

    public abstract void onMemberChangedForAll(String callId, List<GroupCallMember> userList);

}
