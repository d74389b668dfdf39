package com.netease.yunxin.kit.chatkit.ui.normal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import app.clicklistener.ClickDispatcher;

import java.util.List;

/**
 * 确认转发：发送给哪些会话与转发的内容；“发送”逐个发出后关闭，“取消”只关闭。
 */
public class ChatMessageForwardConfirmDialog extends Dialog {
    private final List<String> targets;
    private final String text;
    protected TextView send;

    public ChatMessageForwardConfirmDialog(Context context, List<String> targets, String text) {
        super(context);
        this.targets = targets;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 24);
        root.addView(text("发送给：" + TextUtils.join("、", targets)));
        root.addView(text(text));
        TextView cancel = text("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        send = text("发送");
        send.setOnClickListener(new ClickDispatcher(this, 13));
        root.addView(send);
        setContentView(root);
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    /** 发送 */
    public static void a(ChatMessageForwardConfirmDialog dialog, View view) {
        MsgService messages = NIMClient.getService(MsgService.class);
        for (String target : dialog.targets) {
            messages.sendTextMessage(target, dialog.text);
        }
        dialog.dismiss();
    }
}
