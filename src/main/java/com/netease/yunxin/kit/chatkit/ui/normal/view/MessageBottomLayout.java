package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageBottomViewBinding;
import app.clicklistener.ContactClickDispatcher;

/**
 * 输入栏（标准样式）：另有语音按钮，在文字输入与“按住说话”之间切换。
 */
public class MessageBottomLayout extends com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout {
    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The audio button is shown and wired only in this standard-style subclass.
        getBinding().inputAudioRb.setVisibility(VISIBLE);
        getBinding().inputAudioRb.setOnClickListener(new ContactClickDispatcher(this, 14));
    }

    /** 语音：切换输入方式 */
    public static void onAudioClick(MessageBottomLayout layout, View view) {
        FunChatMessageBottomViewBinding binding = layout.getBinding();
        // The mode is read from the label's visibility. If the label is not visible, the bar
        // switches to audio. Typed text stays in inputEt while it is hidden.
        boolean audio = binding.inputAudioTv.getVisibility() != VISIBLE;
        binding.inputAudioTv.setVisibility(audio ? VISIBLE : GONE);
        binding.inputEt.setVisibility(audio ? GONE : VISIBLE);
    }
}
