package com.netease.yunxin.kit.call.group.internal;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.group.GroupCallHangupEvent;
import com.netease.yunxin.kit.call.group.GroupCallMember;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.NEGroupCallbackMgr;
import com.netease.yunxin.kit.call.group.internal.net.NEGroupCallNetCore;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.CallRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.InviteRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.JoinRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.QueryCallInfoRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.QueryMemberRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.UpdateRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.CallResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.InviteResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.JoinResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.QueryCallInfoResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.QueryMemberResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.UpdateResponse;
import com.netease.yunxin.kit.call.group.param.GroupAcceptParam;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupInviteParam;
import com.netease.yunxin.kit.call.group.param.GroupJoinParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryCallInfoParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.BaseActionResult;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.call.group.result.GroupHangupResult;
import com.netease.yunxin.kit.call.group.result.GroupInviteResult;
import com.netease.yunxin.kit.call.group.result.GroupJoinResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryCallInfoResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryMembersResult;
import com.netease.yunxin.kit.call.p2p.NECallEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组通话的实现：请求经群呼服务端（IM 透传）完成，加入或离开 RTC 频道；服务端的推送（邀请、成员变化、
 * 结束）经 IM 自定义通知到达。已在群呼或一对一通话中时新的邀请自动以 "busy" 拒绝；邀请响铃超时后自动以 "timeout" 拒绝。
 */
public final class NEGroupCallImpl extends NEGroupCall {
    private static final String TAG = "NEGroupCallImpl";
    /** 本端操作（交给 GroupCallLocalActionObserver） */
    public static final int ACTION_CALL = 1;
    public static final int ACTION_INVITE = 2;
    public static final int ACTION_ACCEPT = 3;
    public static final int ACTION_JOIN = 4;
    public static final int ACTION_HANGUP = 5;

    /**
     * Eager singleton; all group-call state below belongs to this one instance.
     */
    private static final NEGroupCallImpl INSTANCE = new NEGroupCallImpl();
    /**
     * Pushes and the ring timeout run on the main looper, so their state changes stay on one
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @SuppressWarnings("unchecked")
    private final Observer<CustomNotification> notificationObserver = new ObserverDispatcher(this, 0);
    /**
     * Set from the moment an invitation arrives, including while it is only ringing. Null means
     * idle.
     */
    private NEGroupCallInfo currentInfo;
    private long rtcUid;
    /**
     * True only after joinRtc got 0, so reset leaves the channel only when it was joined.
     */
    private boolean inRtc;
    /**
     * Pending auto-reject for the ringing invitation; null when there is none.
     */
    private Runnable ringTimeout;
    /** 发起中的群呼参数（发起的结果据此记下被叫与选项） */
    private GroupCallParam calling;

    public static NEGroupCallImpl instance() {
        return INSTANCE;
    }

    @Override
    public void init(String appKey, String accId, long rtcUid) {
        // Every request reads the account from BaseRequest, so init must come before any other
        // call.
        BaseRequest.appKey = appKey;
        BaseRequest.currentUserAccId = accId;
        this.rtcUid = rtcUid;
        MsgService messages = NIMClient.getService(MsgService.class);
        // Unregister first so that a repeated init still leaves the observer registered once.
        messages.observeCustomNotification(notificationObserver, false);
        messages.observeCustomNotification(notificationObserver, true);
    }

    @Override
    public void release() {
        // reset runs right after the hangup is sent, without waiting for the reply.
        if (currentInfo != null) {
            groupHangup(new GroupHangupParam(currentInfo.callId), null);
        }
        NIMClient.getService(MsgService.class).observeCustomNotification(notificationObserver, false);
        reset();
    }

    @Override
    public NEGroupCallInfo currentGroupCallInfo() {
        return currentInfo;
    }

    private static String me() {
        return BaseRequest.currentUserAccId;
    }

    /**
     * Cancel the timeout, leave RTC if joined, then drop the call. This order keeps a stale
     * timeout from firing for a finished call.
     */
    private void reset() {
        if (ringTimeout != null) {
            mainHandler.removeCallbacks(ringTimeout);
            ringTimeout = null;
        }
        if (inRtc) {
            NECallExtensionMgr.getInstance().getCallExtension().toLeaveChannel();
            inRtc = false;
        }
        currentInfo = null;
    }

    /** 加入 RTC 频道，返回 RTC 的结果码（0 为成功） */
    private int joinRtc(String token, String channelName, long uid) {
        int code = NECallExtensionMgr.getInstance().getCallExtension().toJoinChannel(token, channelName, uid);
        inRtc = code == 0;
        return code;
    }

    /**
     * The observer may be null; the callback manager is notified either way.
     */
    private static <T extends BaseActionResult> void deliver(int action, NEResultObserver<T> observer, T result) {
        if (observer != null) {
            observer.onResult(result);
        }
        NEGroupCallbackMgr.instance().onLocalAction(action, result);
    }

    @Override
    public void groupCall(GroupCallParam param, NEResultObserver<GroupCallResult> observer) {
        // onCallResponse reads this field, so it must still hold this call's param when the reply
        // arrives.
        calling = param;
        CallRequest request = new CallRequest(param.callId, me(), rtcUid, param.calleeList, param.extraInfo, 30);
        request.groupId = param.groupId;
        request.groupType = param.groupType;
        request.inviteMode = param.inviteMode;
        request.joinMode = param.joinMode;
        NEGroupCallNetCore.sendRequest(request, CallResponse.class, new MultiResultRouter(this, observer, 0));
    }

    /** 发起的结果：记下当前群呼（主叫已加入，被叫为邀请中）并加入 RTC */
    static void onCallResponse(NEGroupCallImpl impl, NEResultObserver observer, CallResponse response) {
        // On failure nothing is recorded, but the result still reaches the observers.
        if (response.isSuccessful()) {
            GroupCallParam param = impl.calling;
            NEGroupCallInfo info = new NEGroupCallInfo();
            info.callId = response.callId;
            info.callerAccId = me();
            info.groupId = param.groupId;
            info.groupType = param.groupType;
            info.inviteMode = param.inviteMode;
            info.joinMode = param.joinMode;
            info.extraInfo = param.extraInfo;
            info.startTimestamp = response.startTimestamp;
            info.rtcChannelName = response.rtcChannelName;
            // The caller uses the server's callerRtcUid, not the rtcUid from init.
            info.appendOrUpdateCaller(response.callerRtcUid, 2);
            for (String callee : param.calleeList) {
                // Callees start with only their account ID.
                info.memberList.add(new GroupCallMember(callee));
            }
            impl.currentInfo = info;
            impl.joinRtc(response.rtcToken, response.rtcChannelName, response.callerRtcUid);
        }
        deliver(ACTION_CALL, observer, new GroupCallResult(response.code, response.dataCode, response.callId, response.callerRtcUid,
                response.startTimestamp));
    }

    @Override
    public void groupInvite(GroupInviteParam param, NEResultObserver<GroupInviteResult> observer) {
        NEGroupCallNetCore.sendRequest(new InviteRequest(param.callId, me(), param.calleeList), InviteResponse.class,
                response -> deliver(ACTION_INVITE, observer, new GroupInviteResult(response.code, response.dataCode, param.callId)));
    }

    @Override
    public void groupAccept(GroupAcceptParam param, NEResultObserver<GroupAcceptResult> observer) {
        // Cancel the auto-reject only for the ringing call being accepted. Otherwise the timeout
        // would later hang up the call that was just accepted.
        if (ringTimeout != null && currentInfo != null && currentInfo.callId.equals(param.callId)) {
            mainHandler.removeCallbacks(ringTimeout);
            ringTimeout = null;
        }
        GroupResultRouter router = new GroupResultRouter(this, observer, 1);
        NEGroupCallNetCore.sendRequest(new UpdateRequest(param.callId, me(), rtcUid, "accept", null), UpdateResponse.class, response -> {
            // 失败的回复里没有 callId，用请求的
            response.callId = param.callId;
            router.onResult(response);
        });
    }

    @Override
    public void groupJoin(GroupJoinParam param, NEResultObserver<GroupJoinResult> observer) {
        NEGroupCallNetCore.sendRequest(new JoinRequest(param.callId, me(), rtcUid), JoinResponse.class,
                new GroupResultRouter(this, observer, 0));
    }

    /**
     * 进入群呼（接听或加入）后：按服务端的成员列表、群与选项记下当前群呼，以自己的 uid 加入 RTC；
     * RTC 加入失败时不留当前群呼，返回 RTC 的结果码（成功为 0）。
     */
    private int enter(NEGroupCallInfo info, String rtcToken, List<GroupCallMember> members) {
        // Copy the list so later merges don't modify the response's list.
        info.memberList = new ArrayList<>(members);
        currentInfo = info;
        // Our own uid is looked up by account in the server's member list, so that list must
        // contain this account.
        int code = joinRtc(rtcToken, info.rtcChannelName, info.getRtcUidByAccId(me()));
        if (code != 0) {
            reset();
        }
        return code;
    }

    private static NEGroupCallInfo info(String callId, String callerAccId, String groupId, int groupType, int inviteMode, int joinMode,
            String extraInfo, long startTimestamp, String rtcChannelName) {
        NEGroupCallInfo info = new NEGroupCallInfo();
        info.callId = callId;
        info.callerAccId = callerAccId;
        info.groupId = groupId;
        info.groupType = groupType;
        info.inviteMode = inviteMode;
        info.joinMode = joinMode;
        info.extraInfo = extraInfo;
        info.startTimestamp = startTimestamp;
        info.rtcChannelName = rtcChannelName;
        return info;
    }

    /** 加入的结果（RTC 加入失败时报告其结果码） */
    static void onJoinResponse(NEGroupCallImpl impl, NEResultObserver observer, JoinResponse response) {
        NEGroupCallInfo info = null;
        int code = response.code;
        if (response.isSuccessful()) {
            info = info(response.callId, response.callerAccId, response.groupId, response.groupType, response.inviteMode,
                    response.joinMode, response.extraInfo, response.startTimestamp, response.rtcChannelName);
            int rtc = impl.enter(info, response.rtcToken, response.userList);
            // A nonzero RTC code replaces the server's success code, and info is still returned.
            code = rtc == 0 ? code : rtc;
        }
        deliver(ACTION_JOIN, observer, new GroupJoinResult(code, response.dataCode, response.callId, info));
    }

    /** 接听的结果（RTC 加入失败时报告其结果码） */
    static void onUpdateResponse(NEGroupCallImpl impl, NEResultObserver observer, UpdateResponse response) {
        NEGroupCallInfo info = null;
        int code = response.code;
        if (response.isSuccessful()) {
            info = info(response.callId, response.callerAccId, response.groupId, response.groupType, response.inviteMode,
                    response.joinMode, response.extraInfo, response.startTimestamp, response.rtcChannelName);
            int rtc = impl.enter(info, response.rtcToken, response.userList);
            // Same rule as join: a failed RTC join overrides the code.
            code = rtc == 0 ? code : rtc;
        }
        deliver(ACTION_ACCEPT, observer, new GroupAcceptResult(code, response.dataCode, response.callId, info));
    }

    @Override
    public void groupHangup(GroupHangupParam param, NEResultObserver<GroupHangupResult> observer) {
        // 只有已接听或加入的当前群呼用 "leave"，其余的群呼用 "reject"
        boolean current = currentInfo != null && currentInfo.callId.equals(param.callId);
        // A ringing invitation has currentInfo set but inRtc false, so it is rejected rather than
        // left.
        String state = inRtc && current ? "leave" : "reject";
        NEGroupCallNetCore.sendRequest(new UpdateRequest(param.callId, me(), rtcUid, state, param.reason), UpdateResponse.class,
                new HangupResultRouter(this, param, observer, 0));
    }

    /** 挂断（拒绝）的结果：离开 RTC，结束当前群呼 */
    static void onHangupResponse(NEGroupCallImpl impl, GroupHangupParam param, NEResultObserver observer, UpdateResponse response) {
        // Reset only if this is still the current call, so a busy reject of another invitation
        // leaves the ongoing call intact. This runs whether or not the server succeeded.
        if (impl.currentInfo != null && impl.currentInfo.callId.equals(param.callId)) {
            impl.reset();
        }
        deliver(ACTION_HANGUP, observer, new GroupHangupResult(response.code, response.dataCode, param.callId, param.reason));
    }

    @Override
    public void groupQueryMembers(GroupQueryMembersParam param, NEResultObserver<GroupQueryMembersResult> observer) {
        NEGroupCallNetCore.sendRequest(new QueryMemberRequest(param.callId, me()), QueryMemberResponse.class,
                new QueryMembersResultRouter(this, observer, param, 0));
    }

    /** 成员：主叫与其余成员 */
    static void onQueryMembersResponse(NEGroupCallImpl impl, NEResultObserver observer, GroupQueryMembersParam param,
            QueryMemberResponse response) {
        // The observer is called directly here, so it must not be null. On failure caller is null
        // and callees is empty.
        if (!response.isSuccessful()) {
            observer.onResult(new GroupQueryMembersResult(response.code, response.dataCode, param.callId, null, new ArrayList<>()));
            return;
        }
        GroupCallMember caller = new GroupCallMember(response.callerAccId, response.callerRtcUid);
        caller.state = response.callerState;
        List<GroupCallMember> callees = new ArrayList<>();
        for (GroupCallMember member : response.userList) {
            // The caller also appears in userList, so it is dropped by account.
            if (!member.accId.equals(response.callerAccId)) {
                callees.add(member);
            }
        }
        observer.onResult(new GroupQueryMembersResult(response.code, response.dataCode, param.callId, caller, callees));
    }

    @Override
    public void groupQueryCallInfo(GroupQueryCallInfoParam param, NEResultObserver<GroupQueryCallInfoResult> observer) {
        NEGroupCallNetCore.sendRequest(new QueryCallInfoRequest(param.callId, me()), QueryCallInfoResponse.class,
                new CallResultRouter(this, observer, 0));
    }

    /** 通话信息 */
    static void onQueryCallInfoResponse(NEGroupCallImpl impl, NEResultObserver observer, QueryCallInfoResponse response) {
        // Built whatever the response code is. groupId and groupType are left unset.
        NEGroupCallInfo info = new NEGroupCallInfo();
        info.callId = response.callId;
        info.callerAccId = response.callerAccId;
        info.inviteMode = response.inviteMode;
        info.joinMode = response.joinMode;
        info.extraInfo = response.extraInfo;
        info.startTimestamp = response.startTimestamp;
        info.timeout = response.timeout;
        info.rtcChannelName = response.rtcChannelName;
        observer.onResult(new GroupQueryCallInfoResult(response.code, response.dataCode, response.callId, info));
    }

    /** 服务端的推送：给本账号的邀请、当前群呼的成员变化与结束 */
    static void onCustomNotification(NEGroupCallImpl impl, CustomNotification notification) {
        // Only notifications addressed to this account and coming from this kit are parsed.
        if (!me().equals(notification.getSessionId()) || !GroupTypeMsg.ifMsgFromKit(notification.getContent())) {
            return;
        }
        GroupTypeMsg msg = new GroupTypeMsg();
        if (!msg.parse(notification.getContent())) {
            return;
        }
        // Handled on the main looper, where ringTimeout also runs.
        impl.mainHandler.post(() -> impl.handle(msg));
    }

    /** 成员变化并入当前群呼的成员：已有的更新，新的追加 */
    private static void merge(NEGroupCallInfo info, List<GroupCallMember> changed) {
        for (GroupCallMember member : changed) {
            // indexOf matches by GroupCallMember.equals. A match is replaced whole, not merged
            // field by field.
            int index = info.memberList.indexOf(member);
            if (index < 0) {
                info.memberList.add(member);
            } else {
                info.memberList.set(index, member);
            }
        }
    }

    private void handle(GroupTypeMsg msg) {
        ALog.d(TAG, "push " + msg);
        if (msg.type == GroupTypeMsg.TYPE_CALL) {
            // 已在别的群呼中，或一对一通话正在响铃或进行中：忙线
            if (currentInfo != null || NECallEngine.sharedInstance().getCallInfo().callStatus != 0) {
                // The busy reject carries another callId, so groupHangup sends "reject" and the
                // hangup reply leaves the current call alone.
                groupHangup(new GroupHangupParam(msg.callId, "busy"), null);
                return;
            }
            // Set before the callback so that currentGroupCallInfo already returns it.
            currentInfo = msg.toNEGroupCallInfo();
            NEGroupCallbackMgr.instance().onReceiveGroupInvitation(currentInfo);
            // The timeout is in seconds, and 0 or less means no auto-reject. 1000L keeps the
            // product a long: 30 becomes 30000 ms.
            if (msg.timeout > 0) {
                ringTimeout = () -> groupHangup(new GroupHangupParam(msg.callId, "timeout"), null);
                mainHandler.postDelayed(ringTimeout, msg.timeout * 1000L);
            }
        } else if (currentInfo != null && currentInfo.callId.equals(msg.callId)) {
            if (msg.type == GroupTypeMsg.TYPE_MEMBER_UPDATED) {
                List<GroupCallMember> changed = msg.toUpdateUserList();
                // Listeners get only the changed members, while currentInfo keeps the merged full
                // list.
                merge(currentInfo, changed);
                NEGroupCallbackMgr.instance().onMemberChanged(msg.callId, changed);
            } else if (msg.type == GroupTypeMsg.TYPE_CLOSE) {
                GroupCallHangupEvent event = msg.toHangupEvent();
                // Reset before notifying, so listeners already see no current call.
                reset();
                NEGroupCallbackMgr.instance().onGroupCallHangup(event);
            }
        }
    }
}
