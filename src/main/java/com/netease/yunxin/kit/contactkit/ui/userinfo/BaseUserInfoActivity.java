package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactInfoView;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 用户资料页（extra "account"）：回到本页时重新读取；可发消息、设置备注。
 */
public class BaseUserInfoActivity extends AppCompatActivity {
    private ContactInfoView contactInfoView;
    private final MutableLiveData<FetchResult<String>> fetched = new MutableLiveData<>();

    public static void start(Context context, String account) {
        context.startActivity(new Intent(context, BaseUserInfoActivity.class).putExtra("account", account));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactInfoView = new ContactInfoView(this);
        setContentView(contactInfoView);
        findViewById(R.id.tv_chat).setOnClickListener(new ContactClickDispatcher(this, 28));
        findViewById(R.id.rly_comment).setOnClickListener(new ObjectClickListener(this, 28));
        fetched.observe(this, new ResultObserver(this, 5));
    }

    /**
     * Reloading on every resume makes an alias saved in BaseCommentActivity show as soon as the
     * user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The data is always the account from the launching intent. The view reads the profile
        // itself.
        fetched.setValue(new FetchResult<>(getIntent().getStringExtra("account")));
    }

    /** 资料已读取 */
    public static void onFetchResult(BaseUserInfoActivity activity, FetchResult<String> result) {
        // setData rereads alias, profile, black list and friend state for this account.
        activity.contactInfoView.setData(result.getData());
    }

    /** 设置备注 */
    public static void onCommentClick(BaseUserInfoActivity activity, View view) {
        // Every action on this page targets the account from the launching intent.
        BaseCommentActivity.start(activity, activity.getIntent().getStringExtra("account"));
    }

    /** 发消息 */
    public static void onChatClick(BaseUserInfoActivity activity, View view) {
        FunChatP2PActivity.start(activity, activity.getIntent().getStringExtra("account"));
    }
}
