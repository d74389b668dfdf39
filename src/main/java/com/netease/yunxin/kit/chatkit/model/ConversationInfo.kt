package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

/** 会话：对方、是否置顶，以及最后一条消息的时间、类型、内容与附件 */
class ConversationInfo(
    val conversationId: String,
    val isStickTop: Boolean,
    val time: Long,
    val msgType: MsgTypeEnum = MsgTypeEnum.text,
    val content: String? = null,
    val attachment: MsgAttachment? = null,
)
