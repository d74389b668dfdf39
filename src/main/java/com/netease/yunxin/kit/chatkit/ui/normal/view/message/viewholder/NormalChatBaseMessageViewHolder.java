package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;

/**
 * 一条消息（标准样式）：另有“标记”（标记或取消标记）、“转发”与“已读”（查看已读情况，设置中打开了消息已读未读功能时显示）。
 */
public class NormalChatBaseMessageViewHolder extends ChatBaseMessageViewHolder {
    private final TextView pin;
    private final TextView forward;
    private final TextView reader;

    public NormalChatBaseMessageViewHolder(@NonNull ViewGroup parent) {
        // The base class sets the avatar and content clicks first. Subclasses may replace the
        // content click afterwards.
        super(parent);
        avatar.setOnClickListener(new ContactClickDispatcher(this, 15));
        content.setOnClickListener(new ObjectClickListener(this, 13));
        // Labels are added to the row in this order: pin, forward, reader. The pin text is set in
        // bind.
        pin = label();
        forward = label();
        forward.setText("转发");
        reader = label();
        reader.setText("已读");
    }

    private TextView label() {
        TextView label = new TextView(row.getContext());
        label.setPadding(12, 16, 12, 16);
        row.addView(label);
        return label;
    }

    @Override
    public void bind(ChatMessageBean bean, boolean mine) {
        super.bind(bean, mine);
        pin.setText(bean.isPinned() ? "取消标记" : "标记");
        // Rebuilt on every bind, so a reused holder acts on its current bean.
        pin.setOnClickListener(new ActionClickListener(this, bean, 2));
        forward.setOnClickListener(new MixedClickListener(bean, 14));
        reader.setOnClickListener(v -> ChatReaderBaseActivity.start(v.getContext(), bean.sessionId, bean.from, bean.index));
        // Shown only for own messages, and only while the setting is on.
        reader.setVisibility(mine && SettingActivity.isOn("message_read_sc") ? View.VISIBLE : View.GONE);
    }

    /** 头像 */
    public static void onAvatarClick(NormalChatBaseMessageViewHolder holder, View view) {
        ChatBaseMessageViewHolder.onAvatarClick(holder, view);
    }

    /** 内容 */
    public static void onContentClick(NormalChatBaseMessageViewHolder holder, View view) {
        ChatBaseMessageViewHolder.onContentClick(holder, view);
    }

    /** 转发：选择会话 */
    public static void onForwardClick(ChatMessageBean bean, View view) {
        new ChatBaseForwardSelectDialog(view.getContext(), bean, false).show();
    }

    /** 标记或取消标记 */
    public static void onMessageClick(NormalChatBaseMessageViewHolder holder, ChatMessageBean bean, View view) {
        // Toggles from the current pinned state. The label is then set by querying isPinned again,
        // not by assuming the toggle.
        NIMClient.getService(MsgService.class).pinMessage(bean.sessionId, bean.index, !bean.isPinned());
        holder.pin.setText(bean.isPinned() ? "取消标记" : "标记");
    }
}
