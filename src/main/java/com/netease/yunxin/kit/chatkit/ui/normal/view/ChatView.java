package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatViewBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 聊天页主体（标准样式）：标题栏、消息列表与输入栏；输入栏的切换按钮展开长文本面板，发送后收起。
 */
public class ChatView extends LinearLayout {
    private final NormalChatViewBinding binding;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = NormalChatViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The switch only opens the panel and never toggles it. Closing happens through
        // chatRichSwitch or a successful send.
        binding.chatBottomInputLayout.findViewById(R.id.chatMsgInputSwitch).setOnClickListener(v -> binding.chatRichLayout.setVisibility(VISIBLE));
        binding.chatRichSwitch.setOnClickListener(new ObjectClickListener(this, 12));
        binding.chatRichSend.setOnClickListener(v -> {
            // The panel stays open with its text when sendRich returns false.
            if (FunChatView.sendRich(binding.chatRichTitleEt, binding.chatRichContentEt, binding.chatBottomInputLayout)) {
                onRichCloseClick(this, v);
            }
        });
    }

    public NormalChatViewBinding getBinding() {
        return binding;
    }

    /** 收起长文本面板 */
    public static void onRichCloseClick(ChatView view, View v) {
        // Only hides the panel. Text already entered is not cleared.
        view.binding.chatRichLayout.setVisibility(GONE);
    }
}
