/*
 * Suspend function that returns the nullable TeamMember it receives, unchanged and without other
 * work.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

internal class GetMemberInfoInTeamBlock : suspend (TeamMember?) -> TeamMember? {

    override suspend fun invoke(result: TeamMember?): TeamMember? {
        // do nothing
        return result
    }

}
