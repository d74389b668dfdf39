package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

/** 会话操作 */
object ConversationRepo {
    /** 最近会话，置顶在前、新的在前 */
    @JvmStatic
    fun getConversationList(): List<ConversationInfo> {
        // isStickTop is queried once per contact, so each conversation costs one extra service
        // call.
        val service = NIMClient.getService(MsgService::class.java)
        // Sorted after mapping, so the pin flag and time are both available to the comparator.
        return service.queryRecentContacts().map {
            ConversationInfo(it.contactId, service.isStickTop(it.contactId), it.time, it.msgType, it.content, it.attachment)
        }.sortedWith(ConversationInfoComparator())
    }

    @JvmStatic
    fun addStickTop(sessionId: String, callback: FetchCallback<StickTopSessionInfo>?) =
        TeamRepo.request(callback, AddStickTopBlock()) {
            NIMClient.getService(MsgService::class.java).addStickTopSession(sessionId)
        }

    @JvmStatic
    fun removeStickTop(sessionId: String, callback: FetchCallback<Void>?) =
        TeamRepo.request(callback, { v: Void? -> v }) {
            NIMClient.getService(MsgService::class.java).removeStickTopSession(sessionId)
            // Explicit null, because removeStickTopSession's return value is not used.
            null
        }
}
