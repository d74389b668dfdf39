package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.R;

/**
 * 页面标题栏：居中的标题（head_title）。
 */
public class TitleBarView extends FrameLayout {
    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView title = new TextView(context);
        title.setTextSize(17);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        try {
            title.setText(ta.getString(R.styleable.TitleBarView_head_title));
            title.setTextColor(ta.getColor(R.styleable.TitleBarView_head_title_color, 0xFF333333));
        } finally {
            ta.recycle();
        }
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
