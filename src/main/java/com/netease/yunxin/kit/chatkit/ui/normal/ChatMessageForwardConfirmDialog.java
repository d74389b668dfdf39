package com.netease.yunxin.kit.chatkit.ui.normal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import app.clicklistener.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认转发：发送给哪些会话（按会话名称）与转发的内容；“发送”逐个发出后关闭，“取消”只关闭。
 */
public class ChatMessageForwardConfirmDialog extends Dialog {
    private final List<String> targets;
    private final ChatMessageBean message;
    protected TextView send;

    public ChatMessageForwardConfirmDialog(Context context, List<String> targets, ChatMessageBean message) {
        super(context);
        // The list is kept by reference, so changes made before "发送" are used for the send.
        this.targets = targets;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 24);
        List<String> names = new ArrayList<>();
        // Names are looked up once, when the dialog is built.
        for (String target : targets) {
            names.add(ChatBaseFragment.sessionTitle(target));
        }
        // For example ["A","B"] shows "发送给：A、B". An empty list shows "发送给：" alone.
        root.addView(text("发送给：" + TextUtils.join("、", names)));
        root.addView(text(message.content));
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
    public static void onSendClick(ChatMessageForwardConfirmDialog dialog, View view) {
        // Sends in list order, so a target listed twice gets the message twice. An empty list only
        // dismisses. The dialog closes only after the loop ends.
        for (String target : dialog.targets) {
            dialog.message.forwardTo(target);
        }
        dialog.dismiss();
    }
}
