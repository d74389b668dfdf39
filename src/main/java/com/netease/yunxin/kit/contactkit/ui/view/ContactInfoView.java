package com.netease.yunxin.kit.contactkit.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.UserInfoLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.fun.userinfo.FunContactBottomConfirmDialog;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 好友资料：头像、名称、账号、备注、签名；可加入黑名单、删除好友。
 */
public class ContactInfoView extends FrameLayout {
    private final UserInfoLayoutBinding binding;
    private String account;

    public ContactInfoView(Context context) {
        super(context);
        binding = UserInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.scBlackList.setOnClickListener(new ContactClickDispatcher(this, 29));
        binding.tvDelete.setOnClickListener(new MixedClickListener(this, 28));
    }

    /**
     * The click handlers act on the account stored here, so this must run before they fire. Each
     * call rereads everything.
     */
    public void setData(String account) {
        this.account = account;
        FriendService friends = NIMClient.getService(FriendService.class);
        UserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        String alias = friends.getAlias(account);
        // Alias first. If there is no alias, the profile name is used when a profile exists, and
        // otherwise the account.
        binding.tvName.setText(alias != null ? alias : user != null ? user.getName() : account);
        binding.avatarView.setAvatar(user != null ? user.getAvatar() : null);
        binding.tvAccount.setText(getContext().getString(R.string.contact_user_info_account) + account);
        binding.tvCommentName.setText(alias);
        binding.tvSignature.setText(user != null ? user.getSignature() : null);
        binding.tvBirthday.setText(user != null ? user.getBirthday() : null);
        binding.scBlackList.setChecked(friends.isInBlackList(account));
        // Delete and chat are shown only when the account is a friend.
        binding.tvDelete.setVisibility(friends.isMyFriend(account) ? VISIBLE : GONE);
        binding.tvChat.setVisibility(friends.isMyFriend(account) ? VISIBLE : GONE);
    }

    /** 黑名单开关 */
    public static void onBlackListClick(ContactInfoView view, View v) {
        FriendService friends = NIMClient.getService(FriendService.class);
        // The current checked state picks the call: checked adds the account to the black list,
        // unchecked removes it.
        if (view.binding.scBlackList.isChecked()) {
            friends.addToBlackList(view.account);
        } else {
            friends.removeFromBlackList(view.account);
        }
    }

    /** 删除好友：确认后删除并关闭资料页 */
    public static void onDeleteClick(ContactInfoView view, View v) {
        Context context = view.getContext();
        new FunContactBottomConfirmDialog(context, context.getString(R.string.delete_friend),
                context.getString(R.string.delete_contact_account), () -> {
            // Runs only after the user confirms in the dialog.
            NIMClient.getService(FriendService.class).deleteFriend(view.account);
            // The hosting page is finished only when the view's context is an Activity. Otherwise
            // the view stays open.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }).show();
    }
}
