package com.chen.apilibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 头像图片。
 */
public class ShadeImageView extends AppCompatImageView {
    /**
     * Constructor for creating the view in code. Inflation from XML uses the two-argument one.
     */
    public ShadeImageView(Context context) {
        super(context);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
