package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitService;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：每行显示对方名称、最后一条消息的预览与时间，置顶会话带标记；点击打开聊天页。
 */
public class ConversationView extends RecyclerView {
    private final Adapter adapter = new Adapter();
    private final ConversationCustom custom = new ConversationCustom();

    public ConversationView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setData(List<ConversationInfo> data) {
        adapter.data = data;
        adapter.notifyDataSetChanged();
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        List<ConversationInfo> data = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ConversationInfo info = data.get(position);
            UserInfo user = NIMClient.getService(UserService.class).getUserInfo(info.getConversationId());
            holder.binding.nameTv.setText(user != null ? user.getName() : info.getConversationId());
            holder.binding.messageTv.setText(custom.customContentText(getContext(), info));
            holder.binding.timeTv.setText(DateFormat.format("MM-dd HH:mm", info.getTime()));
            holder.binding.ivTitle.setVisibility(info.isStickTop() ? View.VISIBLE : View.GONE);
            holder.binding.aitTv.setVisibility(AitService.getInstance().hasAit(info.getConversationId()) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> FunChatP2PActivity.start(getContext(), info.getConversationId()));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ConversationViewHolderBinding binding;

        Holder(ConversationViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
