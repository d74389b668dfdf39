package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatViewBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 单聊页（参数 "accountId"）：对方名称（对方输入时显示“对方正在输入...”）、消息列表（有新消息时滚到最后），
 * 发送文字与图片；右上角进入聊天设置。
 */
public class FunChatP2PFragment extends ChatBaseFragment {
    /**
     * Set in onCreateView, and null before that.
     */
    protected FunChatViewBinding chat;

    public static FunChatP2PFragment newInstance(String accountId) {
        return withSession(new FunChatP2PFragment(), accountId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FunChatFragmentBinding binding = FunChatFragmentBinding.inflate(inflater, container, false);
        // chat must be set before bindSession, because subclass overrides read it.
        chat = binding.chatView.getBinding();
        bindChat(chat.titleBar, chat.messageView, chat.chatBottomInputLayout, chat.notificationTextView);
        // Runs inside onCreateView, so an override finishes before the view is returned.
        bindSession();
        return binding.getRoot();
    }

    /** 单聊的按钮、输入状态与滚动 */
    protected void bindSession() {
        chat.titleBar.setRightAction("设置", new MixedClickListener(this, 7));
        chat.chatBottomInputLayout.setMoreListener(new ObjectClickListener(this, 5));
        // Every data change scrolls the list to its last item.
        chat.messageView.getAdapter().registerAdapterDataObserver(new RecyclerViewObserver(chat.messageView));
        ChatP2PViewModel viewModel = new ViewModelProvider(this).get(ChatP2PViewModel.class);
        viewModel.init(sessionId);
        observeRefresh(viewModel);
        // Bound to the view lifecycle, so no updates arrive once the view is destroyed.
        viewModel.typing.observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
        sendTypingOnInput(chat.chatBottomInputLayout);
    }

    /** 聊天设置 */
    public static void onSettingClick(FunChatP2PFragment fragment, View view) {
        FunChatSettingActivity.start(fragment.requireContext(), fragment.sessionId);
    }

    /** 更多：发图片或发起通话 */
    public static void onMoreClick(FunChatP2PFragment fragment, View view) {
        fragment.showMore();
    }

    /** 对方是否正在输入 */
    public static void onTypingChanged(FunChatP2PFragment fragment, Boolean typing) {
        // When typing ends, the title goes back to the session title.
        fragment.chat.titleBar.setTitle(typing ? "对方正在输入..." : sessionTitle(fragment.sessionId));
    }

    /** 列表内容变化后滚到最后一条 */
    public static class RecyclerViewObserver extends RecyclerView.AdapterDataObserver {
        final ChatMessageListView list;

        public RecyclerViewObserver(ChatMessageListView list) {
            this.list = list;
        }

        @Override
        public void onChanged() {
            // count - 1 is the last position; for example, 10 items scroll to 9. An empty list
            // posts nothing.
            int count = list.getAdapter().getItemCount();
            if (count > 0) {
                // Posted, so the scroll runs after the list has handled the new data.
                list.post(new FunFragmentRunnable(this, count - 1, 0));
            }
        }

        public static void handlePosition(RecyclerViewObserver observer, int position) {
            ChatMessageListView.handlePosition(observer.list, position);
        }
    }
}
