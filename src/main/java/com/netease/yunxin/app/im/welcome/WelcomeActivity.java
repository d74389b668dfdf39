package com.netease.yunxin.app.im.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.databinding.ActivityWelcomeBinding;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.main.login.LoginActivity;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;
import com.netease.yunxin.app.im.utils.DataUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;
import prefs.SharedPrefsHelper;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;

/**
 * 启动页：应用图标、名称、登录按钮、邮箱登录与服务器配置入口；已保存 IM 账号时直接登录 IM 并进入主页。
 */
public class WelcomeActivity extends AppCompatActivity {
    private ActivityWelcomeBinding activityWelcomeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityWelcomeBinding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(activityWelcomeBinding.getRoot());
        activityWelcomeBinding.loginButton.setOnClickListener(new ClickDispatcher(this, 8));
        // Calls onLoginClick directly; the view id selects email mode.
        activityWelcomeBinding.tvEmailLogin.setOnClickListener(v -> onLoginClick(this, v));
        activityWelcomeBinding.tvServerConfig.setOnClickListener(new ContactClickDispatcher(this, 6));
        autoLogin();
    }

    /** 用保存的 IM 账号登录，成功后进入主页；失败时留在启动页 */
    private void autoLogin() {
        String account = SharedPrefsHelper.getString("KEY_IM_USER_ID");
        String token = SharedPrefsHelper.getString("KEY_IM_USER_TOKEN");
        // Logout blanks both values, so after logout the start page waits for a manual login.
        if (account.isEmpty() || token.isEmpty()) {
            return;
        }
        // The app key is "" when no positive KEY_IM_APP_ID was saved.
        LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(account, token).withAppKey(DataUtils.readAppKey(this)).build();
        IMKitClient.loginIM(loginInfo, new LoginCallback<LoginInfo>() {
            @Override
            public void onError(int errorCode, @NonNull String errorMsg) {
            }

            @Override
            public void onSuccess(@Nullable LoginInfo data) {
                // Push state from SettingRepo is applied again after every login.
                IMKitClient.toggleNotification(SettingRepo.isPushNotify());
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // The start page is finished so Back from the main page does not return here.
                finish();
            }
        });
    }

    /** 登录按钮与邮箱登录：打开密码登录页（邮箱登录时为邮箱账号） */
    public static void onLoginClick(WelcomeActivity activity, View view) {
        // Only tv_email_login opens the login page in email mode; the login button opens it in
        // normal mode.
        LoginActivity.start(activity, view.getId() == R.id.tv_email_login);
    }

    /** 服务器配置：打开线路列表 */
    public static void onServerConfigClick(WelcomeActivity activity, View view) {
        activity.startActivity(new Intent(activity, ServerUrlListActivity.class));
    }
}
