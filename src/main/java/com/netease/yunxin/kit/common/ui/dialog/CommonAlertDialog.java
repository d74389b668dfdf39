package com.netease.yunxin.kit.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import app.clicklistener.ContactClickDispatcher;

/**
 * 提示对话框：只有确定按钮。
 */
public class CommonAlertDialog extends CommonConfirmDialog {
    public CommonAlertDialog(Context context, String title, String content, ConfirmListener listener) {
        super(context, title, content, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden rather than removed, so the base layout and fields stay intact. The user can only
        // confirm.
        negative.setVisibility(View.GONE);
        positive.setOnClickListener(new ContactClickDispatcher(this, 22));
    }

    /** 确定 */
    public static void onConfirmClick(CommonAlertDialog dialog, View view) {
        CommonConfirmDialog.onConfirmClick(dialog, view);
    }
}
