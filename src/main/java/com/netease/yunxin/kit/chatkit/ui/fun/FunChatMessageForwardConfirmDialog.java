package com.netease.yunxin.kit.chatkit.ui.fun;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.util.List;

/**
 * 确认转发（通用样式）：“发送”由本对话框处理。
 */
public class FunChatMessageForwardConfirmDialog extends ChatMessageForwardConfirmDialog {
    public FunChatMessageForwardConfirmDialog(Context context, List<String> targets, ChatMessageBean message) {
        super(context, targets, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this is the last listener set on send.
        send.setOnClickListener(new ObjectClickListener(this, 4));
    }

    /** 发送 */
    public static void onSendClick(FunChatMessageForwardConfirmDialog dialog, View view) {
        // Sends the same way as the standard dialog. This gives the click a target of this type.
        ChatMessageForwardConfirmDialog.onSendClick(dialog, view);
    }
}
