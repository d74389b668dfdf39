package com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.databinding.VerifyListViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ClickDispatcher;

/**
 * 验证消息行：申请人、同意与拒绝，处理后显示结果；点击打开申请人的资料页。
 */
public class VerifyInfoViewHolder extends RecyclerView.ViewHolder {
    public final VerifyListViewHolderBinding binding;

    public VerifyInfoViewHolder(VerifyListViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** answer 为 null 表示未处理 */
    public void bind(BaseContactBean bean, Boolean answer, View.OnClickListener accept, View.OnClickListener reject) {
        binding.tvName.setText(bean.name);
        binding.tvAction.setText("请求添加你为好友");
        binding.llyOperate.setVisibility(answer == null ? View.VISIBLE : View.GONE);
        binding.llyVerifyResult.setVisibility(answer == null ? View.GONE : View.VISIBLE);
        // Any answer that is not TRUE reads as rejected. This text is visible only when answer is
        // non-null.
        binding.tvVerifyResult.setText(Boolean.TRUE.equals(answer) ? "已同意" : "已拒绝");
        // Both listeners are reset on every bind, so a recycled row never keeps another request's
        // handlers.
        binding.tvAccept.setOnClickListener(accept);
        binding.tvReject.setOnClickListener(reject);
        itemView.setOnClickListener(new ClickDispatcher(this, bean, 3));
    }

    /** 打开申请人的资料页 */
    public static void onContactClick(VerifyInfoViewHolder holder, BaseContactBean bean, View view) {
        BaseUserInfoActivity.start(view.getContext(), bean.account);
    }
}
