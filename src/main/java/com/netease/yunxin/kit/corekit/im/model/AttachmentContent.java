package com.netease.yunxin.kit.corekit.im.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件：带可显示的文字内容。
 */
public interface AttachmentContent extends MsgAttachment {
    /**
     * Text that can be shown for this attachment.
     */
    String getContent();
}
