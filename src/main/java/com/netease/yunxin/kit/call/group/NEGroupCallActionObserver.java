package com.netease.yunxin.kit.call.group;

import java.util.List;

/**
 * 群呼中的事件：成员变化与通话结束。
 */
public interface NEGroupCallActionObserver {
    /**
     * userList holds only the members that changed, not the whole member list.
     */
    void onMemberChanged(String callId, List<GroupCallMember> userList);

    void onGroupCallHangup(GroupCallHangupEvent hangupEvent);
}
