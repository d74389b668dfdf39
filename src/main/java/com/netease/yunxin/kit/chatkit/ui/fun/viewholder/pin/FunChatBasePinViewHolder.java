package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatBasePinViewHolder;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 一条被标记的消息（通用样式）：只有“取消标记”与“转发”。
 */
public class FunChatBasePinViewHolder extends ChatBasePinViewHolder {
    /**
     * Every subclass drops the copy action. Only unpin and forward are wired at this level.
     */
    public FunChatBasePinViewHolder(Activity page, ViewGroup parent, View content) {
        super(page, parent, content);
        copy.setVisibility(View.GONE);
        unpin.setOnClickListener(new ObjectClickListener(this, 9));
        forward.setOnClickListener(new MixedClickListener(this, 11));
    }

    /** 取消标记 */
    public static void onUnpinClick(FunChatBasePinViewHolder holder, View view) {
        // Passes straight to the base handler with no extra work.
        ChatBasePinViewHolder.onUnpinClick(holder, view);
    }

    /** 转发 */
    public static void onForwardClick(FunChatBasePinViewHolder holder, View view) {
        // Passes straight to the base handler with no extra work.
        ChatBasePinViewHolder.onForwardClick(holder, view);
    }
}
