/*
 * Suspend function that returns the given nullable list of team members as is, including null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

internal class AddManagersBlock : suspend (List<TeamMember>?) -> List<TeamMember>? {

    override suspend fun invoke(result: List<TeamMember>?): List<TeamMember>? {
        // do nothing
        return result
    }

}
