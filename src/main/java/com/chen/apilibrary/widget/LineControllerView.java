package com.chen.apilibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chen.apilibrary.R$id;
import com.chen.apilibrary.R$layout;
import com.chen.apilibrary.R$styleable;

/**
 * 设置页的一行：左侧名称（name），右侧内容（subject），可导航时显示右箭头（canNav）。
 */
public class LineControllerView extends LinearLayout {
    private final TextView contentText;

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view, so the ids below are found among its own children.
        LayoutInflater.from(context).inflate(R$layout.line_controller_view, this);
        contentText = findViewById(R$id.content);
        // With defStyleAttr and defStyleRes both 0, only the XML attributes and the theme supply
        // values.
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.LineControllerView, 0, 0);
        try {
            ((TextView) findViewById(R$id.name)).setText(ta.getString(R$styleable.LineControllerView_name));
            contentText.setText(ta.getString(R$styleable.LineControllerView_subject));
            // canNav defaults to false, so the arrow stays hidden unless the attribute is set.
            findViewById(R$id.rightArrow).setVisibility(ta.getBoolean(R$styleable.LineControllerView_canNav, false) ? View.VISIBLE : View.GONE);
        } finally {
            // The TypedArray is recycled even if a lookup above throws.
            ta.recycle();
        }
    }

    public void setContent(String content) {
        contentText.setText(content);
    }
}
