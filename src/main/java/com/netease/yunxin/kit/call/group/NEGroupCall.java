package com.netease.yunxin.kit.call.group;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.NEGroupCallImpl;
import com.netease.yunxin.kit.call.group.param.GroupAcceptParam;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupInviteParam;
import com.netease.yunxin.kit.call.group.param.GroupJoinParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryCallInfoParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.call.group.result.GroupHangupResult;
import com.netease.yunxin.kit.call.group.result.GroupInviteResult;
import com.netease.yunxin.kit.call.group.result.GroupJoinResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryCallInfoResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryMembersResult;

/**
 * 群组通话：初始化与释放，发起、邀请、接听、加入、挂断（拒绝），查询成员与通话信息；当前进行中的群呼。
 */
public abstract class NEGroupCall {

    /**
     * Always returns the same single implementation instance.
     */
    public static NEGroupCall instance() {
        return NEGroupCallImpl.instance();
    }

    /** 以当前账号与自己的 RTC uid（0 为由服务端分配）初始化 */
    public abstract void init(String appKey, String accId, long rtcUid);

    /**
     * Hangs up the current call if there is one, then stops receiving pushes.
     */
    public abstract void release();

    /**
     * Null when idle. It is already set while an invitation is only ringing.
     */
    public abstract NEGroupCallInfo currentGroupCallInfo();

    /**
     * The observer may be null for call, invite, accept, join and hangup. The callback manager
     * still gets the result.
     */
    public abstract void groupCall(GroupCallParam param, NEResultObserver<GroupCallResult> observer);

    public abstract void groupInvite(GroupInviteParam param, NEResultObserver<GroupInviteResult> observer);

    public abstract void groupAccept(GroupAcceptParam param, NEResultObserver<GroupAcceptResult> observer);

    public abstract void groupJoin(GroupJoinParam param, NEResultObserver<GroupJoinResult> observer);

    /**
     * Sends "leave" for the joined current call and "reject" for any other call.
     */
    public abstract void groupHangup(GroupHangupParam param, NEResultObserver<GroupHangupResult> observer);

    /**
     * The observer is required for both queries.
     */
    public abstract void groupQueryMembers(GroupQueryMembersParam param, NEResultObserver<GroupQueryMembersResult> observer);

    public abstract void groupQueryCallInfo(GroupQueryCallInfoParam param, NEResultObserver<GroupQueryCallInfoResult> observer);
}
