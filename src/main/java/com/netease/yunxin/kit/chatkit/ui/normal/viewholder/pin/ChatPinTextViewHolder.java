package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 被标记的文字消息：点开全屏查看。
 */
public class ChatPinTextViewHolder extends ChatBasePinViewHolder {
    private final TextView content;

    public ChatPinTextViewHolder(Activity page, ViewGroup parent) {
        // Delegating lets one TextView be both handed to super() and kept in a field. A
        // constructor cannot create it before super().
        this(page, parent, new TextView(parent.getContext()));
    }

    private ChatPinTextViewHolder(Activity page, ViewGroup parent, TextView content) {
        super(page, parent, content);
        this.content = content;
        content.setPadding(32, 24, 32, 8);
        content.setOnClickListener(new MixedClickListener(this, 16));
    }

    @Override
    public void bind(ChatMessageBean bean) {
        super.bind(bean);
        content.setText(bean.content);
    }

    /** 全屏查看 */
    public static void onTextClick(ChatPinTextViewHolder holder, View view) {
        // The dialog gets the full content, not the view's current text.
        new WatchTextMessageDialog(view.getContext(), holder.bean.content).show();
    }
}
