package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 单聊设置（通用样式）：返回、置顶与查找由本页处理，查找与标记打开通用样式的页面。
 */
public class FunChatSettingActivity extends ChatSettingActivity {

    public static void start(Context context, String sessionId) {
        context.startActivity(new Intent(context, FunChatSettingActivity.class).putExtra("sessionId", sessionId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, replacing the listeners that back, stickTop and search had.
        back.setOnClickListener(new ClickDispatcher(this, 11));
        stickTop.setOnClickListener(new ContactClickDispatcher(this, 9));
        search.setOnClickListener(new MixedClickListener(this, 6));
        // True opens the Fun-style pin page.
        pins.setOnClickListener(v -> ChatPinBaseActivity.start(this, sessionId, true));
    }

    /** 返回 */
    public static void onBackClick(FunChatSettingActivity activity, View view) {
        activity.finish();
    }

    /** 置顶聊天：打开时置顶，关闭时取消置顶 */
    public static void onStickTopClick(FunChatSettingActivity activity, View view) {
        // The checked state has already toggled when the click runs, so it is the new state.
        if (activity.stickTop.isChecked()) {
            // No callback, so the switch shows the requested state whatever the result.
            ConversationRepo.addStickTop(activity.sessionId, null);
        } else {
            ConversationRepo.removeStickTop(activity.sessionId, null);
        }
    }

    /** 查找聊天记录 */
    public static void onSearchHistoryClick(FunChatSettingActivity activity, View view) {
        ChatSearchBaseActivity.start(activity, FunChatSearchActivity.class, activity.sessionId);
    }
}
