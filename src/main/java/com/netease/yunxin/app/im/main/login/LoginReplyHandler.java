package com.netease.yunxin.app.im.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chen.apilibrary.bean.BaseResponseData;
import com.chen.apilibrary.bean.LoginBean;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.utils.DataUtils;
import com.netease.yunxin.app.im.utils.ToastUtil;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

import loading.LoadingDialog;
import prefs.SharedPrefsHelper;

/**
 * 登录接口（请求码 10003）的返回处理，验证码登录与密码登录共用：需重置密码时进入重置页，
 * 否则保存登录信息、登录 IM 并进入主页。
 */
class LoginReplyHandler {
    private final Activity activity;
    private final String userName;
    private final String serviceId;
    /**
     * Kept from onLoginReply so saveLoginInfo can read it after the asynchronous IM login.
     */
    private LoginBean loginBean;

    LoginReplyHandler(Activity activity, String userName, String serviceId) {
        this.activity = activity;
        this.userName = userName;
        this.serviceId = serviceId;
    }

    void onLoginReply(BaseResponseData data) {
        // A "-999" code sends the user to reset the password with the reset token instead of
        // logging in, and the IM login is skipped.
        if (data.getCode().equals("-999")) {
            ToastUtil.toastShortMessage(data.getMsg());
            ResetPasswordActivity.start(activity, userName, data.getResetToken());
            return;
        }
        // Converts the loosely typed data payload to JSON text and back so it binds to
        // LoginBean fields.
        loginBean = JSON.parseObject(JSON.toJSONString(data.getData()), LoginBean.class);
        // Stays 0 when the id is missing or not a number. The check below then skips storing
        // it, leaving any earlier KEY_IM_APP_ID in place.
        int imAppId = 0;
        try {
            imAppId = Integer.parseInt(loginBean.getImAppid());
        } catch (Exception e) {
        }
        // These values are written as soon as the server accepts the login, before the IM
        // login runs, so they persist even if the IM step fails.
        SharedPrefsHelper.put("KEY_SERVICE_ID", serviceId);
        // Zero or negative ids are not stored.
        if (imAppId > 0) {
            SharedPrefsHelper.put("KEY_IM_APP_ID", imAppId);
        }
        // Stores an empty string rather than null when appid is absent. saveLoginInfo later
        // overwrites this key with the raw value after IM succeeds.
        SharedPrefsHelper.put("KEY_USER_ID", TextUtils.isEmpty(loginBean.getAppid()) ? "" : loginBean.getAppid());
        loginIM(loginBean.getAccid(), loginBean.getToken());
    }

    private void loginIM(String accid, String token) {
        // Same app key that MainActivity uses to set up the call engine.
        String appKey = DataUtils.readAppKey(activity);
        LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(accid, token).withAppKey(appKey).build();
        // Shown until one of the callbacks below dismisses it.
        LoadingDialog.show(activity, "登陆IM...", false);
        IMKitClient.loginIM(loginInfo, new LoginCallback<LoginInfo>() {
            @Override
            public void onError(int errorCode, @NonNull String errorMsg) {
                LoadingDialog.dismiss();
                // %d takes the numeric error code, so a failure without a fixed message shows, for
                // example, "errorCode: 20061".
                String msg = String.format("灵狐登录失败！ errorMsg: %s , errorCode: %d", errorMsg, errorCode);
                // Maps a few IM error codes to fixed messages. Any other code keeps the generic
                // text with the message and code filled in.
                switch (errorCode) {
                    case 20060:
                        msg = "当前登录非绑定设备，请解绑后再登录";
                        break;
                    case 20062:
                        msg = "无操作权限";
                        break;
                    case 20063:
                        msg = "参数是错误";
                        break;
                }
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onSuccess(@Nullable LoginInfo data) {
                LoadingDialog.dismiss();
                ToastUtil.toastShortMessage("登录成功");
                // Runs only after the IM login succeeds, so the HTTP token and IM credentials are
                // stored together.
                saveLoginInfo();
                showMainActivityAndFinish();
            }
        });
    }

    private void saveLoginInfo() {
        // The access token from the login reply is what gets stored here as the HTTP token.
        SharedPrefsHelper.put("KEY_HTTP_TOKEN", loginBean.getAccess_token());
        SharedPrefsHelper.put("KEY_USER_ID", loginBean.getAppid());
        SharedPrefsHelper.put("KEY_IM_USER_ID", loginBean.getAccid());
        SharedPrefsHelper.put("KEY_IM_USER_TOKEN", loginBean.getToken());
        SharedPrefsHelper.put("USER_PHONE", loginBean.getPhonenumber());
        SharedPrefsHelper.put("USER_EMAIL", loginBean.getEmail());
    }

    private void showMainActivityAndFinish() {
        // Applies the saved push-notification preference before leaving for the main screen.
        IMKitClient.toggleNotification(SettingRepo.isPushNotify());
        // This screen finishes before MainActivity starts. CLEAR_TOP with SINGLE_TOP reuses an
        // existing MainActivity instead of stacking a new one.
        activity.finish();
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // With CLEAR_TOP, any activities above an existing MainActivity are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
