package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.fun.FunChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.SelectorViewHolder;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发时选择会话：勾选最近会话后“确定”进入确认（通用或标准样式），“取消”关闭。
 */
public class ChatBaseForwardSelectDialog extends Dialog {
    private final ChatMessageBean message;
    /**
     * True picks the Fun confirm dialog, false the standard one.
     */
    private final boolean fun;
    /**
     * Filled in onCreate. Each bean holds its own checked state, which onConfirmClick reads.
     */
    private final List<ConversationBean> conversations = new ArrayList<>();

    public ChatBaseForwardSelectDialog(Context context, ChatMessageBean message, boolean fun) {
        super(context);
        this.message = message;
        this.fun = fun;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read synchronously on the UI thread when the dialog is created, in the order the repo
        // returns.
        for (ConversationInfo info : ConversationRepo.getConversationList()) {
            conversations.add(new ConversationBean(info));
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<SelectorViewHolder>() {
            @NonNull
            @Override
            public SelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a plain CheckBox created for its holder.
                return new SelectorViewHolder(new CheckBox(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(@NonNull SelectorViewHolder holder, int position) {
                holder.bind(conversations.get(position));
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        });
        // A fixed height of 600 pixels, so the buttons below stay on screen even with a long list.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
        // Cancel is placed above Confirm.
        root.addView(button("取消", new ContactClickDispatcher(this, 7)));
        root.addView(button("确定", new ClickDispatcher(this, 10)));
        setContentView(root);
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(48, 24, 48, 24);
        button.setOnClickListener(click);
        return button;
    }

    /** 确定：确认转发到勾选的会话 */
    public static void onConfirmClick(ChatBaseForwardSelectDialog dialog, View view) {
        // Ids are collected in list order. For example, with rows 0 and 2 of 3 checked, there are
        // two targets.
        List<String> targets = new ArrayList<>();
        for (ConversationBean bean : dialog.conversations) {
            if (bean.selected) {
                targets.add(bean.info.getConversationId());
            }
        }
        // If nothing is checked, the dialog stays open and no confirm dialog appears.
        if (targets.isEmpty()) {
            return;
        }
        (dialog.fun ? new FunChatMessageForwardConfirmDialog(dialog.getContext(), targets, dialog.message)
                : new ChatMessageForwardConfirmDialog(dialog.getContext(), targets, dialog.message)).show();
        // Dismissed after the confirm dialog is shown. The message travels on with the targets.
        dialog.dismiss();
    }

    /** 取消 */
    public static void onCancelClick(ChatBaseForwardSelectDialog dialog, View view) {
        dialog.dismiss();
    }
}
