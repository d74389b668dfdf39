package com.netease.yunxin.kit.chatkit.model

/** 会话：是否置顶与最后消息时间 */
class ConversationInfo(val isStickTop: Boolean, val time: Long)
