package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.chatkit.ui.view.ait.AitService;
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import app.clicklistener.ClickDispatcher;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.util.Collections;

/**
 * 会话页：最近会话列表（置顶变化时重排），没有会话时显示空提示；标题栏有搜索与“+”菜单。
 */
public class FunConversationFragment extends Fragment {
    /**
     * One instance per fragment, passed along with the search click.
     */
    private final ConversationUIConfig conversationUIConfig = new ConversationUIConfig();
    private ConversationFragmentBinding binding;
    private ConversationViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ConversationFragmentBinding.inflate(inflater, container, false);
        // Scoped to the fragment, so it outlives a recreated view but not the fragment.
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        // Observed with the view's lifecycle, so observers stop with the view and are not stacked
        // when the view is recreated.
        viewModel.conversations.observe(getViewLifecycleOwner(), list -> {
            binding.conversationView.setData(list);
            // The empty layout is shown only when the list has no conversations.
            binding.emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Any change reloads the whole list. The session id is ignored.
        AitService.getInstance().changed.observe(getViewLifecycleOwner(), sessionId -> viewModel.load());
        binding.titleBar.getRightIv().setOnClickListener(new ObjectClickListener(this, 29));
        binding.titleBar.getRight2Iv().setOnClickListener(new ClickDispatcher(conversationUIConfig, 29));
        return binding.getRoot();
    }

    /** 搜索 */
    public static void onSearchClick(ConversationUIConfig config, View view) {
        view.getContext().startActivity(new Intent(view.getContext(), BaseSearchActivity.class));
    }

    /** “+”菜单 */
    public static void onAddClick(FunConversationFragment fragment, View view) {
        // requireContext throws if the fragment is not attached.
        Context context = fragment.requireContext();
        // The menu holds a single item.
        new ContentListPopView(context, Collections.singletonList(new ContentListPopView.Item(
                context.getString(R.string.add_friend), new MixedClickListener(context, 29)))).showAsDropDown(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made on other pages show up.
        viewModel.load();
    }
}
