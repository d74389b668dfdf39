package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Stand-in for the IM SDK's sign-in observers (no IM server here): the online status of the
 * signed-in account, as AuthService tells it.
 */
public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NIMClient.getService(AuthService.class).observeOnlineStatus(observer, register);
    }
}
