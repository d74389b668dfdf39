package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import app.clicklistener.ContactClickDispatcher;

/**
 * 查找聊天记录（通用样式）：点一条结果回到聊天页。
 */
public class FunChatSearchActivity extends ChatSearchBaseActivity {
    @Override
    protected View.OnClickListener resultClick(String content) {
        // Every result gets the same listener and content is unused, so any result just returns to
        // the chat.
        return new ContactClickDispatcher(this, 8);
    }

    /** 回到聊天页 */
    public static void onBackClick(FunChatSearchActivity activity, View view) {
        activity.finish();
    }
}
