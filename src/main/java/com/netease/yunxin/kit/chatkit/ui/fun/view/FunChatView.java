package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatViewBinding;

/**
 * 聊天页主体：标题栏、消息列表与输入栏。
 */
public class FunChatView extends LinearLayout {
    private final FunChatViewBinding binding;

    public FunChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = FunChatViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public FunChatViewBinding getBinding() {
        return binding;
    }
}
