package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.netease.yunxin.app.im.main.login.DelegatingRunnable;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageBottomViewBinding;

/**
 * 输入栏：输入文字，按发送交给 SendListener 并清空；点击输入区域弹出输入法。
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
        // 点击输入框区域时弹出输入法
        binding.inputLayout.setOnClickListener(v -> post(new DelegatingRunnable(this, true, 1)));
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

    /** 显示（true）或收起（false）输入法 */
    public static void c(MessageBottomLayout layout, boolean show) {
        InputMethodManager imm = (InputMethodManager) layout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            layout.binding.inputEt.requestFocus();
            imm.showSoftInput(layout.binding.inputEt, 0);
        } else {
            imm.hideSoftInputFromWindow(layout.binding.inputEt.getWindowToken(), 0);
        }
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }
}
