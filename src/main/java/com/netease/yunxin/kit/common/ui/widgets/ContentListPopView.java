package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;

import java.util.List;

/**
 * 弹出的文字列表：点击一项执行它的动作并收起。
 */
public class ContentListPopView extends PopupWindow {
    public static class Item {
        public final String text;
        public final View.OnClickListener listener;

        public Item(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    public ContentListPopView(Context context, List<Item> items) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Rows follow list order.
        for (Item item : items) {
            TextView row = new TextView(context);
            row.setText(item.text);
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(new ActionClickListener(this, item, 4));
            root.addView(row);
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A background drawable plus focusable lets an outside touch or back close the popup.
        setFocusable(true);
    }

    /** 选中一项 */
    public static void onItemClick(ContentListPopView popView, Item item, View view) {
        // The item's own action runs first, then the popup closes.
        item.listener.onClick(view);
        popView.dismiss();
    }
}
