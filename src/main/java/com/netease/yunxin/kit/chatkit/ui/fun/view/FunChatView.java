package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatViewBinding;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 聊天页主体：标题栏、消息列表与输入栏；输入栏的切换按钮展开长文本面板（标题与正文），发送后收起。
 */
public class FunChatView extends LinearLayout {
    private final FunChatViewBinding binding;

    public FunChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = FunChatViewBinding.inflate(LayoutInflater.from(context), this, true);
        // This button only shows the panel. onRichCloseClick hides it.
        binding.chatBottomInputLayout.findViewById(R.id.chatMsgInputSwitch).setOnClickListener(v -> binding.chatRichLayout.setVisibility(VISIBLE));
        binding.chatRichSwitch.setOnClickListener(new ObjectClickListener(this, 7));
        binding.chatRichSend.setOnClickListener(new ContactClickDispatcher(this, 10));
    }

    public FunChatViewBinding getBinding() {
        return binding;
    }

    /** 收起长文本面板 */
    public static void onRichCloseClick(FunChatView view, View v) {
        view.binding.chatRichLayout.setVisibility(GONE);
    }

    /** 发送长文本：标题与正文 */
    public static void onRichSendClick(FunChatView view, View v) {
        if (sendRich(view.binding.chatRichTitleEt, view.binding.chatRichContentEt, view.binding.chatBottomInputLayout)) {
            // Closes only after a successful send, so a failed send keeps the typed text.
            onRichCloseClick(view, v);
        }
    }

    /** 把标题与正文作为一条文字发出，发出后清空 */
    public static boolean sendRich(EditText titleEt, EditText contentEt, MessageBottomLayout input) {
        // Trimmed, so a whitespace-only title counts as empty.
        String title = titleEt.getText().toString().trim();
        String content = contentEt.getText().toString().trim();
        // An empty title sends only the content, and empty content sends only the title. Otherwise
        // "Hi" and "there" send "Hi\nthere".
        if (!input.send(title.isEmpty() ? content : content.isEmpty() ? title : title + "\n" + content)) {
            return false;
        }
        // Reached only when send returns true.
        titleEt.setText("");
        contentEt.setText("");
        return true;
    }
}
