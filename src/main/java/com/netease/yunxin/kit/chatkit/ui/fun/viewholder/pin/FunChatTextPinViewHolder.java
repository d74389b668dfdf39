package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 被标记的文字消息（通用样式）：点开全屏查看。
 */
public class FunChatTextPinViewHolder extends FunChatBasePinViewHolder {
    private final TextView content;

    public FunChatTextPinViewHolder(Activity page, ViewGroup parent) {
        this(page, parent, new TextView(parent.getContext()));
    }

    /**
     * Private, so one TextView is both the base content view and this field.
     */
    private FunChatTextPinViewHolder(Activity page, ViewGroup parent, TextView content) {
        super(page, parent, content);
        this.content = content;
        content.setPadding(32, 24, 32, 8);
        content.setOnClickListener(new ObjectClickListener(this, 10));
    }

    @Override
    public void bind(ChatMessageBean bean) {
        super.bind(bean);
        // The full text is shown here, unlike the forward pin, which shows only its first line.
        content.setText(bean.content);
    }

    /** 全屏查看 */
    public static void onTextClick(FunChatTextPinViewHolder holder, View view) {
        // The dialog gets the bean's content as it is at click time.
        new WatchTextMessageDialog(view.getContext(), holder.bean.content).show();
    }
}
