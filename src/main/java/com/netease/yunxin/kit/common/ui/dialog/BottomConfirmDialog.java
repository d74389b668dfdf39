package com.netease.yunxin.kit.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 底部确认对话框：与 CommonConfirmDialog 相同，显示在底部。
 */
public class BottomConfirmDialog extends CommonConfirmDialog {
    public BottomConfirmDialog(Context context, String title, String content, ConfirmListener listener) {
        super(context, title, content, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super builds the buttons. Their listeners can only be replaced after that, while
        // positive and negative are still null before it.
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        positive.setOnClickListener(new MixedClickListener(this, 24));
        negative.setOnClickListener(new ObjectClickListener(this, 20));
    }

    /** 确定 */
    public static void onConfirmClick(BottomConfirmDialog dialog, View view) {
        // Delegates, so the listener gets the same true or false result as in the base dialog.
        CommonConfirmDialog.onConfirmClick(dialog, view);
    }

    /** 取消 */
    public static void onCancelClick(BottomConfirmDialog dialog, View view) {
        CommonConfirmDialog.onCancelClick(dialog, view);
    }
}
