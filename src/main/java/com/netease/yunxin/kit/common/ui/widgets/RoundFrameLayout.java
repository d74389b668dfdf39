package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角容器。
 */
public class RoundFrameLayout extends FrameLayout {
    /**
     * Behaves as a plain FrameLayout; attrs go to the superclass unchanged.
     */
    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
