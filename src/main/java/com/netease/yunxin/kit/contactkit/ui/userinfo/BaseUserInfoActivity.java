package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.contactkit.ui.view.ContactInfoView;

/**
 * 用户资料页（extra "account"）。
 */
public class BaseUserInfoActivity extends AppCompatActivity {
    private ContactInfoView contactInfoView;

    public static void start(Context context, String account) {
        context.startActivity(new Intent(context, BaseUserInfoActivity.class).putExtra("account", account));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactInfoView = new ContactInfoView(this);
        setContentView(contactInfoView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        contactInfoView.setData(getIntent().getStringExtra("account"));
    }
}
