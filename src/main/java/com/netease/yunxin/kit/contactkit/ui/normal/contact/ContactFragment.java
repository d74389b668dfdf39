package com.netease.yunxin.kit.contactkit.ui.normal.contact;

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
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 通讯录页（标准样式）：另有添加好友与搜索入口。
 */
public class ContactFragment extends BaseContactFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super must run first: it creates binding, and the entries below are read from it.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Unlike the other style, both entries here are wired through dispatchers.
        binding.contactLayout.getAddFriendEntry().setOnClickListener(new ContactClickDispatcher(this, 25));
        binding.contactLayout.getSearchEntry().setOnClickListener(new MixedClickListener(this, 27));
        return root;
    }

    /** 添加好友 */
    public static void onAddFriendClick(ContactFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), BaseAddFriendActivity.class));
    }

    /** 搜索 */
    public static void onSearchClick(ContactFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), BaseSearchActivity.class));
    }
}
