package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 被标记的图片或视频（通用样式）：缩略图，点开大图页。
 */
public class FunChatThumbPinViewHolder extends FunChatBasePinViewHolder {
    private final ImageView content;

    public FunChatThumbPinViewHolder(Activity page, ViewGroup parent) {
        this(page, parent, new ImageView(parent.getContext()));
    }

    /**
     * Private, so one ImageView is both the base content view and this field.
     */
    private FunChatThumbPinViewHolder(Activity page, ViewGroup parent, ImageView content) {
        super(page, parent, content);
        this.content = content;
        content.setPadding(32, 24, 32, 8);
        content.setOnClickListener(new MixedClickListener(this, 12));
    }

    @Override
    public void bind(ChatMessageBean bean) {
        super.bind(bean);
        // content is read as a URI string. The bitmap is returned by load() before setImageBitmap,
        // so the load finishes during bind.
        content.setImageBitmap(WatchBaseActivity.load(content.getContext(), android.net.Uri.parse(bean.content)));
    }

    /** 打开大图页 */
    public static void onThumbClick(FunChatThumbPinViewHolder holder, View view) {
        // The video flag is true only for MsgTypeEnum.video. Every other type opens as an image.
        WatchBaseActivity.start(view.getContext(), holder.bean.content, holder.bean.type == MsgTypeEnum.video);
    }
}
