package com.netease.yunxin.kit.chatkit.model

/** 单聊已读回执：对方已读了哪个会话 */
class IMMessageReceiptInfo(val sessionId: String)
