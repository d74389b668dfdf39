package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

/** 会话操作 */
object ConversationRepo {
    @JvmStatic
    fun addStickTop(sessionId: String, callback: FetchCallback<StickTopSessionInfo>?) =
        TeamRepo.request(callback, AddStickTopBlock()) {
            NIMClient.getService(MsgService::class.java).addStickTopSession(sessionId)
        }
}
