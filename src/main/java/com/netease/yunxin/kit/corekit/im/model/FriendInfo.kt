package com.netease.yunxin.kit.corekit.im.model

/** 好友：账号、备注与资料 */
class FriendInfo(val account: String, val alias: String?, var userInfo: UserInfo? = null)
