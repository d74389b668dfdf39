package com.netease.yunxin.kit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;
import app.clicklistener.ClickDispatcher;

import java.util.List;

/**
 * 底部选择：一组操作项与取消；选中一项后回调并关闭。
 */
public class BaseBottomChoiceDialog extends Dialog {
    public interface OnChoiceListener {
        void onChoice(ActionItem item);
    }

    private final List<ActionItem> items;
    private final OnChoiceListener listener;

    public BaseBottomChoiceDialog(Context context, List<ActionItem> items, OnChoiceListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // One row per item, in list order. An empty list leaves only the cancel row.
        for (ActionItem item : items) {
            TextView row = row(item.title);
            row.setOnClickListener(new ActionClickListener(this, item, 3));
            root.addView(row);
        }
        TextView cancel = row("取消");
        cancel.setOnClickListener(new ClickDispatcher(this, 21));
        root.addView(cancel);
        setContentView(root);
        // getWindow() can be null. The dialog then keeps its default position.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private TextView row(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setPadding(48, 36, 48, 36);
        return row;
    }

    /** 取消 */
    public static void onCancelClick(BaseBottomChoiceDialog dialog, View view) {
        // Cancel dismisses without calling the listener.
        dialog.dismiss();
    }

    /** 选中一项 */
    public static void onActionItemClick(BaseBottomChoiceDialog dialog, ActionItem item, View view) {
        // The listener runs before dismiss, so it sees the dialog still showing.
        dialog.listener.onChoice(item);
        dialog.dismiss();
    }
}
