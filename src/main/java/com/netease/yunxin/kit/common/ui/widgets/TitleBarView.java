package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.R;

/**
 * 页面标题栏：居中的标题（head_title），右侧两个图标（right_img_src、right_img_second_src，未设置时隐藏）。
 */
public class TitleBarView extends FrameLayout {
    private final LinearLayout right;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView title = new TextView(context);
        title.setTextSize(17);
        right = new LinearLayout(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        try {
            title.setText(ta.getString(R.styleable.TitleBarView_head_title));
            // When head_title_color is unset, 0xFF333333 is used, an opaque dark grey.
            title.setTextColor(ta.getColor(R.styleable.TitleBarView_head_title_color, 0xFF333333));
            // The second icon is added first, so it sits left of the main one. getRight2Iv reads
            // child 0 and getRightIv child 1.
            right.addView(icon(ta.getDrawable(R.styleable.TitleBarView_right_img_second_src)));
            right.addView(icon(ta.getDrawable(R.styleable.TitleBarView_right_img_src)));
        } finally {
            // The TypedArray must be recycled even if reading throws.
            ta.recycle();
        }
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private ImageView icon(Drawable drawable) {
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(drawable);
        icon.setPadding(24, 24, 24, 24);
        // An unset drawable attribute gives null, so that icon takes no space.
        icon.setVisibility(drawable == null ? GONE : VISIBLE);
        return icon;
    }

    public View getRightIv() {
        return right.getChildAt(1);
    }

    public View getRight2Iv() {
        return right.getChildAt(0);
    }
}
