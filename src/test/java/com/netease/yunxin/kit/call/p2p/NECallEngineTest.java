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
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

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
        @Override public void onUserAudioMute(long uid, boolean muted) { }
        @Override public void onUserVideoMute(long uid, boolean muted) { }
        @Override public void onUserVideoStart(long uid, int maxProfile) { }
        @Override public void onUserVideoStop(long uid) { }
        @Override public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) { }
    }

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

    private static Events setUp(String account, long uid) {
        NIMClient.getService(AuthService.class).login(LoginInfo.LoginInfoBuilder.loginInfoDefault(account, "token").build(), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { }
            @Override public void onException(Throwable exception) { }
        });
        NECallEngine engine = NECallEngine.sharedInstance();
        engine.setup(RuntimeEnvironment.getApplication(), new NESetupConfig.Builder("key", account).currentUserRtcUid(uid).build());
        Events events = new Events();
        engine.addCallDelegate(events);
        return events;
    }

    @Test
    public void outgoingCallConnectsWhenThePeerAcceptsAndJoinsAndEndsOnHangup() {
        Events alice = setUp("alice", 1);
        Peer bob = new Peer("bob");
        List<CommonResult<NECallInfo>> results = new ArrayList<>();
        NECallEngine.sharedInstance().call(new NECallParam.Builder("bob").callType(1).build(), results::add);
        idle();
        assertEquals(0, results.get(0).code);
        assertEquals(1, NECallEngine.sharedInstance().getCallInfo().callStatus);
        InvitedEvent invite = (InvitedEvent) bob.events.get(0);

        SignallingService.as("bob").joinAndAccept(new JoinAndAcceptParam.JoinAndAcceptParamBuilder(
                invite.getChannelBaseInfo().getChannelId(), "alice", invite.getRequestId()).withSelfUid(2).build()).setCallback(IGNORE_JOIN);
        idle();
        bob.rtc.joinChannel("t", invite.getChannelBaseInfo().getChannelName(), 2);
        idle();
        assertTrue(alice.log.toString(), alice.log.contains("connected:3"));

        NECallEngine.sharedInstance().hangup(new NEHangupParam(), null);
        idle();
        assertTrue(alice.log.toString(), alice.log.contains("end:15"));
        assertEquals(0, NECallEngine.sharedInstance().getCallInfo().callStatus);
    }
}
