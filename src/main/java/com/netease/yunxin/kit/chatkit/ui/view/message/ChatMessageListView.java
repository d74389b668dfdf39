package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatLocationMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatAudioMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：自己发的靠右，对方的靠左，新消息在底部；位置与语音消息各有一种行；标准样式的行另有标记、转发与已读；
 * 长按一条交给 MessageLongClickListener。
 */
public class ChatMessageListView extends RecyclerView {
    public interface MessageLongClickListener {
        void onLongClick(ChatMessageBean message);
    }

    /**
     * Rows are {sender, content, type}. A row's position is also the index given to
     * ChatMessageBean.
     */
    private final List<String[]> messages = new ArrayList<>();
    private String myAccount;
    private String sessionId;
    private boolean normalStyle;
    private MessageLongClickListener longClickListener;

    public ChatMessageListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ChatBaseMessageViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                String type = messages.get(position)[2];
                // 1 is location, 2 is audio, and 0 is everything else, a null type included. These
                // numbers must match onCreateViewHolder.
                return MsgTypeEnum.location.name().equals(type) ? 1 : MsgTypeEnum.audio.name().equals(type) ? 2 : 0;
            }

            @NonNull
            @Override
            public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    // normalStyle is read only when a holder is created, so changing it later
                    // affects only holders created afterwards.
                    return normalStyle ? new com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatLocationMessageViewHolder(parent)
                            : new ChatLocationMessageViewHolder(parent);
                }
                if (viewType == 2) {
                    return new ChatAudioMessageViewHolder(parent, normalStyle);
                }
                return normalStyle ? new NormalChatBaseMessageViewHolder(parent) : new ChatBaseMessageViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
                String[] message = messages.get(position);
                // A new bean is built on each bind, with the current position as its index.
                // Pinning uses that index, so it is only valid for the list as last set.
                ChatMessageBean bean = new ChatMessageBean(sessionId, position, message);
                // A row is outgoing only when its sender is non-null and equals myAccount.
                holder.bind(bean, message[0] != null && message[0].equals(myAccount));
                // Reset on every bind, because recycled holders are reused for other positions.
                holder.getContentView().setOnLongClickListener(v -> {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(bean);
                    }
                    // Returning false when no listener is set lets the long press fall through to
                    // other handling.
                    return longClickListener != null;
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    /** 标准样式的行 */
    public void setNormalStyle(boolean normalStyle) {
        this.normalStyle = normalStyle;
    }

    /** 会话的消息：{发送者账号, 内容, 类型} */
    public void setMessages(String myAccount, String sessionId, List<String[]> list) {
        this.myAccount = myAccount;
        this.sessionId = sessionId;
        // The caller's list is copied, so later changes to it only show on the next setMessages.
        // The full reload redraws every row.
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    public void setMessageLongClickListener(MessageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /** 滚到指定的一条 */
    public static void handlePosition(ChatMessageListView view, int position) {
        view.scrollToPosition(position);
    }
}
