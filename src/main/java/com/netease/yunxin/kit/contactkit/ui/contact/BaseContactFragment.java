package com.netease.yunxin.kit.contactkit.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.contactkit.ui.databinding.ContactFragmentBinding;
import com.netease.yunxin.kit.contactkit.ui.fun.blacklist.FunBlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.interfaces.IContactCallback;
import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamListActivity;
import com.netease.yunxin.kit.contactkit.ui.verify.BaseVerifyListActivity;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录页的共同部分：验证消息、黑名单、我的群聊入口与好友列表，没有好友时显示空提示；
 * 向宿主报告未处理的验证消息数。
 */
public class BaseContactFragment extends Fragment {
    protected ContactFragmentBinding binding;
    /**
     * Optional. When it is null the unread count is not computed at all.
     */
    private IContactCallback contactCallback;

    public void setContactCallback(IContactCallback contactCallback) {
        this.contactCallback = contactCallback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ContactFragmentBinding.inflate(inflater, container, false);
        binding.contactLayout.getVerifyEntry().setOnClickListener(new ObjectClickListener(this, 25));
        binding.contactLayout.getBlackListEntry().setOnClickListener(v -> startActivity(new Intent(requireContext(), FunBlackListActivity.class)));
        binding.contactLayout.getTeamEntry().setOnClickListener(v -> startActivity(new Intent(requireContext(), BaseTeamListActivity.class)));
        return binding.getRoot();
    }

    /** 验证消息 */
    public static void onVerifyClick(BaseContactFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), BaseVerifyListActivity.class));
    }

    @Override
    public void onResume() {
        // This runs on every resume, so changes made in pages opened from here show up on return.
        super.onResume();
        List<FriendInfo> friends = FriendProvider.getFriendList();
        Map<String, UserInfo> users = new HashMap<>();
        // The user infos are indexed by account once, so each friend is matched by a map lookup
        // instead of a list search.
        for (UserInfo user : UserInfoProvider.getUserInfo(FriendProvider.getMyFriendAccounts())) {
            users.put(user.getAccount(), user);
        }
        for (FriendInfo friend : friends) {
            // A friend with no matching user entry gets null user info.
            friend.setUserInfo(users.get(friend.getAccount()));
        }
        binding.contactLayout.getContactListView().setData(friends);
        binding.emptyLayout.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
        if (contactCallback != null) {
            int unread = 0;
            // A request whose value is null has not been answered, and only those count. For
            // example, the values {null, true, null} give 2.
            for (Boolean answer : NIMClient.getService(FriendService.class).getFriendRequests().values()) {
                unread += answer == null ? 1 : 0;
            }
            contactCallback.updateUnreadCount(unread);
        }
    }
}
