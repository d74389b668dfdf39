package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.Team

/** 群数据（IM 本地缓存） */
object TeamProvider {
    /**
     * May be null. Callers must handle that.
     */
    @JvmStatic
    fun getMyTeamListByType(type: TeamTypeEnum): List<Team>? =
        NIMClient.getService(TeamService::class.java).queryTeamListByType(type)

    /** 我所在的 ID 为 teamId 的群，不是群时为 null */
    @JvmStatic
    fun getMyTeam(teamId: String): Team? =
        TeamTypeEnum.values().flatMap { getMyTeamListByType(it).orEmpty() }.firstOrNull { it.id == teamId }
}
