package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;

/**
 * Stand-in for the IM SDK's sign-in service (no IM server here): a non-empty account and token
 * sign in, anything else is refused with the parameter error code.
 */
public class AuthService {
    /** Error code for a refused sign-in (missing account or token). */
    public static final int CODE_PARAMETER_ERROR = 20063;

    private String account;
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private boolean notification = true;

    /**
     * The callback runs at once on the calling thread, before observers hear LOGINED; the SDK
     * answers later, once the server replies.
     */
    public void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            callback.onFailed(CODE_PARAMETER_ERROR);
            return;
        }
        account = info.getAccount();
        NIMClient.getService(UserService.class).addUser(account);
        callback.onSuccess(info);
        notifyStatus(StatusCode.LOGINED);
        NIMClient.getService(MsgService.class).syncPins();
    }

    public void logout() {
        account = null;
        notifyStatus(StatusCode.UNLOGIN);
    }

    /** The server (KICKOUT) or another device (KICK_BY_OTHER_CLIENT) signs this account out. */
    public void kickOut(StatusCode reason) {
        account = null;
        notifyStatus(reason);
    }

    /** Observers hear each change of the online status. */
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    public StatusCode getStatus() {
        return account != null ? StatusCode.LOGINED : StatusCode.UNLOGIN;
    }

    private void notifyStatus(StatusCode code) {
        for (Observer<StatusCode> observer : statusObservers) {
            observer.onEvent(code);
        }
    }

    public String getAccount() {
        return account;
    }

    public void toggleNotification(boolean on) {
        notification = on;
    }

    public boolean isNotificationOn() {
        return notification;
    }
}
