package com.netease.yunxin.kit.corekit.im.model

/** 用户资料 */
class UserInfo(val account: String, val name: String?)
