package com.chen.apilibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.chen.apilibrary.R$styleable;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * 标题栏：左侧返回（关闭所在页面）、居中标题（titleText）与可选的右侧按钮。
 */
public class UBackTitleBar extends BackTitleBar {
    private final TextView titleView;

    public UBackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.UBackTitleBar);
        try {
            // A missing titleText attribute leaves the title empty.
            titleView.setText(ta.getString(R$styleable.UBackTitleBar_titleText));
        } finally {
            ta.recycle();
        }
        // The title is added after the children that super created.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** 右侧的文字按钮 */
    public void setRightAction(CharSequence text, OnClickListener listener) {
        // Every call adds another button. Buttons added earlier are not removed.
        TextView right = new TextView(getContext());
        right.setText(text);
        // Padding is in raw pixels (32 horizontal, 24 vertical), not dp.
        right.setPadding(32, 24, 32, 24);
        right.setOnClickListener(listener);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
