package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 表情面板（输入栏的表情按钮展开）。
 */
public class EmojiPickerView extends FrameLayout {
    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
