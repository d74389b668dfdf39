package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.netease.yunxin.app.im.main.login.DelegatingRunnable;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageBottomViewBinding;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 输入栏：输入文字，按发送交给 SendListener 并清空；点击输入区域弹出输入法；表情按钮展开表情面板，
 * 选中的表情插入输入框；“更多”交给 moreListener；语音按钮在文字与“按住说话”之间切换。
 */
public class MessageBottomLayout extends FrameLayout {
    /**
     * Called only from send(), with text that is already non-empty. Text sent through the
     * keyboard's send action arrives trimmed.
     */
    public interface SendListener {
        void onSendText(String text);
    }

    private final FunChatMessageBottomViewBinding binding;
    private SendListener sendListener;
    private OnClickListener moreListener;

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FunChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        // 点击输入框区域时弹出输入法
        binding.inputLayout.setOnClickListener(v -> post(new DelegatingRunnable(this, true, 1)));
        binding.inputEmojiRb.setOnClickListener(new MixedClickListener(this, 9));
        binding.inputMoreRb.setOnClickListener(new ObjectClickListener(this, 8));
        binding.chatMsgInputSwitch.setVisibility(VISIBLE);
        binding.chatMsgInputSwitch.setImageResource(com.netease.yunxin.kit.chatkit.ui.R.drawable.bg_gray_round);
        // The emoji goes in at the start of the selection. A selected range is kept, not replaced.
        binding.emojiPickerView.setEmojiListener(emoji -> binding.inputEt.getText().insert(binding.inputEt.getSelectionStart(), emoji));
        // Only the send action is consumed. Other actions return false, so their default handling
        // still runs.
        binding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            // The box is cleared only when send() succeeds. Empty text or a missing listener
            // leaves the typed text in place.
            if (send(v.getText().toString().trim())) {
                v.setText("");
            }
            return true;
        });
    }

    /** 显示（true）或收起（false）输入法 */
    public static void showKeyboard(MessageBottomLayout layout, boolean show) {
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

    /** 发送一段非空文字，发出时返回 true */
    public boolean send(String text) {
        if (text.isEmpty() || sendListener == null) {
            return false;
        }
        sendListener.onSendText(text);
        return true;
    }

    public void setMoreListener(OnClickListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * Subclasses use this to reach the same inflated views, such as the audio button.
     */
    protected FunChatMessageBottomViewBinding getBinding() {
        return binding;
    }

    /** 表情：展开或收起表情面板 */
    public static void onEmojiClick(MessageBottomLayout layout, View view) {
        View picker = layout.binding.emojiPickerView;
        picker.setVisibility(picker.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** 更多 */
    public static void onMoreClick(MessageBottomLayout layout, View view) {
        // With no listener set, the click is ignored.
        if (layout.moreListener != null) {
            layout.moreListener.onClick(view);
        }
    }
}
