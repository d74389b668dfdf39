package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;

import java.util.ArrayList;

/**
 * Stand-in for the IM SDK's signalling observers (no IM server here): the signed-in account's online
 * events, the events kept while it had no online observer, and accepts or rejects made by its other
 * devices, as SignallingService sends them.
 */
public class SignallingServiceObserver {
    private static String self() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        SignallingService.observeLocal(self(), observer, register);
    }

    public void observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> observer, boolean register) {
        SignallingService.observeOffline(self(), observer, register);
    }

    public void observeOtherClientInviteAckNotification(Observer<InviteAckEvent> observer, boolean register) {
        SignallingService.observeOtherClient(self(), observer, register);
    }
}
