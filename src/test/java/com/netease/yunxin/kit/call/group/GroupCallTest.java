package com.netease.yunxin.kit.call.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.yunxin.kit.call.group.internal.net.NEGroupCallNetCore;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.CallRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.UpdateRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.CallResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.UpdateResponse;
import com.netease.yunxin.kit.call.group.param.GroupAcceptParam;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupInviteParam;
import com.netease.yunxin.kit.call.group.param.GroupJoinParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryCallInfoParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.BaseActionResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryMembersResult;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GroupCallTest {
    private final NEGroupCall groupCall = NEGroupCall.instance();

    /**
     * Callbacks here are delivered on the main looper, so result lists stay empty until this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another account's client starts a call with these callees; returns the call id. */
    private static String callAs(String caller, List<String> callees) {
        // The field is static and shared with this device's own requests, so it is swapped only
        // around the send and put back before any queued work runs.
        String me = BaseRequest.currentUserAccId;
        List<String> ids = new ArrayList<>();
        BaseRequest.currentUserAccId = caller;
        // ids is filled only when the response callback runs during idle(); ids.get(0) throws if
        // no response came.
        NEGroupCallNetCore.sendRequest(new CallRequest(null, caller, 0, callees, null, 30), CallResponse.class, r -> ids.add(r.callId));
        BaseRequest.currentUserAccId = me;
        idle();
        return ids.get(0);
    }

    /** Another account's client leaves the call. */
    private static void leaveAs(String account, String callId) {
        String me = BaseRequest.currentUserAccId;
        BaseRequest.currentUserAccId = account;
        NEGroupCallNetCore.sendRequest(new UpdateRequest(callId, account, 0, "leave", null), UpdateResponse.class, null);
        BaseRequest.currentUserAccId = me;
        idle();
    }

    /** Signs the account in and sets up the call engine, which sets up group calls. */
    private static void setUp(String account) {
        NIMClient.getService(AuthService.class).login(LoginInfo.LoginInfoBuilder.loginInfoDefault(account, "token").build(),
                new RequestCallback<LoginInfo>() {
                    @Override public void onSuccess(LoginInfo param) { }
                    @Override public void onFailed(int code) { }
                    @Override public void onException(Throwable exception) { }
                });
        NECallEngine.sharedInstance().setup(RuntimeEnvironment.getApplication(), new NESetupConfig.Builder("key", account).build());
    }

    @After
    public void release() {
        // Both are singletons, so without this a call or observer from one test would carry into
        // the next.
        groupCall.release();
        NECallEngine.sharedInstance().destroy();
    }

    @Test
    public void callerStartsInvitesQueriesAndHangsUp() {
        setUp("gail");
        List<Integer> actions = new ArrayList<>();
        NEGroupCallbackMgr.instance().addLocalActionObserver((actionId, result) -> actions.add(actionId));
        List<BaseActionResult> results = new ArrayList<>();
        groupCall.groupCall(new GroupCallParam.Builder().callees("hugo").build(), results::add);
        idle();
        assertEquals(200, results.get(0).sdkCode);
        assertEquals(0, results.get(0).dataCode);
        assertEquals(List.of(1), actions);
        String callId = groupCall.currentGroupCallInfo().callId;

        // a one-to-one invite while the group call is on is refused as busy
        List<ChannelCommonEvent> peer = new ArrayList<>();
        // quin's online notifications collect the reply to its one-to-one invite.
        SignallingService.as("quin").observeOnlineNotification(peer::add, true);
        SignallingService.as("quin").callEx(new CallExParam.CallExParamBuilder(ChannelType.AUDIO, "gail", "r1")
                .withCustomInfo(P2PCustomInfo.instance().callId("c1").channelName("n1").version("2.2.0").toJson()).build())
                .setCallback(new RequestCallback<CallExResult>() {
                    @Override public void onSuccess(CallExResult param) { }
                    @Override public void onFailed(int code) { }
                    @Override public void onException(Throwable exception) { }
                });
        idle();
        assertEquals(SignallingEventType.REJECT, peer.get(0).getEventType());

        groupCall.groupInvite(new GroupInviteParam(callId, List.of("iris")), results::add);
        List<GroupQueryMembersResult> members = new ArrayList<>();
        // The three requests go out before a single idle(), so results gets the invite result at
        // index 1 and the call info at index 2, after the call result at 0.
        groupCall.groupQueryMembers(new GroupQueryMembersParam(callId), members::add);
        groupCall.groupQueryCallInfo(new GroupQueryCallInfoParam(callId), results::add);
        idle();
        assertEquals(0, results.get(1).dataCode);
        assertEquals("gail", members.get(0).callerInfo.accId);
        // Two callees: hugo from the call and iris from the invite.
        assertEquals(2, members.get(0).calleeList.size());
        // The RTC channel name is expected to be the call id with a "gc_" prefix.
        assertEquals("gc_" + callId, ((com.netease.yunxin.kit.call.group.result.GroupQueryCallInfoResult) results.get(2)).groupCallInfo.rtcChannelName);

        groupCall.groupHangup(new GroupHangupParam(callId), results::add);
        idle();
        assertEquals(0, results.get(3).dataCode);
        assertNull(groupCall.currentGroupCallInfo());
    }

    @Test
    public void calleeIsInvitedAcceptsSeesMembersAndTheCallEnds() {
        setUp("jack");
        List<String> events = new ArrayList<>();
        // Receivers are added before the incoming call so the invite is not missed.
        NEGroupCallbackMgr.instance().addIncomingCallReceiver(info -> events.add("invited:" + info.callerAccId));
        NEGroupCallbackMgr.instance().addCallActionObserver(new NEGroupCallActionObserver() {
            @Override
            public void onMemberChanged(String callId, List<GroupCallMember> userList) {
                events.add("changed:" + userList.get(0).accId);
            }

            @Override
            public void onGroupCallHangup(GroupCallHangupEvent hangupEvent) {
                events.add("hangup");
            }
        });
        String callId = callAs("kim", List.of("jack", "lena"));
        idle();
        assertTrue(events.toString(), events.contains("invited:kim"));

        List<BaseActionResult> results = new ArrayList<>();
        groupCall.groupAccept(new GroupAcceptParam(callId), results::add);
        idle();
        assertEquals(0, results.get(0).dataCode);
        assertNotNull(groupCall.currentGroupCallInfo());

        // A second incoming call while in kim's call must leave the current call unchanged.
        callAs("mona", List.of("jack"));
        idle();
        assertEquals(callId, groupCall.currentGroupCallInfo().callId);

        // kim leaving is reported as a member change whose first member is kim.
        leaveAs("kim", callId);
        idle();
        assertTrue(events.toString(), events.contains("changed:kim"));
        groupCall.groupHangup(new GroupHangupParam(callId), results::add);
        idle();
        assertNull(groupCall.currentGroupCallInfo());

        // An unanswered incoming call is already the current call; the caller leaving clears it
        // and raises a hangup event.
        String ringing = callAs("mona", List.of("jack"));
        assertNotNull(groupCall.currentGroupCallInfo());
        leaveAs("mona", ringing);
        assertTrue(events.toString(), events.contains("hangup"));
        assertNull(groupCall.currentGroupCallInfo());

        callAs("pia", List.of("jack"));
        assertNotNull(groupCall.currentGroupCallInfo());
        // With nobody answering, idling past 31 seconds ends the ringing call.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        idle();
        assertNull(groupCall.currentGroupCallInfo());

        // jack is not a callee of nora's call, yet joining makes it the current call.
        String open = callAs("nora", List.of("olga"));
        groupCall.groupJoin(new GroupJoinParam(open), results::add);
        idle();
        // The last entry is read because earlier steps appended to the same list.
        assertEquals(0, results.get(results.size() - 1).dataCode);
        assertEquals(open, groupCall.currentGroupCallInfo().callId);
        // A null callback is accepted.
        groupCall.groupHangup(new GroupHangupParam(open), null);
        idle();
        assertNull(groupCall.currentGroupCallInfo());
    }

    /** Another account's client accepts the call. */
    private static void acceptAs(String account, String callId) {
        String me = BaseRequest.currentUserAccId;
        BaseRequest.currentUserAccId = account;
        NEGroupCallNetCore.sendRequest(new UpdateRequest(callId, account, 0, "accept", null), UpdateResponse.class, null);
        BaseRequest.currentUserAccId = me;
        idle();
    }

    /**
     * Returns -1 for an account that is not a member, so a missing member fails the assertion
     * instead of throwing.
     */
    private static int state(NEGroupCallInfo info, String account) {
        for (GroupCallMember member : info.memberList) {
            if (member.accId.equals(account)) {
                return member.state;
            }
        }
        return -1;
    }

    @Test
    public void theCurrentCallKeepsItsOptionsAndMembersAsTheyChange() {
        setUp("ada");
        // Every option passed here is expected back in currentGroupCallInfo.
        groupCall.groupCall(new GroupCallParam.Builder().callees("bea", "cai").groupInfo("t9", 1).inviteMode(1).joinMode(1)
                .extraInfo("x").build(), null);
        idle();
        NEGroupCallInfo info = groupCall.currentGroupCallInfo();
        assertEquals("t9", info.groupId);
        assertEquals(List.of(1, 1), List.of(info.inviteMode, info.joinMode));
        // The caller starts in state 2 and callees in 1; an accept moves a callee to 2.
        assertEquals(List.of(2, 1, 1), List.of(state(info, "ada"), state(info, "bea"), state(info, "cai")));
        // acceptAs idles itself, so the new state is visible right after.
        acceptAs("bea", info.callId);
        assertEquals(2, state(groupCall.currentGroupCallInfo(), "bea"));
        List<GroupQueryMembersResult> members = new ArrayList<>();
        groupCall.groupQueryMembers(new GroupQueryMembersParam(info.callId), members::add);
        // An unknown call id still calls back, with a null callerInfo.
        groupCall.groupQueryMembers(new GroupQueryMembersParam("no-such-call"), members::add);
        idle();
        assertEquals(2, members.get(0).calleeList.size());
        assertNull(members.get(1).callerInfo);

        // another group call while in this one is rejected as busy, not left
        List<String> pushes = new ArrayList<>();
        // The busy reply is read from custom notification content, which holds the action and the
        // reason.
        NIMClient.getService(MsgService.class).observeCustomNotification(n -> pushes.add(n.getContent()), true);
        String other = callAs("dan", List.of("ada"));
        // eli accepting dan's call must not pull ada out of her own call.
        acceptAs("eli", other);
        idle();
        assertEquals(info.callId, groupCall.currentGroupCallInfo().callId);
        assertTrue(pushes.toString(), pushes.stream().anyMatch(p -> p.contains("\"action\":\"reject\"") && p.contains("busy")));
        groupCall.groupHangup(new GroupHangupParam(info.callId), null);
        idle();
    }

    @Test
    public void ringingOnlyEndsForItsOwnCallAndAOneToOneCallMakesGroupCallsBusy() {
        setUp("fox");
        callAs("gil", List.of("fox"));
        List<BaseActionResult> accepted = new ArrayList<>();
        // Accepting another call id answers with that id and does not stop gil's call from ringing
        // out.
        groupCall.groupAccept(new GroupAcceptParam("another-call"), accepted::add);
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        idle();
        assertNull(groupCall.currentGroupCallInfo());
        assertEquals("another-call", accepted.get(0).callId);

        // While hal's one-to-one invite is open, ian's group call must not become the current
        // call.
        SignallingService.as("hal").callEx(new CallExParam.CallExParamBuilder(ChannelType.AUDIO, "fox", "r9")
                .withCustomInfo(P2PCustomInfo.instance().callId("c9").channelName("n9").version("2.2.0").toJson()).build())
                .setCallback(new RequestCallback<CallExResult>() {
                    @Override public void onSuccess(CallExResult param) { }
                    @Override public void onFailed(int code) { }
                    @Override public void onException(Throwable exception) { }
                });
        idle();
        callAs("ian", List.of("fox"));
        assertNull(groupCall.currentGroupCallInfo());
    }
}
