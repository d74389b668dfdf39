package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;

import java.util.List;

/**
 * 会话页：最近会话列表，没有会话时显示空提示。
 */
public class FunConversationFragment extends Fragment {
    private ConversationFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ConversationFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        List<ConversationInfo> list = ConversationRepo.getConversationList();
        binding.conversationView.setData(list);
        binding.emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
