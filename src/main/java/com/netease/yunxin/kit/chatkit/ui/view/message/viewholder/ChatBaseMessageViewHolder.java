package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider;
import app.clicklistener.ClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 一条消息：发送者头像（群聊中带发送者名称，点开资料）与内容（点开查看：文字全屏、图片与视频大图）；自己发的靠右。
 */
public class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    protected final LinearLayout row;
    protected final TextView avatar;
    protected final TextView content;
    protected ChatMessageBean bean;

    public ChatBaseMessageViewHolder(@NonNull ViewGroup parent) {
        // The row is the item view itself. Subclasses add their own views to it.
        super(new LinearLayout(parent.getContext()));
        Context context = parent.getContext();
        row = (LinearLayout) itemView;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding values are raw pixels, not dp.
        row.setPadding(24, 16, 24, 16);
        avatar = new TextView(context);
        avatar.setId(R.id.from_avatar);
        avatar.setPadding(16, 16, 16, 16);
        avatar.setBackgroundResource(R.drawable.bg_gray_round);
        content = new TextView(context);
        content.setId(R.id.messageText);
        content.setPadding(24, 16, 24, 16);
        row.addView(avatar);
        row.addView(content);
        avatar.setOnClickListener(new ClickDispatcher(this, 20));
        content.setOnClickListener(new MixedClickListener(this, 22));
    }

    public void bind(ChatMessageBean bean, boolean mine) {
        // Kept for the static click handlers, which read the sender and content from it.
        this.bean = bean;
        // END gravity pushes both avatar and content to the right for the user's own messages.
        row.setGravity(mine ? Gravity.END : Gravity.START);
        // 群聊中为发送者在群里的名称，单聊中为账号的首字
        avatar.setText(bean.from == null || bean.from.isEmpty() ? "?" : TeamProvider.getMyTeam(bean.sessionId) != null
                ? ChatBaseFragment.memberName(bean.sessionId, bean.from) : bean.from.substring(0, 1));
        content.setText(text(bean));
    }

    /** 显示的内容 */
    protected CharSequence text(ChatMessageBean bean) {
        // Override point. By default the raw content string is shown.
        return bean.content;
    }

    public TextView getContentView() {
        return content;
    }

    /** 头像：发送者资料 */
    public static void onAvatarClick(ChatBaseMessageViewHolder holder, View view) {
        BaseUserInfoActivity.start(view.getContext(), holder.bean.from);
    }

    /** 内容：文字全屏查看，图片与视频打开大图页 */
    public static void onContentClick(ChatBaseMessageViewHolder holder, View view) {
        // Image and video content is passed on unchanged, and the flag tells the viewer which of
        // the two it is. Every other type opens the text dialog.
        if (holder.bean.type == MsgTypeEnum.image || holder.bean.type == MsgTypeEnum.video) {
            WatchBaseActivity.start(view.getContext(), holder.bean.content, holder.bean.type == MsgTypeEnum.video);
        } else {
            new WatchTextMessageDialog(view.getContext(), holder.bean.content).show();
        }
    }
}
