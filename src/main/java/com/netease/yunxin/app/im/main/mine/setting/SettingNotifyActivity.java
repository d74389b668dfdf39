package com.netease.yunxin.app.im.main.mine.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.app.im.databinding.ActivityMineSettingNotifyBinding;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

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
        binding.notifySc.setChecked(SettingRepo.isPushNotify());
        binding.notifySc.setOnClickListener(v -> b(this, v));
        SettingActivity.keep(binding.notifyRingSc, binding.notifyShakeSc, binding.notifyShowInfoSc);
    }

    /** 新消息通知 */
    public static void b(SettingNotifyActivity activity, View view) {
        IMKitClient.toggleNotification(activity.binding.notifySc.isChecked());
    }
}
