package com.netease.yunxin.app.im.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.apm.DelegateForwarder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.about.AboutActivity;
import com.netease.yunxin.app.im.databinding.FragmentMineBinding;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import app.clicklistener.ContactClickDispatcher;

/**
 * “我的”页面：当前用户的头像、名称与账号，以及我的信息、我的收藏、设置、安全设置、网络线路、关于等入口。
 */
public class MineFragment extends Fragment {
    private FragmentMineBinding binding;
    /**
     * Registered as a field initializer so it exists before the fragment starts. Registering later
     * is not allowed.
     */
    private final ActivityResultLauncher<Intent> mineInfo = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new DelegateForwarder(this, 9));

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        binding.securitySettingLl.setOnClickListener(new MineFragmentClickListener(this, 0));
        binding.serverListLl.setOnClickListener(new MineFragmentClickListener(this, 1));
        // Launched for a result so the header refreshes on return.
        binding.userInfoClick.setOnClickListener(v -> mineInfo.launch(new Intent(requireContext(), MineInfoActivity.class)));
        binding.settingLl.setOnClickListener(new MixedClickListener(this, 1));
        binding.aboutLl.setOnClickListener(new ContactClickDispatcher(this, 1));
        // Opened without a result, because collections do not change the header.
        binding.collectLl.setOnClickListener(v -> startActivity(new Intent(requireContext(), MineCollectActivity.class)));
        showUserInfo();
        return binding.getRoot();
    }

    /** 从我的信息页返回：刷新头像与名称 */
    public static void handleActivityResult(MineFragment fragment, ActivityResult result) {
        // Refreshes whatever the result code is, so cancelling also reloads.
        fragment.showUserInfo();
    }

    private void showUserInfo() {
        String account = IMKitClient.getAccount();
        // With no account the service is not queried. The name shows empty, the avatar gets null,
        // and the account line is filled with an empty string.
        UserInfo userInfo = account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
        binding.tvName.setText(userInfo == null ? "" : userInfo.getName());
        binding.cavIcon.setAvatar(userInfo == null ? null : userInfo.getAvatar());
        binding.tvAccount.setText(getString(R.string.tab_mine_account, account == null ? "" : account));
    }

    /** 安全设置 */
    public static void onSecurityClick(MineFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), SecuritySettingActivity.class));
    }

    /** 设置 */
    public static void onSettingClick(MineFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
    }

    /** 关于 */
    public static void onAboutClick(MineFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), AboutActivity.class));
    }

    /** 网络线路 */
    public static void onServerUrlClick(MineFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), ServerUrlListActivity.class));
    }
}
