package com.netease.yunxin.kit.contactkit.ui.fun.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.contact.BaseContactFragment;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import app.clicklistener.ContactClickDispatcher;

/**
 * 通讯录页（通用样式）：另有添加好友与搜索入口。
 */
public class FunContactFragment extends BaseContactFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must come first: super creates binding and the shared entries. The add-friend and
        // search entries can only be wired after it returns.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Here add-friend opens its page directly, while search goes through the dispatcher.
        binding.contactLayout.getAddFriendEntry().setOnClickListener(v -> startActivity(new Intent(requireContext(), BaseAddFriendActivity.class)));
        binding.contactLayout.getSearchEntry().setOnClickListener(new ContactClickDispatcher(this, 23));
        return root;
    }

    /** 搜索 */
    public static void onSearchClick(FunContactFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), BaseSearchActivity.class));
    }
}
