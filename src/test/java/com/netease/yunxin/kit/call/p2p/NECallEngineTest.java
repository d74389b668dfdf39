package com.netease.yunxin.kit.call.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import com.netease.yunxin.kit.call.p2p.extra.DefaultNERecordProvider;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.yunxin.kit.call.p2p.internal.DefaultSignalExtraHandler;
import com.netease.yunxin.kit.call.p2p.internal.NERTCVideoCallImpl;
import com.netease.yunxin.kit.call.p2p.internal.SignalHelper;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;

import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NECallEngineTest {

    /** The engine's events, as text. */
    private static final class Events implements NECallEngineDelegate {
        /**
         * Tests check this with contains(), so entry order and extra entries do not matter.
         */
        final List<String> log = new ArrayList<>();

        @Override
        public void onReceiveInvited(NEInviteInfo info) {
            log.add("invited:" + info.callerAccId + ":" + info.callType);
        }

        @Override
        public void onCallConnected(NECallInfo info) {
            log.add("connected:" + info.callStatus);
        }

        @Override
        public void onCallTypeChange(NECallTypeChangeInfo info) {
            log.add("typeChange");
        }

        @Override
        public void onCallEnd(NECallEndInfo info) {
            log.add("end:" + info.reasonCode);
        }

        @Override
        public void onVideoAvailable(String userId, boolean available) {
            log.add("video:" + userId + ":" + available);
        }

        @Override
        public void onVideoMuted(String userId, boolean mute) {
            log.add("videoMuted:" + userId + ":" + mute);
        }

        @Override
        public void onAudioMuted(String userId, boolean mute) {
            log.add("audioMuted:" + userId + ":" + mute);
        }
    }

    /** The other user: its signalling events, and an RTC engine of its own. */
    private static final class Peer implements NERtcCallbackEx {
        final String account;
        final List<ChannelCommonEvent> events = new ArrayList<>();
        /**
         * Each peer has its own RTC engine, separate from the shared NERtcEx instance the call
         * engine uses.
         */
        final NERtcEx rtc = new NERtcEx();

        Peer(String account) {
            this.account = account;
            SignallingService.as(account).observeOnlineNotification(events::add, true);
            rtc.init(RuntimeEnvironment.getApplication(), "key", this, null);
        }

        @Override public void onJoinChannel(int result, long channelId, long elapsed, long uid) { }
        @Override public void onLeaveChannel(int result) { }
        @Override public void onUserJoined(long uid) { }
        @Override public void onUserLeave(long uid, int reason) { }
        @Override public void onDisconnect(int reason) { }
        @Override public void onFirstAudioFrameDecoded(long uid) { }
        @Override public void onFirstVideoFrameDecoded(long uid, int width, int height) { }
        @Override public void onUserAudioStart(long uid) { }
        @Override public void onUserAudioStop(long uid) { }
        /**
         * Only onUserAudioMute records entries, keyed by the sender's RTC uid.
         */
        final List<String> media = new ArrayList<>();

        @Override public void onUserAudioMute(long uid, boolean muted) {
            media.add("audioMuted:" + uid + ":" + muted);
        }
        @Override public void onUserVideoMute(long uid, boolean muted) { }
        @Override public void onUserVideoStart(long uid, int maxProfile) { }
        @Override public void onUserVideoStop(long uid) { }
        @Override public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) { }
    }

    /**
     * For calls whose outcome the tests do not check.
     */
    private static final RequestCallback<Void> IGNORE = new RequestCallback<Void>() {
        @Override public void onSuccess(Void param) { }
        @Override public void onFailed(int code) { }
        @Override public void onException(Throwable exception) { }
    };

    private static final RequestCallback<JoinAndAcceptResult> IGNORE_JOIN = new RequestCallback<JoinAndAcceptResult>() {
        @Override public void onSuccess(JoinAndAcceptResult param) { }
        @Override public void onFailed(int code) { }
        @Override public void onException(Throwable exception) { }
    };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void signIn(String account) {
        NIMClient.getService(AuthService.class).login(LoginInfo.LoginInfoBuilder.loginInfoDefault(account, "token").build(), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { }
            @Override public void onException(Throwable exception) { }
        });
    }

    /**
     * The uid is the RTC uid peers see in media events, as in "audioMuted:61:true".
     */
    private static Events setUp(String account, long uid) {
        signIn(account);
        NECallEngine engine = NECallEngine.sharedInstance();
        engine.setup(RuntimeEnvironment.getApplication(), new NESetupConfig.Builder("key", account).currentUserRtcUid(uid).build());
        Events events = new Events();
        engine.addCallDelegate(events);
        return events;
    }

    @After
    public void endTheCallAndReleaseTheEngine() {
        // Ends any call a test left open and idles so the end is handled before the shared engine
        // is destroyed.
        NECallEngine.sharedInstance().hangup(null, null);
        idle();
        NECallEngine.sharedInstance().destroy();
    }

    @Test
    public void outgoingCallConnectsWhenThePeerAcceptsAndJoinsAndEndsOnHangup() {
        Events alice = setUp("alice", 1);
        Peer bob = new Peer("bob");
        List<CommonResult<NECallInfo>> results = new ArrayList<>();
        NECallEngine.sharedInstance().call(new NECallParam.Builder("bob").callType(1).build(), results::add);
        idle();
        assertEquals(0, results.get(0).code);
        // Status is 1 right after calling, 2 while an incoming call rings, 3 once connected and 0
        // after it ends.
        assertEquals(1, NECallEngine.sharedInstance().getCallInfo().callStatus);
        // The first event bob sees is the invite.
        InvitedEvent invite = (InvitedEvent) bob.events.get(0);

        // bob accepts in signalling with uid 2 and then joins RTC with the same uid; connected is
        // expected only after both.
        SignallingService.as("bob").joinAndAccept(new JoinAndAcceptParam.JoinAndAcceptParamBuilder(
                invite.getChannelBaseInfo().getChannelId(), "alice", invite.getRequestId()).withSelfUid(2).build()).setCallback(IGNORE_JOIN);
        idle();
        bob.rtc.joinChannel("t", invite.getChannelBaseInfo().getChannelName(), 2);
        idle();
        assertTrue(alice.log.toString(), alice.log.contains("connected:3"));

        // A local hangup is expected to report reason 15 and return status to 0.
        NECallEngine.sharedInstance().hangup(new NEHangupParam(), null);
        idle();
        assertTrue(alice.log.toString(), alice.log.contains("end:15"));
        assertEquals(0, NECallEngine.sharedInstance().getCallInfo().callStatus);
    }

    private static final RequestCallback<CallExResult> IGNORE_CALL = new RequestCallback<CallExResult>() {
        @Override public void onSuccess(CallExResult param) { }
        @Override public void onFailed(int code) { }
        @Override public void onException(Throwable exception) { }
    };

    /** The peer invites the account to an audio call on a new channel; returns the channel's RTC name. */
    private static String inviteFrom(String peer, String account, long peerUid) {
        // nanoTime keeps channel, request and call ids distinct, so repeated invites to one
        // account in a test do not collide.
        String channelName = "rtc-" + System.nanoTime();
        // peerUid is given in signalling, and the peer later joins RTC with that same uid.
        SignallingService.as(peer).callEx(new CallExParam.CallExParamBuilder(ChannelType.AUDIO, account, "req-" + channelName)
                .withSelfUid(peerUid).withNertcChannelName(channelName)
                .withCustomInfo(P2PCustomInfo.instance().callId("call-" + channelName).channelName(channelName).version("2.2.0").toJson())
                .build()).setCallback(IGNORE_CALL);
        idle();
        return channelName;
    }

    @Test
    public void incomingCallIsAcceptedConnectsAndEndsWhenThePeerCloses() {
        Events alice = setUp("carol", 11);
        Peer dave = new Peer("dave");
        String channelName = inviteFrom("dave", "carol", 12);
        // An audio channel arrives as call type 1.
        assertTrue(alice.log.toString(), alice.log.contains("invited:dave:1"));
        assertEquals(2, NECallEngine.sharedInstance().getCallInfo().callStatus);

        List<CommonResult<NECallInfo>> accepted = new ArrayList<>();
        NECallEngine.sharedInstance().accept(accepted::add);
        idle();
        assertEquals(0, accepted.get(0).code);
        // dave joins RTC with the uid announced in the invite, 12.
        dave.rtc.joinChannel("t", channelName, 12);
        idle();
        assertTrue(alice.log.toString(), alice.log.contains("connected:3"));

        dave.rtc.muteLocalVideoStream(true);
        idle();
        assertTrue(alice.log.toString(), alice.log.contains("videoMuted:dave:true"));

        List<CommonResult<Void>> switched = new ArrayList<>();
        // Checked only by its result code and a control event reaching dave.
        NECallEngine.sharedInstance().switchCallType(new NESwitchParam(2, 1), switched::add);
        idle();
        assertEquals(0, switched.get(0).code);
        assertTrue(dave.events.stream().anyMatch(e -> e instanceof ControlEvent));

        // dave closing the signalling channel ends the call with reason 16.
        SignallingService.as("dave").close(NECallEngine.sharedInstance().getCallInfo().signalInfo.channelId, false, null).setCallback(IGNORE);
        idle();
        assertTrue(alice.log.toString(), alice.log.contains("end:16"));
    }

    @Test
    public void acceptWhileAnotherDeviceOfTheAccountIsInTheChannelFallsBackToAPlainAccept() {
        setUp("olga", 71);
        inviteFrom("pete", "olga", 72);
        // Another session of the same account joins the channel as uid 73 before the engine
        // accepts.
        SignallingService.as("olga").join(NECallEngine.sharedInstance().getCallInfo().signalInfo.channelId, 73, null, false,
                null, 0, null).setCallback(new RequestCallback<ChannelFullInfo>() {
                    @Override public void onSuccess(ChannelFullInfo param) { }
                    @Override public void onFailed(int code) { }
                    @Override public void onException(Throwable exception) { }
                });
        idle();
        List<CommonResult<NECallInfo>> accepted = new ArrayList<>();
        NECallEngine.sharedInstance().accept(accepted::add);
        idle();
        assertEquals(0, accepted.get(0).code);
        // The accept still succeeds but the status stays at 2.
        assertEquals(2, NECallEngine.sharedInstance().getCallInfo().callStatus);
    }

    @Test
    public void busyRejectGivesABusyRecordAndTheRingTimesOut() {
        Events erin = setUp("erin", 21);
        List<NERecord> records = new ArrayList<>();
        // The provider is engine-wide, so the default is put back at the end of the test.
        NECallEngine.sharedInstance().setCallRecordProvider(records::add);
        Peer frank = new Peer("frank");
        NECallEngine.sharedInstance().call(new NECallParam.Builder("frank").callType(1).build(), null);
        idle();
        InvitedEvent invite = (InvitedEvent) frank.events.get(0);
        // A reject with custom info "601" is expected to end with reason 3 and a last record in
        // callState 5.
        SignallingService.as("frank").rejectInvite(new InviteParamBuilder(invite.getChannelBaseInfo().getChannelId(), "erin",
                invite.getRequestId()).customInfo("601")).setCallback(IGNORE);
        idle();
        assertTrue(erin.log.toString(), erin.log.contains("end:3"));
        assertEquals(5, records.get(records.size() - 1).callState);

        // The ring timeout becomes 1000 ms; idling 1100 ms passes it.
        NECallEngine.sharedInstance().setTimeout(1000);
        NECallEngine.sharedInstance().call(new NECallParam.Builder("frank").callType(1).build(), null);
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS);
        idle();
        assertTrue(erin.log.toString(), erin.log.contains("end:2"));
        // On timeout the engine cancels the invite, and the cancel carries hangup reason 2, the
        // same code as the local end.
        ChannelCommonEvent cancel = frank.events.get(frank.events.size() - 1);
        assertEquals(SignallingEventType.CANCEL_INVITE, cancel.getEventType());
        assertEquals(2, P2PCustomInfo.fromJson(cancel.getCustomInfo()).getHangupReasonCode(0));
        NECallEngine.sharedInstance().setCallRecordProvider(new DefaultNERecordProvider());
    }

    @Test
    public void anotherDeviceAnswersAndAKickOutEndTheCall() {
        Events gina = setUp("gina", 31);
        inviteFrom("hank", "gina", 32);
        NECallInfo info = NECallEngine.sharedInstance().getCallInfo();
        // The account accepts through signalling outside the engine, as another device would; the
        // engine ends with reason 18 and goes idle.
        SignallingService.as("gina").acceptInvite(new InviteParamBuilder(info.signalInfo.channelId, "hank",
                info.signalInfo.requestId)).setCallback(IGNORE);
        idle();
        assertTrue(gina.log.toString(), gina.log.contains("end:18"));
        assertEquals(0, NECallEngine.sharedInstance().getCallInfo().callStatus);

        inviteFrom("hank", "gina", 32);
        // A kick-out while an incoming call rings ends it with reason 8.
        NIMClient.getService(AuthService.class).kickOut(StatusCode.KICKOUT);
        idle();
        assertTrue(gina.log.toString(), gina.log.contains("end:8"));
    }

    @Test
    public void legacyFacadeReportsInvitesAndTheExtraHandlerCanTakeACall() {
        signIn("ivan");
        VideoCallOptions options = new VideoCallOptions();
        options.currentUserAccId = "ivan";
        options.currentUserRtcUId = 41;
        NERTCVideoCallImpl legacy = NERTCVideoCallImpl.sharedInstance();
        legacy.setupAppKey(RuntimeEnvironment.getApplication(), "key", options);
        List<InvitedInfo> invites = new ArrayList<>();
        // A dynamic proxy stands in for the whole delegate; only onInvited is recorded and every
        // method returns null.
        legacy.addDelegate((com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onInvited")) {
                        invites.add((InvitedInfo) args[0]);
                    }
                    return null;
                }));
        inviteFrom("jane", "ivan", 42);
        assertEquals("jane", invites.get(0).invitor);
        // Destroyed before the new engine is set up for kate.
        legacy.destroy();

        List<CallExParam> taken = new ArrayList<>();
        // A handler whose toCall returns true takes over the call, so leo gets no invite.
        SignalHelper.setExtraHandler(new DefaultSignalExtraHandler() {
            @Override
            public boolean toCall(CallExParam param, NEResultObserver<CommonResult<CallExResult>> observer) {
                taken.add(param);
                return true;
            }
        });
        // The handler is static state on SignalHelper, so finally puts the default back even when
        // an assertion fails.
        try {
            setUp("kate", 51);
            Peer leo = new Peer("leo");
            NECallEngine.sharedInstance().call(new NECallParam.Builder("leo").callType(1).build(), null);
            idle();
            assertTrue(leo.events.isEmpty());
            // The push content built for the call starts with the caller's account.
            assertEquals("kate邀请你加入语音聊天", taken.get(0).pushConfig.getPushContent());
        } finally {
            SignalHelper.setExtraHandler(new DefaultSignalExtraHandler());
        }
    }

    @Test
    public void localMediaReachesThePeerConfigIsKeptAndThePeerLeavingOrADisconnectEndsTheCall() {
        Events mia = setUp("mia", 61);
        // The config is set before any call and read back unchanged.
        NECallEngine.sharedInstance().setCallConfig(new com.netease.yunxin.kit.call.p2p.model.NECallConfig(false, true, false));
        assertEquals(true, NECallEngine.sharedInstance().getCallConfig().enableSwitchVideoConfirm);
        Peer ned = new Peer("ned");
        String channelName = inviteFrom("ned", "mia", 62);
        NECallEngine.sharedInstance().accept(null);
        idle();
        ned.rtc.joinChannel("t", channelName, 62);
        idle();
        // muteLocalAudio returns 0, and the peer sees the change under mia's uid 61.
        assertEquals(0, NECallEngine.sharedInstance().muteLocalAudio(true));
        assertTrue(ned.media.toString(), ned.media.contains("audioMuted:61:true"));
        assertEquals(0, NECallEngine.sharedInstance().muteLocalAudio(false));
        assertTrue(ned.media.toString(), ned.media.contains("audioMuted:61:false"));

        // The peer leaving RTC ends the call with reason 20.
        ned.rtc.leaveChannel();
        idle();
        assertTrue(mia.log.toString(), mia.log.contains("end:20"));

        channelName = inviteFrom("ned", "mia", 62);
        NECallEngine.sharedInstance().accept(null);
        idle();
        ned.rtc.joinChannel("t", channelName, 62);
        // The shared NERtcEx instance disconnects, not ned's, and the call ends with reason 10.
        NERtcEx.getInstance().disconnect(1);
        idle();
        assertTrue(mia.log.toString(), mia.log.contains("end:10"));

        // After destroy, invites no longer reach the delegate.
        NECallEngine.sharedInstance().destroy();
        mia.log.clear();
        inviteFrom("ned", "mia", 62);
        assertTrue(mia.log.toString(), mia.log.isEmpty());
    }
}
