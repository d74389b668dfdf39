package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 一条被标记的消息：内容（由子类显示，点开查看）与“复制”“取消标记”“转发”。
 */
public class ChatBasePinViewHolder extends RecyclerView.ViewHolder {
    protected final ChatPinBaseActivity page;
    protected final LinearLayout actions;
    protected final TextView copy;
    protected final TextView unpin;
    protected final TextView forward;
    protected ChatMessageBean bean;

    /**
     * Builds the row in code: the subclass's content view on top, then a strip of the three
     * actions under it. page must be a ChatPinBaseActivity, or the cast throws ClassCastException.
     */
    public ChatBasePinViewHolder(Activity page, ViewGroup parent, View content) {
        super(new LinearLayout(parent.getContext()));
        this.page = (ChatPinBaseActivity) page;
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView needs its own LayoutParams on an item root: full width, height fits the
        // content.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content);
        actions = new LinearLayout(parent.getContext());
        root.addView(actions);
        // action() appends to actions, so actions must exist first, and this call order is the
        // left-to-right order of the buttons.
        copy = action("复制");
        unpin = action("取消标记");
        forward = action("转发");
        copy.setOnClickListener(new ClickDispatcher(this, 17));
        unpin.setOnClickListener(new ContactClickDispatcher(this, 16));
        forward.setOnClickListener(new MixedClickListener(this, 15));
    }

    private TextView action(String text) {
        TextView action = new TextView(itemView.getContext());
        action.setText(text);
        action.setPadding(24, 16, 24, 16);
        actions.addView(action);
        return action;
    }

    /**
     * Subclasses call this first so bean is set before they read it. The click handlers act on the
     * bean of the latest bind.
     */
    public void bind(ChatMessageBean bean) {
        this.bean = bean;
    }

    /** 复制内容 */
    public static void onCopyClick(ChatBasePinViewHolder holder, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the raw content, so rich text is copied with its title line.
        clipboard.setPrimaryClip(ClipData.newPlainText("message", holder.bean.content));
    }

    /** 取消标记 */
    public static void onUnpinClick(ChatBasePinViewHolder holder, View view) {
        // Passing false un-marks the message named by session and index. This row is not removed
        // here.
        NIMClient.getService(MsgService.class).pinMessage(holder.bean.sessionId, holder.bean.index, false);
    }

    /** 转发 */
    public static void onForwardClick(ChatBasePinViewHolder holder, View view) {
        holder.page.forward(holder.bean);
    }
}
