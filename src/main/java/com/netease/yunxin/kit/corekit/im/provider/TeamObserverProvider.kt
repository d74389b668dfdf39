package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember

/** 群与群成员变化的监听（注册或注销） */
object TeamObserverProvider {
    /**
     * The service is looked up on every access and never cached.
     */
    private val service get() = NIMClient.getService(TeamService::class.java)

    /**
     * true registers and false unregisters. Removing needs the same observer instance that was
     * registered.
     */
    @JvmStatic
    fun registerMemberUpdateObserver(observer: Observer<List<TeamMember>>, register: Boolean) =
        service.observeMemberUpdate(observer, register)

    @JvmStatic
    fun registerMemberRemoveObserver(observer: Observer<List<TeamMember>>, register: Boolean) =
        service.observeMemberRemove(observer, register)

    @JvmStatic
    fun registerTeamRemoveObserver(observer: Observer<Team>, register: Boolean) =
        service.observeTeamRemove(observer, register)

    @JvmStatic
    fun registerTeamUpdateObserver(observer: Observer<List<Team>>, register: Boolean) =
        service.observeTeamUpdate(observer, register)
}
