package com.netease.nimlib.push;

import com.netease.nimlib.push.auth.callback.LoginCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): signs in through the
 * in-process auth service and reports the result code (200 when signed in).
 */
public class PushLoginHandler {
    public static void performLogin(PushLoginHandler handler, LoginInfo info, LoginCallback callback) {
        NIMClient.getService(AuthService.class).login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                callback.onResult(200);
            }

            @Override
            public void onFailed(int code) {
                callback.onResult(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onResult(-1);
            }
        });
    }
}
