package com.netease.yunxin.app.im.main.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.netease.yunxin.app.im.IMApplication;
import com.netease.yunxin.app.im.databinding.ActivityMineSettingBinding;
import com.netease.yunxin.app.im.utils.ToastUtil;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import prefs.SharedPrefsHelper;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 设置：消息提醒、清理缓存、各开关（保存在本地），退出登录（清除保存的账号，结束通话）。
 */
public class SettingActivity extends AppCompatActivity {
    private ActivityMineSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.notifyFl.setOnClickListener(new ClickDispatcher(this, 4));
        binding.clearFl.setOnClickListener(new ContactClickDispatcher(this, 2));
        binding.skinFl.setOnClickListener(v -> startActivity(new Intent(this, SkinSettingActivity.class)));
        binding.tvLogout.setOnClickListener(new MixedClickListener(this, 3));
        keep(binding.messageReadSc, binding.playModeSc, binding.appIdSearchStatusSc, binding.cardSearchStatusSc,
                binding.phoneSearchStatusSc, binding.qrSearchStatusSc, binding.deviceBindSc);
    }

    /** 开关状态按开关的 id 名保存 */
    static void keep(SwitchCompat... switches) {
        for (SwitchCompat sc : switches) {
            // Every switch passed in needs an id with a resource name, or getResourceEntryName
            // throws.
            String name = sc.getResources().getResourceEntryName(sc.getId());
            String key = "SETTING_" + name;
            sc.setChecked(isOn(name));
            // Stores 1 for on and 0 for off; isOn treats only 1 as on.
            sc.setOnCheckedChangeListener((button, checked) -> SharedPrefsHelper.put(key, checked ? 1 : 0));
        }
    }

    /** id 名为 name 的开关是否打开 */
    public static boolean isOn(String name) {
        return SharedPrefsHelper.getInt("SETTING_" + name) == 1;
    }

    /** 消息提醒 */
    public static void onNotifyClick(SettingActivity activity, View view) {
        activity.startActivity(new Intent(activity, SettingNotifyActivity.class));
    }

    /** 清理缓存 */
    public static void onClearCacheClick(SettingActivity activity, View view) {
        activity.startActivity(new Intent(activity, ClearCacheActivity.class));
    }

    /** 退出登录 */
    public static void onLogoutClick(SettingActivity activity, View view) {
        // The saved account is blanked before logoutIM, so autoLogin in WelcomeActivity returns
        // early even if logout fails.
        SharedPrefsHelper.put("KEY_HTTP_TOKEN", "");
        SharedPrefsHelper.put("KEY_IM_USER_ID", "");
        SharedPrefsHelper.put("KEY_IM_USER_TOKEN", "");
        // The call engine is destroyed whatever the logout result is.
        NECallEngine.sharedInstance().destroy();
        IMKitClient.logoutIM(new LoginCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Context app = activity.getApplicationContext();
                // Activities are cleared only when the application object is an IMApplication.
                if (app instanceof IMApplication) {
                    ((IMApplication) app).clearActivity(activity);
                }
                activity.startActivity(new Intent(activity, WelcomeActivity.class));
                activity.finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the user stays on this page, but the saved account is already blank.
                ToastUtil.toastShortMessage("error code is " + errorCode + ", message is " + errorMsg);
            }
        });
    }
}
