package com.netease.yunxin.app.im.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.databinding.DialogUpgradeLayoutBinding;
import app.clicklistener.ClickDispatcher;

/**
 * 版本更新提示：显示当前版本；没有可下载的新版本，确定或关闭即关闭对话框。
 */
public class UpgradeDialog extends Dialog implements View.OnClickListener {
    private final String version;

    public UpgradeDialog(Context context, String version) {
        super(context);
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUpgradeLayoutBinding binding = DialogUpgradeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The text always says the app is up to date, whatever version is passed.
        binding.description.setText(getContext().getString(R.string.mine_version) + " " + version + "，已是最新版本");
        // Nothing is downloaded, so the progress area stays hidden.
        binding.progressLayout.setVisibility(View.GONE);
        binding.close.setOnClickListener(new ClickDispatcher(this, 1));
        binding.btnUpload.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public void onClick(View view) {
        // Dismisses for any clicked view. Close and the confirm button behave the same.
        dismiss();
    }
}
