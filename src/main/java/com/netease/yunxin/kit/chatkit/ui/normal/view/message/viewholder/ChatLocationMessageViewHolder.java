package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity;
import app.clicklistener.ClickDispatcher;

/**
 * 位置消息（标准样式）：显示地址，点开位置页。
 */
public class ChatLocationMessageViewHolder extends NormalChatBaseMessageViewHolder {
    public ChatLocationMessageViewHolder(@NonNull ViewGroup parent) {
        super(parent);
        // This replaces the content click set by the base constructor, so tapping opens the
        // location page instead.
        content.setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    protected CharSequence text(ChatMessageBean bean) {
        // A non-location attachment makes this cast throw.
        return "[位置] " + ((LocationAttachment) bean.getAttachment()).getAddress();
    }

    /** 打开位置页 */
    public static void onLocationClick(ChatLocationMessageViewHolder holder, View view) {
        LocationPageActivity.start(view.getContext(), (LocationAttachment) holder.bean.getAttachment());
    }
}
