package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.os.Bundle;
import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import app.clicklistener.ClickDispatcher;

/**
 * 选择好友（通用样式）：确定按钮由本页处理。
 */
public class FunContactSelectorActivity extends BaseContactSelectorActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the listener the base class set on the same view in its onCreate.
        findViewById(R.id.tv_count).setOnClickListener(new ClickDispatcher(this, 25));
    }

    /** 确定 */
    public static void onConfirmClick(FunContactSelectorActivity activity, View view) {
        // Delegates to the base class, so the selected accounts come back the same way.
        BaseContactSelectorActivity.onConfirmClick(activity, view);
    }
}
