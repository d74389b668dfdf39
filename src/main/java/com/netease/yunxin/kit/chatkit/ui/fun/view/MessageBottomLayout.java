package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageBottomViewBinding;

/**
 * 输入栏：输入文字，按发送交给 SendListener 并清空。
 */
public class MessageBottomLayout extends FrameLayout {
    public interface SendListener {
        void onSendText(String text);
    }

    private final FunChatMessageBottomViewBinding binding;
    private SendListener sendListener;

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FunChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            String text = v.getText().toString().trim();
            if (!text.isEmpty() && sendListener != null) {
                sendListener.onSendText(text);
                v.setText("");
            }
            return true;
        });
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }
}
