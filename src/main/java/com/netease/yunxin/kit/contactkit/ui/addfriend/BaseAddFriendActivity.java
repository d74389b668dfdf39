package com.netease.yunxin.kit.contactkit.ui.addfriend;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.contactkit.ui.databinding.AddFriendActivityBinding;
import app.clicklistener.ClickDispatcher;

/**
 * 添加好友：按账号查找用户，找到后可加为好友。
 */
public class BaseAddFriendActivity extends AppCompatActivity {
    private AddFriendActivityBinding binding;
    /**
     * Holds the result of the last lookup. It is null when no user matched and is only replaced by
     * the next search.
     */
    private UserInfo found;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddFriendActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivAddFriendBack.setOnClickListener(v -> finish());
        binding.ivFriendClear.setOnClickListener(v -> binding.etAddFriendAccount.setText(""));
        binding.etAddFriendAccount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Input is trimmed first, so surrounding spaces never reach the lookup.
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.tvAdd.setOnClickListener(new ClickDispatcher(this, 24));
    }

    private void search(String account) {
        found = NIMClient.getService(UserService.class).getUserInfo(account);
        // After each search exactly one of the detail area and the empty layout is visible.
        binding.detailArea.setVisibility(found == null ? View.GONE : View.VISIBLE);
        binding.addFriendEmptyLayout.setVisibility(found == null ? View.VISIBLE : View.GONE);
        if (found != null) {
            binding.nickName.setText(found.getName());
            binding.idTextView.setText(found.getAccount());
            showAdded(NIMClient.getService(FriendService.class).isMyFriend(account));
        }
    }

    private void showAdded(boolean added) {
        binding.tvAdd.setText(added ? "已是好友" : "添加好友");
        // The button is disabled once the account is a friend or a request has just been sent.
        binding.tvAdd.setEnabled(!added);
    }

    /** 添加好友 */
    public static void onAddClick(BaseAddFriendActivity activity, View view) {
        NIMClient.getService(FriendService.class).addFriend(activity.found.getAccount(), null);
        // The button switches to the added state straight after the call. The null callback means
        // no result is awaited.
        activity.showAdded(true);
    }
}
