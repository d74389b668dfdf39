package com.netease.yunxin.app.im.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.databinding.ActivityWelcomeBinding;
import com.netease.yunxin.app.im.main.login.LoginActivity;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;

/**
 * 启动页：应用图标、名称、登录按钮、邮箱登录与服务器配置入口。
 */
public class WelcomeActivity extends AppCompatActivity {
    private ActivityWelcomeBinding activityWelcomeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityWelcomeBinding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(activityWelcomeBinding.getRoot());
        activityWelcomeBinding.loginButton.setOnClickListener(new ClickDispatcher(this, 8));
        activityWelcomeBinding.tvEmailLogin.setOnClickListener(v -> c(this, v));
        activityWelcomeBinding.tvServerConfig.setOnClickListener(new ContactClickDispatcher(this, 6));
    }

    /** 登录按钮与邮箱登录：打开密码登录页（邮箱登录时为邮箱账号） */
    public static void c(WelcomeActivity activity, View view) {
        LoginActivity.start(activity, view.getId() == R.id.tv_email_login);
    }

    /** 服务器配置：打开线路列表 */
    public static void a(WelcomeActivity activity, View view) {
        activity.startActivity(new Intent(activity, ServerUrlListActivity.class));
    }
}
