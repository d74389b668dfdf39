package com.netease.yunxin.nertc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.group.internal.net.NEGroupCallNetCore;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.CallRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.CallResponse;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefsHelper;

/**
 * Drives the call screens under Robolectric. Other users' sides are played through
 * SignallingService.as(...) and separate NERtcEx instances.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    /**
     * SDK callbacks and screen updates are posted to the main looper. Most assertions need this
     * drain first.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Discards every outcome. The tests look at screens and signalling events instead.
     */
    private static <T> RequestCallback<T> ignore() {
        return new RequestCallback<T>() {
            @Override public void onSuccess(T param) { }
            @Override public void onFailed(int code) { }
            @Override public void onException(Throwable exception) { }
        };
    }

    /** Signs in and opens the main screen, which sets up calls. */
    private static MainActivity signIn(String account) {
        // Set before login. The main screen opened below sets up the call engines.
        SharedPrefsHelper.put("KEY_IM_APP_ID", 1);
        NIMClient.getService(AuthService.class).login(LoginInfo.LoginInfoBuilder.loginInfoDefault(account, "token").build(), ignore());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The other user's RTC callbacks, not looked at. */
    private static NERtcCallbackEx silent() {
        // Every callback of the other user's RTC engine does nothing.
        return (NERtcCallbackEx) Proxy.newProxyInstance(NERtcCallbackEx.class.getClassLoader(), new Class[]{NERtcCallbackEx.class},
                (proxy, method, args) -> null);
    }

    private static Intent started() {
        // Call screens are started from the application context, not from an activity. This
        // consumes the intent and returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Hangup runs first, and its callbacks are drained before the engines are destroyed. That way
     * no call state carries into the next test.
     */
    @After
    public void releaseCalls() {
        NECallEngine.sharedInstance().hangup(null, null);
        idle();
        NECallEngine.sharedInstance().destroy();
        NEGroupCall.instance().release();
    }

    @Test
    public void incomingCallOpensTheScreenIsAcceptedConnectsAndHangsUp() {
        signIn("ruth");
        NERtcEx sam = new NERtcEx();
        // A second RTC engine plays sam's side of the media connection.
        sam.init(RuntimeEnvironment.getApplication(), "key", silent(), null);
        // Uid 72 and channel rtc-s1 must match the joinChannel call below, or the call never
        // connects.
        SignallingService.as("sam").callEx(new CallExParam.CallExParamBuilder(ChannelType.VIDEO, "ruth", "req-s1")
                .withSelfUid(72).withNertcChannelName("rtc-s1")
                .withCustomInfo(P2PCustomInfo.instance().callId("call-s1").channelName("rtc-s1").version("2.2.0").toJson()).build())
                .setCallback(ignore());
        idle();
        Intent intent = started();
        assertEquals(P2PCallActivity.class.getName(), intent.getComponent().getClassName());
        P2PCallActivity screen = Robolectric.buildActivity(P2PCallActivity.class, intent).setup().get();
        assertEquals("sam", ((TextView) screen.findViewById(R.id.tvUserName)).getText().toString());

        screen.findViewById(R.id.ivAccept).performClick();
        idle();
        // After accepting, the screen stays in "connecting" until the peer joins RTC.
        assertEquals("连接中...", ((TextView) screen.findViewById(R.id.tvConnectingTip)).getText().toString());
        sam.joinChannel("t", "rtc-s1", 72);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llOnTheCallOperation).getVisibility());

        // the call shrinks to a 96dp × 128dp floating window with the peer's video; tapping it brings the call screen back
        screen.findViewById(R.id.ivFloatingWindow).performClick();
        // Without overlay permission, the first tap opens the system permission screen instead of
        // a window.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        screen.findViewById(R.id.ivFloatingWindow).performClick();
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> floating = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        // The floating window is the last view added to the window manager.
        View window = floating.get(floating.size() - 1);
        float dp = screen.getResources().getDisplayMetrics().density;
        // Sizes are dp times density, truncated. At density 1.5 that is 144 × 192 px.
        assertEquals(List.of((int) (96 * dp), (int) (128 * dp)), List.of(window.getLayoutParams().width, window.getLayoutParams().height));
        assertEquals(View.VISIBLE, window.findViewById(R.id.videoViewSmall).getVisibility());
        window.performClick();
        assertEquals(P2PCallActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Tapping the floating window reopens the call screen and removes the window.
        assertTrue(!((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(window));

        screen.findViewById(R.id.ivHangUp).performClick();
        idle();
        assertTrue(screen.isFinishing());
        sam.release();

        // a second invitation is rejected from the screen
        List<ChannelCommonEvent> toSam = new ArrayList<>();
        // Events sent to sam are collected so the rejection can be checked.
        SignallingService.as("sam").observeOnlineNotification(toSam::add, true);
        SignallingService.as("sam").callEx(new CallExParam.CallExParamBuilder(ChannelType.AUDIO, "ruth", "req-s2")
                .withSelfUid(72).withNertcChannelName("rtc-s2")
                .withCustomInfo(P2PCustomInfo.instance().callId("call-s2").channelName("rtc-s2").version("2.2.0").toJson()).build())
                .setCallback(ignore());
        idle();
        P2PCallActivity second = Robolectric.buildActivity(P2PCallActivity.class, started()).setup().get();
        second.findViewById(R.id.ivReject).performClick();
        idle();
        assertTrue(second.isFinishing());
        assertEquals(SignallingEventType.REJECT, toSam.get(toSam.size() - 1).getEventType());
    }

    @Test
    public void outgoingCallShowsTheCallerUntilThePeerAcceptsAndGroupCallScreensListMembers() {
        signIn("uma");
        List<ChannelCommonEvent> vera = new ArrayList<>();
        SignallingService.as("vera").observeOnlineNotification(vera::add, true);
        P2PCallActivity.start(RuntimeEnvironment.getApplication(), "vera", true, 1);
        P2PCallActivity screen = Robolectric.buildActivity(P2PCallActivity.class, started()).setup().get();
        idle();
        assertEquals("正在等待对方接受邀请", ((TextView) screen.findViewById(R.id.tvOtherCallTip)).getText().toString());
        // The first event vera receives is the invitation. Its channel id and request id are
        // needed to accept it.
        InvitedEvent invite = (InvitedEvent) vera.get(0);
        SignallingService.as("vera").joinAndAccept(new JoinAndAcceptParam.JoinAndAcceptParamBuilder(
                invite.getChannelBaseInfo().getChannelId(), "uma", invite.getRequestId()).withSelfUid(82).build()).setCallback(ignore());
        idle();
        NERtcEx peer = new NERtcEx();
        peer.init(RuntimeEnvironment.getApplication(), "key", silent(), null);
        // Uid 82 matches the selfUid vera accepted with.
        peer.joinChannel("t", invite.getChannelBaseInfo().getChannelName(), 82);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llOnTheCallOperation).getVisibility());
        screen.findViewById(R.id.ivHangUp).performClick();
        idle();
        assertTrue(screen.isFinishing());
        peer.release();

        GroupCallActivity.startCall(RuntimeEnvironment.getApplication(), null, new ArrayList<>(List.of("walt")));
        GroupCallActivity group = Robolectric.buildActivity(GroupCallActivity.class, started()).setup().get();
        idle();
        // Two rows: this account and walt.
        assertEquals(2, memberRows(group).getAdapter().getItemCount());
        group.findViewById(R.id.ivHangUp).performClick();
        idle();
        assertTrue(group.isFinishing());
        // another account's group call invites this one: the main screen opens the group call screen, which accepts
        BaseRequest.currentUserAccId = "xena";
        NEGroupCallNetCore.sendRequest(new CallRequest(null, "xena", 0, List.of("uma"), null, 30), CallResponse.class, null);
        BaseRequest.currentUserAccId = "uma";
        idle();
        GroupCallActivity incoming = Robolectric.buildActivity(GroupCallActivity.class, started()).setup().get();
        ViewGroup callee = incoming.findViewById(R.id.viewCalleeLayout);
        assertEquals("xena 邀请你加入群通话", ((TextView) callee.getChildAt(0)).getText().toString());
        assertEquals("xena 通话中", ((TextView) memberRows(incoming).getChildAt(0)).getText().toString());
        // The last child of the callee layout accepts the invitation.
        callee.getChildAt(callee.getChildCount() - 1).performClick();
        idle();
        assertEquals(View.VISIBLE, incoming.findViewById(R.id.llOnTheCallOperation).getVisibility());
        assertEquals(View.GONE, incoming.findViewById(R.id.viewCalleeLayout).getVisibility());
        // a member change whose members query fails (the call is gone at the server) leaves the list as it was
        String callId = NEGroupCall.instance().currentGroupCallInfo().callId;
        // Both members leave, so the call is gone at the server before the member-change
        // notification arrives.
        for (String account : List.of("uma", "xena")) {
            BaseRequest.currentUserAccId = account;
            NEGroupCallNetCore.sendRequest(new com.netease.yunxin.kit.call.group.internal.net.request.UpdateRequest(callId, account, 0, "leave", null),
                    com.netease.yunxin.kit.call.group.internal.net.response.UpdateResponse.class, null);
        }
        BaseRequest.currentUserAccId = "uma";
        idle();
        NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class).sendCustomNotification(new com.netease.nimlib.sdk.msg.model.CustomNotification(
                "uma", "groupcall-server", "{\"isFromCallKitServer\":true,\"type\":2,\"callId\":\"" + callId + "\",\"members\":[{\"imAccid\":\"xena\",\"state\":3}]}"));
        idle();
        assertEquals(2, memberRows(incoming).getAdapter().getItemCount());
    }

    /** The member rows of a group call screen, laid out. */
    private static RecyclerView memberRows(GroupCallActivity screen) {
        // The pager's first child holds the page list as its own first child. Laying it out
        // creates the rows counted and read by the callers.
        RecyclerView page = (RecyclerView) ((RecyclerView) ((ViewGroup) screen.findViewById(R.id.vpMemberList)).getChildAt(0)).getChildAt(0);
        page.measure(0, 0);
        page.layout(0, 0, 1000, 1000);
        return page;
    }

    @Test
    public void logoutEndsTheCallsOfTheAccount() {
        signIn("tess");
        // Yves invites tess to a group call, which opens the group call screen.
        BaseRequest.currentUserAccId = "yves";
        NEGroupCallNetCore.sendRequest(new CallRequest(null, "yves", 0, List.of("tess"), null, 30), CallResponse.class, null);
        BaseRequest.currentUserAccId = "tess";
        idle();
        assertEquals(GroupCallActivity.class.getName(), started().getComponent().getClassName());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(com.netease.yunxin.app.im.R.id.tvLogout).performClick();
        idle();
        assertNull(NEGroupCall.instance().currentGroupCallInfo());
        // Queued intents are cleared so the null check below sees only what was started after
        // logout.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SignallingService.as("sam").callEx(new CallExParam.CallExParamBuilder(ChannelType.AUDIO, "tess", "req-s3")
                .withSelfUid(72).withNertcChannelName("rtc-s3")
                .withCustomInfo(P2PCustomInfo.instance().callId("call-s3").channelName("rtc-s3").version("2.2.0").toJson()).build())
                .setCallback(ignore());
        BaseRequest.currentUserAccId = "zack";
        NEGroupCallNetCore.sendRequest(new CallRequest(null, "zack", 0, List.of("tess"), null, 30), CallResponse.class, null);
        idle();
        // After logout, neither the new invitation nor the group call opens a screen.
        assertNull(started());
    }

    @Test
    public void teamChatStartsAGroupCallWhoseScreenMutesInvitesAndClosesOnRingTimeout() {
        signIn("ann");
        String tid = NIMClient.getService(com.netease.nimlib.sdk.team.TeamService.class)
                .createTeam("群呼", com.netease.nimlib.sdk.team.constant.TeamTypeEnum.Advanced, List.of("bob", "cat", "dee")).getTeam().getId();
        com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity chat = Robolectric.buildActivity(
                com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity.class,
                new Intent().putExtra("accountId", tid).putExtra("team", true)).setup().get();
        chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.inputMoreRb).performClick();
        ViewGroup more = (ViewGroup) ((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The second entry of the "more" panel starts a group call. Members are chosen through a
        // picker started for a result.
        more.getChildAt(1).performClick();
        Intent select = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(select, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberSelectActivity.SELECTED, new ArrayList<>(List.of("bob", "cat"))));
        GroupCallActivity screen = Robolectric.buildActivity(GroupCallActivity.class, started()).setup().get();
        idle();
        assertEquals(tid, NEGroupCall.instance().currentGroupCallInfo().groupId);
        // Three people: ann plus bob and cat. Inviting dee below makes four.
        assertEquals("3 人", ((TextView) screen.findViewById(R.id.tvCountdown)).getText().toString());
        screen.findViewById(R.id.ivMuteAudio).performClick();
        assertTrue(screen.findViewById(R.id.ivMuteAudio).isSelected());
        screen.findViewById(R.id.ivInviteUsers).performClick();
        Intent invite = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(invite, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberSelectActivity.SELECTED, new ArrayList<>(List.of("dee"))));
        idle();
        assertEquals("4 人", ((TextView) screen.findViewById(R.id.tvCountdown)).getText().toString());
        screen.findViewById(R.id.ivHangUp).performClick();
        idle();
        assertTrue(screen.isFinishing());

        // an invitation that rings out closes its screen
        BaseRequest.currentUserAccId = "eve";
        NEGroupCallNetCore.sendRequest(new CallRequest(null, "eve", 0, List.of("ann"), null, 30), CallResponse.class, null);
        BaseRequest.currentUserAccId = "ann";
        idle();
        GroupCallActivity incoming = Robolectric.buildActivity(GroupCallActivity.class, started()).setup().get();
        // 31 seconds is one more than the 30 passed in the call request above.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        idle();
        assertTrue(incoming.isFinishing());
    }

    /** The ids of the screen's visible image controls. */
    private static List<Integer> visibleButtons(View view) {
        List<Integer> ids = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return ids;
        }
        if (view instanceof android.widget.ImageView && view.getId() != View.NO_ID && view.getId() != R.id.ivBg
                && view.getId() != R.id.ivUserInnerAvatar) {
            ids.add(view.getId());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ids.addAll(visibleButtons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return ids;
    }

    @Test
    public void videoCallFromTheChatShowsOnlyAcceptAndRejectSwitchesToAudioAndFollowsThePeer() {
        signIn("gwen");
        com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity chat = Robolectric.buildActivity(
                com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity.class, new Intent().putExtra("accountId", "hank")).setup().get();
        chat.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.inputMoreRb).performClick();
        ((ViewGroup) ((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0))
                .getChildAt(2).performClick();
        List<ChannelCommonEvent> hank = new ArrayList<>();
        // Registered before the drain below sends the invitation, so the invitation is captured.
        SignallingService.as("hank").observeOnlineNotification(hank::add, true);
        Intent call = started();
        assertEquals(2, call.getIntExtra("callType", 0));
        P2PCallActivity screen = Robolectric.buildActivity(P2PCallActivity.class, call).setup().get();
        idle();
        InvitedEvent invite = (InvitedEvent) hank.get(0);
        SignallingService.as("hank").joinAndAccept(new JoinAndAcceptParam.JoinAndAcceptParamBuilder(
                invite.getChannelBaseInfo().getChannelId(), "gwen", invite.getRequestId()).withSelfUid(92).build()).setCallback(ignore());
        NERtcEx peer = new NERtcEx();
        peer.init(RuntimeEnvironment.getApplication(), "key", silent(), null);
        idle();
        peer.joinChannel("t", invite.getChannelBaseInfo().getChannelName(), 92);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.videoViewBig).getVisibility());
        peer.muteLocalVideoStream(true);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvRemoteVideoCloseTip).getVisibility());

        // Switching the call to audio hides the peer's video.
        screen.findViewById(R.id.ivCallChannelTypeChange).performClick();
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.videoViewBig).getVisibility());
        android.media.AudioManager audio = (android.media.AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // The speaker is off after the switch. The mute-speaker control turns it on.
        assertTrue(!audio.isSpeakerphoneOn());
        screen.findViewById(R.id.ivMuteSpeaker).performClick();
        assertTrue(audio.isSpeakerphoneOn());
        peer.muteLocalAudioStream(true);
        idle();
        assertEquals("对方已静音", ((TextView) screen.findViewById(R.id.tvCountdown)).getText().toString());
        screen.findViewById(R.id.ivHangUp).performClick();
        idle();
        assertTrue(screen.isFinishing());
        peer.release();

        // the callee's screen: accept and reject are its only controls
        SignallingService.as("ivan").callEx(new CallExParam.CallExParamBuilder(ChannelType.VIDEO, "gwen", "req-s9")
                .withSelfUid(93).withNertcChannelName("rtc-s9")
                .withCustomInfo(P2PCustomInfo.instance().callId("call-s9").channelName("rtc-s9").version("2.2.0").toJson()).build())
                .setCallback(ignore());
        idle();
        P2PCallActivity incoming = Robolectric.buildActivity(P2PCallActivity.class, started()).setup().get();
        List<Integer> controls = visibleButtons(incoming.findViewById(android.R.id.content));
        // The order is checked too: reject comes before accept.
        assertEquals(List.of(R.id.ivReject, R.id.ivAccept), controls);
        incoming.findViewById(R.id.ivReject).performClick();
        idle();
    }

    @Test
    public void aRejectedCallLeavesARecordInTheChatAndTheConversationList() {
        signIn("jill");
        List<ChannelCommonEvent> kurt = new ArrayList<>();
        SignallingService.as("kurt").observeOnlineNotification(kurt::add, true);
        org.robolectric.android.controller.ActivityController<com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity> chat =
                Robolectric.buildActivity(com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity.class,
                        new Intent().putExtra("accountId", "kurt")).setup();
        P2PCallActivity.start(RuntimeEnvironment.getApplication(), "kurt", true, 1);
        // Pausing the chat as if the call screen covered it. Resuming it below brings it back in
        // front.
        chat.pause();
        Robolectric.buildActivity(P2PCallActivity.class, started()).setup();
        idle();
        InvitedEvent invite = (InvitedEvent) kurt.get(0);
        SignallingService.as("kurt").rejectInvite(new com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder(
                invite.getChannelBaseInfo().getChannelId(), "jill", invite.getRequestId())).setCallback(ignore());
        idle();
        // back in the chat that was open under the call screen
        chat.resume();
        RecyclerView rows = chat.get().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // The call record is the last message row.
        assertEquals("[语音通话] 对方已拒绝", ((TextView) rows.getChildAt(rows.getChildCount() - 1)
                .findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageText)).getText().toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = main.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.conversationView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> previews = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            previews.add(((TextView) row.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.nameTv)).getText() + ":"
                    + ((TextView) row.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.messageTv)).getText());
        }
        // The collected previews are the failure message, so a miss shows what was listed.
        assertTrue(previews.toString(), previews.contains("kurt:[语音通话]"));
    }

    @Test
    public void anRtcStartUpFailureEndsTheCallWithoutAnInvite() {
        NIMClient.getService(AuthService.class).login(LoginInfo.LoginInfoBuilder.loginInfoDefault("lily", "token").build(), ignore());
        // The engine is set up here directly, without the main screen that signIn opens.
        NECallEngine.sharedInstance().setup(RuntimeEnvironment.getApplication(), new com.netease.yunxin.kit.call.p2p.model.NESetupConfig.Builder("", "lily").build());
        List<ChannelCommonEvent> mark = new ArrayList<>();
        SignallingService.as("mark").observeOnlineNotification(mark::add, true);
        P2PCallActivity.start(RuntimeEnvironment.getApplication(), "mark", true, 1);
        P2PCallActivity screen = Robolectric.buildActivity(P2PCallActivity.class, started()).setup().get();
        idle();
        assertTrue(screen.isFinishing());
        // The screen finishes before any invitation reaches mark.
        assertTrue(mark.isEmpty());
        List<Integer> codes = new ArrayList<>();
        NECallEngine.sharedInstance().call(new com.netease.yunxin.kit.call.p2p.param.NECallParam.Builder("mark").callType(1).build(),
                result -> codes.add(result.code));
        // The callback runs before call() returns, since codes is read without draining the
        // looper.
        assertEquals(List.of(4), codes);
    }
}
