package com.netease.yunxin.kit.conversationkit.ui.normal;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;

/**
 * 会话页“+”菜单的菜单项动作。
 */
public final class PopItemFactory {
    /**
     * Holds only static actions and is never instantiated.
     */
    private PopItemFactory() {
    }

    /** 添加好友 */
    public static void onAddFriendClick(Context context, View view) {
        // Started from the given context rather than the view's.
        context.startActivity(new Intent(context, BaseAddFriendActivity.class));
    }
}
