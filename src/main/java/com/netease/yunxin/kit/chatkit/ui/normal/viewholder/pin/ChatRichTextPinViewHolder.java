package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import app.clicklistener.ContactClickDispatcher;

/**
 * 被标记的长文本消息（首行为标题）：点开全屏查看。
 */
public class ChatRichTextPinViewHolder extends ChatBasePinViewHolder {
    private final TextView content;

    public ChatRichTextPinViewHolder(Activity page, ViewGroup parent) {
        this(page, parent, new TextView(parent.getContext()));
    }

    private ChatRichTextPinViewHolder(Activity page, ViewGroup parent, TextView content) {
        super(page, parent, content);
        this.content = content;
        content.setPadding(32, 24, 32, 8);
        content.setOnClickListener(new ContactClickDispatcher(this, 17));
    }

    @Override
    public void bind(ChatMessageBean bean) {
        super.bind(bean);
        // A limit of 2 splits only at the first newline. "Title\na\nb" gives ["Title", "a\nb"].
        // The adapter picks this holder only for text containing a newline. Without one, the shown
        // text would end in an extra newline.
        String[] parts = bean.content.split("\n", 2);
        content.setText(parts[0] + "\n" + (parts.length > 1 ? parts[1] : ""));
        // Fake bold is set on the whole paint, so all of the text is bold, not only the title.
        content.getPaint().setFakeBoldText(true);
    }

    /** 全屏查看 */
    public static void onTextClick(ChatRichTextPinViewHolder holder, View view) {
        new WatchTextMessageDialog(view.getContext(), holder.bean.content).show();
    }
}
