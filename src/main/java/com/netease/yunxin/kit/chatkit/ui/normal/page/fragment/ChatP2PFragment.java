package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.chatkit.model.IMMessageReceiptInfo;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatViewBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;

/**
 * 单聊页（标准样式，参数 "accountId"）：对方名称、消息列表，发送文字与图片，对方正在输入与已读时提示；
 * 右上角进入聊天设置。
 */
public class ChatP2PFragment extends ChatBaseFragment {
    protected NormalChatViewBinding chat;

    public static ChatP2PFragment newInstance(String accountId) {
        return withSession(new ChatP2PFragment(), accountId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NormalChatFragmentBinding binding = NormalChatFragmentBinding.inflate(inflater, container, false);
        // chat must be set before bindSession, because every bindSession reads it.
        chat = binding.chatView.getBinding();
        chat.messageView.setNormalStyle(true);
        bindChat(chat.chatViewTitle, chat.messageView, chat.chatBottomInputLayout, chat.tvNotification);
        bindSession();
        return binding.getRoot();
    }

    /** 单聊的按钮与已读回执 */
    protected void bindSession() {
        chat.chatViewTitle.setRightAction("设置", new ClickDispatcher(this, 14));
        chat.chatBottomInputLayout.setMoreListener(new ContactClickDispatcher(this, 12));
        // The view model is scoped to the fragment and survives view recreation. init is still
        // called on each bind.
        ChatP2PViewModel viewModel = new ViewModelProvider(this).get(ChatP2PViewModel.class);
        viewModel.init(sessionId);
        observeRefresh(viewModel);
        viewModel.receipt.observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        // The typing and read tips share tvInputTip. A later typing=false hides an "对方已读" tip.
        viewModel.typing.observe(getViewLifecycleOwner(), typing -> {
            chat.tvInputTip.setText(typing ? "对方正在输入..." : null);
            chat.tvInputTip.setVisibility(typing ? View.VISIBLE : View.GONE);
        });
        sendTypingOnInput(chat.chatBottomInputLayout);
    }

    @Override
    protected boolean funStyle() {
        return false;
    }

    /** 聊天设置 */
    public static void onSettingClick(ChatP2PFragment fragment, View view) {
        ChatSettingActivity.start(fragment.requireContext(), fragment.sessionId);
    }

    /** 更多：发图片或发起通话 */
    public static void onMoreClick(ChatP2PFragment fragment, View view) {
        fragment.showMore();
    }

    /** 对方已读（设置中打开了消息已读未读功能时提示） */
    public static void onReceiptInfo(ChatP2PFragment fragment, IMMessageReceiptInfo info) {
        // The setting is checked on each receipt, so a change applies from the next receipt.
        if (!SettingActivity.isOn("message_read_sc")) {
            return;
        }
        fragment.chat.tvInputTip.setText("对方已读");
        fragment.chat.tvInputTip.setVisibility(View.VISIBLE);
    }
}
