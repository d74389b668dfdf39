/*
 * Thin wrappers that add or remove SDK observers for team member updates, member removals, team
 * removals and team updates through TeamObserverProvider. Each register/unregister pair calls the
 * same provider method, passing true to register and false to unregister. To unregister, a caller
 * passes the observer instance it registered. Only the member observer wrappers write debug logs.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im.provider.TeamObserverProvider

object TeamObserverRepo {
    private const val TAG = "TeamObserverRepo"
    private const val LIB_TAG = "TeamKit"

    @JvmStatic
    fun registerTeamMemberUpdateObserver(observer: Observer<List<TeamMember>>) {
        ALog.d("ChatKit", TAG, "registerTeamMemberUpdateObserver")
        TeamObserverProvider.registerMemberUpdateObserver(observer, true)
    }

    @JvmStatic
    fun unregisterTeamMemberUpdateObserver(observer: Observer<List<TeamMember>>) {
        ALog.d("ChatKit", TAG, "unregisterTeamMemberUpdateObserver")
        TeamObserverProvider.registerMemberUpdateObserver(observer, false)
    }

    @JvmStatic
    fun registerTeamMemberRemoveObserver(observer: Observer<List<TeamMember>>) {
        ALog.d("ChatKit", TAG, "registerTeamMemberUpdateObserver")
        TeamObserverProvider.registerMemberRemoveObserver(observer, true)
    }

    @JvmStatic
    fun unregisterTeamMemberRemoveObserver(observer: Observer<List<TeamMember>>) {
        ALog.d("ChatKit", TAG, "unregisterTeamMemberUpdateObserver")
        TeamObserverProvider.registerMemberRemoveObserver(observer, false)
    }

    /**
     * The team-remove observer receives a single Team per event, while the other observers receive
     * lists.
     */
    @JvmStatic
    fun registerTeamRemoveObserver(observer: Observer<Team>) {
        TeamObserverProvider.registerTeamRemoveObserver(observer, true)
    }

    @JvmStatic
    fun unregisterTeamRemoveObserver(observer: Observer<Team>) {
        TeamObserverProvider.registerTeamRemoveObserver(observer, false)
    }

    /**
     * Team updates arrive as a List of Team, so one callback can cover several changed teams.
     */
    @JvmStatic
    fun registerTeamUpdateObserver(observer: Observer<List<Team>>) {
        TeamObserverProvider.registerTeamUpdateObserver(observer, true)
    }

    @JvmStatic
    fun unregisterTeamUpdateObserver(observer: Observer<List<Team>>) {
        TeamObserverProvider.registerTeamUpdateObserver(observer, false)
    }
}
