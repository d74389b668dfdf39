package com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ClickDispatcher;

/**
 * 好友行：显示名称，点击打开资料页。
 */
public class ContactViewHolder extends RecyclerView.ViewHolder {
    /**
     * The item view must be a TextView, because bind casts it.
     */
    public ContactViewHolder(@NonNull TextView itemView) {
        super(itemView);
    }

    public void bind(BaseContactBean bean) {
        ((TextView) itemView).setText(bean.name);
        // A new listener on every bind, so a recycled row opens the profile of its current bean.
        itemView.setOnClickListener(new ClickDispatcher(this, bean, 2));
    }

    /** 打开资料页 */
    public static void onContactClick(ContactViewHolder holder, BaseContactBean bean, View view) {
        BaseUserInfoActivity.start(view.getContext(), bean.account);
    }
}
