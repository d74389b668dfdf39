package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * 会话中的一条消息：所在会话、序号、发送者、内容与类型。
 */
public class ChatMessageBean {
    public final String sessionId;
    public final int index;
    public final String from;
    public final String content;
    public final MsgTypeEnum type;

    /**
     * message needs at least three entries: sender, content and an exact MsgTypeEnum name. For
     * example {"u1", "hi", "text"}. Fewer entries or an unknown name throws.
     */
    public ChatMessageBean(String sessionId, int index, String[] message) {
        this.sessionId = sessionId;
        this.index = index;
        this.from = message[0];
        this.content = message[1];
        this.type = MsgTypeEnum.valueOf(message[2]);
    }

    public MsgAttachment getAttachment() {
        // Queried on every call by session and index. Nothing is cached.
        return NIMClient.getService(MsgService.class).queryAttachment(sessionId, index);
    }

    /** 转发到另一个会话：同样的类型、内容与附件 */
    public void forwardTo(String target) {
        // The attachment is queried again for each target.
        NIMClient.getService(MsgService.class).sendMessage(target, type, content, getAttachment());
    }

    public boolean isPinned() {
        // The pinned index list is queried on every call.
        return NIMClient.getService(MsgService.class).queryPinnedIndexes(sessionId).contains(index);
    }
}
