package com.netease.yunxin.kit.corekit.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

/**
 * IM 能力入口：登录、登出 IM 与消息推送开关。
 */
public class IMKitClient {

    public static void loginIM(LoginInfo loginInfo, LoginCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                // The SDK failure code is passed through with a fixed message.
                callback.onError(code, "login failed");
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions are reported with code -1 and the exception's text.
                callback.onError(-1, String.valueOf(exception));
            }
        });
    }

    public static void logoutIM(LoginCallback<Void> callback) {
        // Success is reported right after logout is called, without waiting for any result.
        NIMClient.getService(AuthService.class).logout();
        callback.onSuccess(null);
    }

    /** 当前登录的 IM 账号，未登录为 null */
    public static String getAccount() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public static void toggleNotification(boolean on) {
        // The local setting is saved before the SDK is told.
        SettingRepo.setPushNotify(on);
        NIMClient.getService(AuthService.class).toggleNotification(on);
    }
}
