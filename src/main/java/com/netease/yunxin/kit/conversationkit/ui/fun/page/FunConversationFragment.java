package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;

/**
 * 会话页：最近会话列表（置顶变化时重排），没有会话时显示空提示。
 */
public class FunConversationFragment extends Fragment {
    private ConversationFragmentBinding binding;
    private ConversationViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ConversationFragmentBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        viewModel.conversations.observe(getViewLifecycleOwner(), list -> {
            binding.conversationView.setData(list);
            binding.emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.load();
    }
}
