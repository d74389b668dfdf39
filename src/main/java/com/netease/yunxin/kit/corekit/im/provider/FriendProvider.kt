package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

/** 好友数据（IM 本地缓存） */
object FriendProvider {
    @JvmStatic
    fun getMyFriendAccounts(): List<String> = NIMClient.getService(FriendService::class.java).friendAccounts

    @JvmStatic
    fun getFriendList(): List<FriendInfo> {
        val service = NIMClient.getService(FriendService::class.java)
        // Only the alias is filled in and userInfo stays null, so ContactListView falls back to
        // the account when there is no alias.
        return service.friendAccounts.map { FriendInfo(it, service.getAlias(it)) }
    }
}
