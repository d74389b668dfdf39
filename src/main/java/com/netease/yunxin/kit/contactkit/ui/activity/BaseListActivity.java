package com.netease.yunxin.kit.contactkit.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.contactkit.ui.databinding.BaseListActivityLayoutBinding;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 列表页基类：标题栏、提示与列表（BaseListActivityLayoutBinding）。
 */
public abstract class BaseListActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate. Subclasses may touch it only after calling super.onCreate.
     */
    protected BaseListActivityLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseListActivityLayoutBinding.inflate(getLayoutInflater());
        // The content view comes from the binding, so subclasses reach every view through binding
        // rather than findViewById.
        setContentView(binding.getRoot());
        binding.title.setOnClickListener(new ObjectClickListener(this, 24));
    }

    /** 标题栏：返回 */
    public static void onBackClick(BaseListActivity activity, View view) {
        activity.finish();
    }
}
