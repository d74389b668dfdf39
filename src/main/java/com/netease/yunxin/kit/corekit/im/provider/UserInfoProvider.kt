package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.model.ResultInfo

/** 用户资料（IM 本地缓存） */
object UserInfoProvider {
    @JvmStatic
    fun getUserInfo(accounts: List<String>): List<UserInfo> =
        NIMClient.getService(UserService::class.java).getUserInfoList(accounts).map { UserInfo(it.account, it.name) }

    /** 没有资料的账号以账号作名称 */
    suspend fun fetchUserInfoCoroutine(accounts: List<String>): ResultInfo<List<UserInfo>> {
        // Accounts with no cached profile are left out of this map, so the result below is rebuilt
        // from the input list.
        val known = getUserInfo(accounts).associateBy { it.account }
        // Input order and duplicates are kept. An account with no profile becomes
        // UserInfo(account, account).
        return ResultInfo(accounts.map { known[it] ?: UserInfo(it, it) })
    }
}
