package com.netease.yunxin.kit.conversationkit.ui.normal.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/**
 * 选择会话的一行：点击切换选中。
 */
public class SelectorViewHolder extends RecyclerView.ViewHolder {
    private final CheckBox checkBox;

    public SelectorViewHolder(@NonNull CheckBox checkBox) {
        super(checkBox);
        this.checkBox = checkBox;
    }

    public void bind(ConversationBean bean) {
        checkBox.setText(ChatBaseFragment.sessionTitle(bean.info.getConversationId()));
        checkBox.setChecked(bean.selected);
        // A new listener is set on each bind so a recycled row toggles the bean currently bound,
        // not an earlier one.
        checkBox.setOnClickListener(new ActionClickListener(this, bean, 6));
    }

    /** 切换选中 */
    public static void onConversationClick(SelectorViewHolder holder, ConversationBean bean, View view) {
        // The bean is flipped first and the box mirrors it, so the choice survives a rebind.
        bean.selected = !bean.selected;
        holder.checkBox.setChecked(bean.selected);
    }
}
