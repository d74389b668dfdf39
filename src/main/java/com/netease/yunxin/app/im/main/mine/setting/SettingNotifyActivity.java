package com.netease.yunxin.app.im.main.mine.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.app.im.databinding.ActivityMineSettingNotifyBinding;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 消息提醒：推送开关交给 IM；铃声、振动、详情开关保存在本地。
 */
public class SettingNotifyActivity extends AppCompatActivity {
    private ActivityMineSettingNotifyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineSettingNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Push state comes from SettingRepo rather than local prefs. This switch is therefore not
        // passed to keep and has no "SETTING_" key.
        binding.notifySc.setChecked(SettingRepo.isPushNotify());
        binding.notifySc.setOnClickListener(new ClickDispatcher(this, 5));
        // These three share storage with SettingActivity.keep, keyed by their id names.
        SettingActivity.keep(binding.notifyRingSc, binding.notifyShakeSc, binding.notifyShowInfoSc);
        binding.notifyRingRl.setOnClickListener(new ContactClickDispatcher(this, 3));
        binding.notifyModeLl.setOnClickListener(new MixedClickListener(this, 4));
        binding.pushModeLl.setOnClickListener(new ObjectClickListener(this, 2));
    }

    /** 提示音一行：切换开关 */
    public static void onRingClick(SettingNotifyActivity activity, View view) {
        // toggle() fires the listener set by keep, so a row click saves the new state just as a
        // direct switch tap does.
        activity.binding.notifyRingSc.toggle();
    }

    /** 提醒方式一行：切换震动 */
    public static void onShakeClick(SettingNotifyActivity activity, View view) {
        activity.binding.notifyShakeSc.toggle();
    }

    /** 推送方式一行：切换是否显示详情 */
    public static void onShowInfoClick(SettingNotifyActivity activity, View view) {
        activity.binding.notifyShowInfoSc.toggle();
    }

    /** 新消息通知 */
    public static void onNotificationClick(SettingNotifyActivity activity, View view) {
        // The click listener runs after the switch has flipped, so isChecked() is already the new
        // state.
        IMKitClient.toggleNotification(activity.binding.notifySc.isChecked());
    }
}
