package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.UserInfo

/** 群成员及其用户资料 */
class UserInfoWithTeam(val userInfo: UserInfo? = null, val teamMember: TeamMember?)
