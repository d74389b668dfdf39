package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import app.clicklistener.ClickDispatcher;

/**
 * 被标记的图片或视频：缩略图，点开大图页。
 */
public class ChatThumbPinViewHolder extends ChatBasePinViewHolder {
    private final ImageView content;

    public ChatThumbPinViewHolder(Activity page, ViewGroup parent) {
        this(page, parent, new ImageView(parent.getContext()));
    }

    private ChatThumbPinViewHolder(Activity page, ViewGroup parent, ImageView content) {
        super(page, parent, content);
        this.content = content;
        content.setPadding(32, 24, 32, 8);
        content.setOnClickListener(new ClickDispatcher(this, 18));
    }

    @Override
    public void bind(ChatMessageBean bean) {
        super.bind(bean);
        // The content is read as a URI and decoded synchronously during bind. An unreadable URI
        // gives null, and the image view stays empty.
        content.setImageBitmap(WatchBaseActivity.load(content.getContext(), android.net.Uri.parse(bean.content)));
    }

    /** 打开大图页 */
    public static void onThumbClick(ChatThumbPinViewHolder holder, View view) {
        // Only MsgTypeEnum.video opens the player. Images and any other type open as a still
        // picture.
        WatchBaseActivity.start(view.getContext(), holder.bean.content, holder.bean.type == MsgTypeEnum.video);
    }
}
