package com.netease.nimlib.sdk.avsignalling;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's signalling service and its server (no IM server here): channels in this
 * process with their members (account and RTC uid) and invitations; invite, accept, reject, cancel,
 * close, control, join and leave, each told to the other side's observers (SignallingServiceObserver),
 * or kept for it while it has no online observer and given to its offline observers. Answers arrive
 * on the main thread. The shared instance acts as the signed-in account and refuses requests while
 * nobody is signed in; this app's own observers hear events only while their account is signed in.
 * {@link #as(String)} gives the service as another account (another user, or another device of the
 * same account). Only a member closes a channel.
 */
public class SignallingService {
    /** The channel does not exist or is closed. */
    public static final int CODE_NO_CHANNEL = 10404;
    /** Already a member of the channel. */
    public static final int CODE_ALREADY_IN_CHANNEL = 10407;
    /** The invitation was already accepted, rejected or cancelled. */
    public static final int CODE_INVITE_HANDLED = 10409;
    /** The invitation was already accepted. */
    public static final int CODE_INVITE_ACCEPTED = 10410;
    /** Error code of a request made while the account is signed out. */
    public static final int CODE_NOT_SIGNED_IN = 1000;
    /** Error code of closing a channel the account is not in. */
    public static final int CODE_NOT_IN_CHANNEL = 10406;

    private static final Map<String, Channel> CHANNELS = new LinkedHashMap<>();
    private static final Map<String, List<Observer<ChannelCommonEvent>>> ONLINE = new LinkedHashMap<>();
    private static final Map<String, List<Observer<ArrayList<ChannelCommonEvent>>>> OFFLINE = new LinkedHashMap<>();
    private static final Map<String, List<Observer<InviteAckEvent>>> OTHER_CLIENT = new LinkedHashMap<>();
    private static final Map<String, ArrayList<ChannelCommonEvent>> PENDING = new LinkedHashMap<>();
    /** Accounts whose observers this app's own client registered (they hear events only while signed in). */
    private static final java.util.Set<String> LOCAL = new java.util.HashSet<>();
    private static long nextUid = 1000;

    private final String account;

    public SignallingService() {
        this(null);
    }

    private SignallingService(String account) {
        this.account = account;
    }

    /** The service as another account (its actions tell that account's other devices). */
    public static SignallingService as(String account) {
        return new SignallingService(account);
    }

    private String self() {
        return account != null ? account : NIMClient.getService(AuthService.class).getAccount();
    }

    private static final class Invite {
        final String from;
        final String to;
        String state = "invited";

        Invite(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }

    private static final class Channel {
        final ChannelBaseInfo info;
        final Map<String, Long> members = new LinkedHashMap<>();
        final Map<String, Invite> invites = new LinkedHashMap<>();

        Channel(ChannelBaseInfo info) {
            this.info = info;
        }

        ChannelFullInfo full() {
            List<MemberInfo> list = new ArrayList<>();
            members.forEach((account, uid) -> list.add(new MemberInfo(account, uid)));
            return new ChannelFullInfo(info, list);
        }
    }

    /** A request whose answer (code and value) is ready; it reaches the callback on the main thread. */
    private static <T> InvocationFuture<T> answer(int code, T value) {
        return callback -> new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 200) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        });
    }

    private static Channel newChannel(ChannelType type, String name) {
        String id = UUID.randomUUID().toString().replace("-", "");
        Channel channel = new Channel(new ChannelBaseInfo(id, TextUtils.isEmpty(name) ? id : name, type, "token-" + id));
        CHANNELS.put(id, channel);
        return channel;
    }

    private static Channel open(String channelId) {
        Channel channel = CHANNELS.get(channelId);
        return channel == null || channel.info.getChannelStatus() != ChannelStatus.NORMAL ? null : channel;
    }

    private static long uid(long selfUid) {
        return selfUid != 0 ? selfUid : nextUid++;
    }

    /**
     * Tells the account of the event: to its online observers, or kept for its offline observers while
     * it has none or, for this app's own client, while it is not the signed-in account.
     */
    private static void send(String to, ChannelCommonEvent event) {
        List<Observer<ChannelCommonEvent>> online = ONLINE.get(to);
        boolean signedOut = LOCAL.contains(to) && !to.equals(NIMClient.getService(AuthService.class).getAccount());
        if (online == null || online.isEmpty() || signedOut) {
            PENDING.computeIfAbsent(to, a -> new ArrayList<>()).add(event);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<ChannelCommonEvent> observer : online) {
                observer.onEvent(event);
            }
        });
    }

    /** An accept or reject made as this account on another device reaches this account's own devices. */
    private void tellOtherDevices(String self, InviteAckEvent event) {
        if (account == null) {
            return;
        }
        List<Observer<InviteAckEvent>> observers = OTHER_CLIENT.get(self);
        if (observers != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Observer<InviteAckEvent> observer : observers) {
                    observer.onEvent(event);
                }
            });
        }
    }

    /**
     * ext is not kept, so the channel carries no extension, unlike the SDK, which returns it with
     * the channel's info.
     */
    public synchronized InvocationFuture<ChannelBaseInfo> create(ChannelType type, String name, String ext) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        return answer(200, newChannel(type, name).info);
    }

    /** Creates a channel, puts the caller in it and invites the callee. */
    public InvocationFuture<CallExResult> callEx(CallExParam param) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        String self = self();
        Channel channel;
        synchronized (SignallingService.class) {
            channel = newChannel(param.channelType, param.nertcChannelName);
            channel.members.put(self, uid(param.selfUid));
            channel.invites.put(param.requestId, new Invite(self, param.account));
        }
        send(param.account, new InvitedEvent(channel.info, SignallingEventType.INVITE, self, param.customInfo, param.requestId));
        return answer(200, new CallExResult(channel.full()));
    }

    /** Settles the invitation as accepted or rejected; returns the code of the request. */
    private int settle(InviteParamBuilder builder, String state) {
        Channel channel = open(builder.getChannelId());
        if (channel == null) {
            return CODE_NO_CHANNEL;
        }
        Invite invite = channel.invites.get(builder.getRequestId());
        if (invite == null || !invite.to.equals(self())) {
            return CODE_NO_CHANNEL;
        }
        if (!"invited".equals(invite.state)) {
            return "accepted".equals(invite.state) && "accepted".equals(state) ? CODE_INVITE_ACCEPTED : CODE_INVITE_HANDLED;
        }
        invite.state = state;
        SignallingEventType type = "accepted".equals(state) ? SignallingEventType.ACCEPT : SignallingEventType.REJECT;
        InviteAckEvent event = new InviteAckEvent(channel.info, type, self(), builder.getCustomInfo());
        send(invite.from, event);
        tellOtherDevices(self(), event);
        return 200;
    }

    public synchronized InvocationFuture<Void> acceptInvite(InviteParamBuilder builder) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        return answer(settle(builder, "accepted"), null);
    }

    public synchronized InvocationFuture<Void> rejectInvite(InviteParamBuilder builder) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        return answer(settle(builder, "rejected"), null);
    }

    public synchronized InvocationFuture<Void> cancelInvite(InviteParamBuilder builder) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        Channel channel = open(builder.getChannelId());
        Invite invite = channel == null ? null : channel.invites.get(builder.getRequestId());
        if (invite == null || !invite.from.equals(self())) {
            return answer(CODE_NO_CHANNEL, null);
        }
        if (!"invited".equals(invite.state)) {
            return answer(CODE_INVITE_HANDLED, null);
        }
        invite.state = "cancelled";
        send(invite.to, new CanceledInviteEvent(channel.info, SignallingEventType.CANCEL_INVITE, self(), builder.getCustomInfo(),
                builder.getRequestId()));
        return answer(200, null);
    }

    /** Closes the channel; its other members and the invitees still waiting are told. */
    public synchronized InvocationFuture<Void> close(String channelId, boolean offline, String customInfo) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        Channel channel = open(channelId);
        if (channel == null) {
            return answer(CODE_NO_CHANNEL, null);
        }
        if (!channel.members.containsKey(self())) {
            return answer(CODE_NOT_IN_CHANNEL, null);
        }
        List<String> told = new ArrayList<>(channel.members.keySet());
        for (Invite invite : channel.invites.values()) {
            if ("invited".equals(invite.state) || "accepted".equals(invite.state)) {
                told.add(invite.to);
            }
        }
        // the close event shows the channel as it was when it was closed
        ChannelBaseInfo before = new ChannelBaseInfo(channel.info.getChannelId(), channel.info.getChannelName(),
                channel.info.getType(), channel.info.getNertcToken());
        channel.info.markClosed();
        told.stream().distinct().filter(account -> !account.equals(self()))
                .forEach(account -> send(account, new ChannelCloseEvent(before, SignallingEventType.CLOSE, self(), customInfo)));
        return answer(200, null);
    }

    public synchronized InvocationFuture<Void> sendControl(String channelId, String toAccount, String customInfo) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        Channel channel = open(channelId);
        if (channel == null) {
            return answer(CODE_NO_CHANNEL, null);
        }
        send(toAccount, new ControlEvent(channel.info, SignallingEventType.CONTROL, self(), customInfo));
        return answer(200, null);
    }

    /** Puts this account in the channel; the other members are told with its uid. */
    public synchronized InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo, boolean offline,
            String nertcChannelName, long tokenTtl, String joinRoomQueryParamMap) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        Channel channel = open(channelId);
        if (channel == null) {
            return answer(CODE_NO_CHANNEL, null);
        }
        if (channel.members.containsKey(self())) {
            return answer(CODE_ALREADY_IN_CHANNEL, null);
        }
        addMember(channel, selfUid, customInfo);
        return answer(200, channel.full());
    }

    private void addMember(Channel channel, long selfUid, String customInfo) {
        long uid = uid(selfUid);
        for (String other : new ArrayList<>(channel.members.keySet())) {
            send(other, new UserJoinEvent(channel.info, SignallingEventType.JOIN, self(), customInfo, new MemberInfo(self(), uid)));
        }
        channel.members.put(self(), uid);
    }

    public synchronized InvocationFuture<Void> leave(String channelId, boolean offline, String customInfo) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        Channel channel = open(channelId);
        if (channel == null || channel.members.remove(self()) == null) {
            return answer(CODE_NO_CHANNEL, null);
        }
        for (String other : channel.members.keySet()) {
            send(other, new ChannelCommonEvent(channel.info, SignallingEventType.LEAVE, self(), customInfo));
        }
        return answer(200, null);
    }

    /** Joins the channel and accepts the invitation in one request. */
    public synchronized InvocationFuture<JoinAndAcceptResult> joinAndAccept(JoinAndAcceptParam param) {
        if (self() == null) {
            return answer(CODE_NOT_SIGNED_IN, null);
        }
        Channel channel = open(param.channelId);
        if (channel == null) {
            return answer(CODE_NO_CHANNEL, null);
        }
        if (channel.members.containsKey(self())) {
            return answer(CODE_ALREADY_IN_CHANNEL, null);
        }
        int accepted = settle(new InviteParamBuilder(param.channelId, param.account, param.requestId).customInfo(param.customInfo), "accepted");
        if (accepted != 200) {
            return answer(accepted, null);
        }
        addMember(channel, param.selfUid, param.customInfo);
        return answer(200, new JoinAndAcceptResult(channel.full(), 200));
    }

    /** Online events of this service's account (as {@link #as(String)} gives it): the other side of a call. */
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        observeOnline(self(), observer, register);
    }

    /** This app's own client observes the signed-in account's online events. */
    static synchronized void observeLocal(String account, Observer<ChannelCommonEvent> observer, boolean register) {
        LOCAL.add(account);
        observeOnline(account, observer, register);
    }

    static synchronized void observeOnline(String account, Observer<ChannelCommonEvent> observer, boolean register) {
        update(ONLINE.computeIfAbsent(account, a -> new CopyOnWriteArrayList<>()), observer, register);
    }

    /** An offline observer gets at once the events kept for the account while it was not online. */
    static synchronized void observeOffline(String account, Observer<ArrayList<ChannelCommonEvent>> observer, boolean register) {
        update(OFFLINE.computeIfAbsent(account, a -> new CopyOnWriteArrayList<>()), observer, register);
        ArrayList<ChannelCommonEvent> pending = register ? PENDING.remove(account) : null;
        if (pending != null) {
            new Handler(Looper.getMainLooper()).post(() -> observer.onEvent(pending));
        }
    }

    static synchronized void observeOtherClient(String account, Observer<InviteAckEvent> observer, boolean register) {
        update(OTHER_CLIENT.computeIfAbsent(account, a -> new CopyOnWriteArrayList<>()), observer, register);
    }

    private static <T> void update(List<T> observers, T observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
