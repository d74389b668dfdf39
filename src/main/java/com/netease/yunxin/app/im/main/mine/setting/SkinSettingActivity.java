package com.netease.yunxin.app.im.main.mine.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.databinding.ActivitySkinSettingBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;

import prefs.SharedPrefsHelper;

/**
 * 皮肤：基础版（标准样式的聊天页）或通用版（默认），选中即保存。
 */
public class SkinSettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySkinSettingBinding binding = ActivitySkinSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The saved skin is checked before the listener is attached, so opening the page does not
        // save anything.
        binding.rgSkin.check(FunChatP2PActivity.isBaseSkin() ? R.id.rb_base_skin : R.id.rb_common_skin);
        // Any checked id other than rb_base_skin saves an empty value, which selects the common
        // skin.
        binding.rgSkin.setOnCheckedChangeListener((group, checkedId) -> SharedPrefsHelper.put(FunChatP2PActivity.KEY_SKIN,
                checkedId == R.id.rb_base_skin ? FunChatP2PActivity.SKIN_BASE : ""));
    }
}
