/*
 * Stateless mapper that wraps a TeamMember in a UserInfoWithTeam, setting only teamMember and
 * leaving any other constructor parameters at their defaults.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam

internal object FillTeamMemberListItemMapper : (TeamMember) -> UserInfoWithTeam {

    override fun invoke(item: TeamMember): UserInfoWithTeam {
        return UserInfoWithTeam(teamMember = item)
    }

}
