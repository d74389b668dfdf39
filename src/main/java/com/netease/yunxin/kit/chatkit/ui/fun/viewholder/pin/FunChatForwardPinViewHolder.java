package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.netease.yunxin.kit.chatkit.ui.page.ChatForwardBaseActivity;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import app.clicklistener.ContactClickDispatcher;

/**
 * 被标记的合并转发的聊天记录（通用样式）：点开记录页。
 */
public class FunChatForwardPinViewHolder extends FunChatBasePinViewHolder {
    private final TextView content;

    public FunChatForwardPinViewHolder(Activity page, ViewGroup parent) {
        this(page, parent, new TextView(parent.getContext()));
    }

    /**
     * Private, so one TextView is both the content view given to the base class and the field kept
     * here.
     */
    private FunChatForwardPinViewHolder(Activity page, ViewGroup parent, TextView content) {
        super(page, parent, content);
        this.content = content;
        // Padding is in pixels: 32 left and right, 24 top, 8 bottom.
        content.setPadding(32, 24, 32, 8);
        content.setOnClickListener(new ContactClickDispatcher(this, 11));
    }

    @Override
    public void bind(ChatMessageBean bean) {
        super.bind(bean);
        // Only the first line is shown. With limit 2, "a\nb\nc" shows "a", and empty content shows
        // "". Null content throws.
        content.setText(bean.content.split("\n", 2)[0]);
    }

    /** 打开聊天记录 */
    public static void onForwardPinClick(FunChatForwardPinViewHolder holder, View view) {
        // The record page is opened by the pinned message's session and index.
        ChatForwardBaseActivity.start(view.getContext(), holder.bean.sessionId, holder.bean.index);
    }
}
