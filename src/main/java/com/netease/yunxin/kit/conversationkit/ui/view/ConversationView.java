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

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitService;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：每行显示群名或对方的备注、名称，最后一条消息的预览与时间，置顶会话带标记；点击打开单聊或群聊页。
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
        // The caller's list is kept as given, not copied.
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
            holder.binding.nameTv.setText(ChatBaseFragment.sessionTitle(info.getConversationId()));
            holder.binding.messageTv.setText(custom.customContentText(getContext(), info));
            // No year is shown. For example, 5 March at 14:05 reads "03-05 14:05".
            holder.binding.timeTv.setText(DateFormat.format("MM-dd HH:mm", info.getTime()));
            holder.binding.ivTitle.setVisibility(info.isStickTop() ? View.VISIBLE : View.GONE);
            holder.binding.aitTv.setVisibility(AitService.getInstance().hasAit(info.getConversationId()) ? View.VISIBLE : View.GONE);
            // Decided at bind time. An id not found among my teams opens single chat.
            boolean team = TeamProvider.getMyTeam(info.getConversationId()) != null;
            // Reset on every bind so a recycled row opens its current conversation.
            holder.itemView.setOnClickListener(v -> {
                if (team) {
                    FunChatP2PActivity.startTeam(getContext(), info.getConversationId());
                } else {
                    FunChatP2PActivity.start(getContext(), info.getConversationId());
                }
            });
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
