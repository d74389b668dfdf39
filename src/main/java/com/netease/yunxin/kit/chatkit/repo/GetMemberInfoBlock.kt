/*
 * Pairs a team member with user info fetched for the account id given at construction; a null
 * member returns null before any fetch, otherwise the first fetched entry is combined with the
 * member.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider

internal class GetMemberInfoBlock(private val accId: String) : suspend (TeamMember?) -> UserInfoWithTeam? {
    override suspend fun invoke(member: TeamMember?): UserInfoWithTeam? {
        // The logged flag is true when the member is null.
        ALog.e("TeamKit", "TeamRepo", "getMemberInfo,result:${member == null}")
        member ?: return null
        val result = UserInfoProvider.fetchUserInfoCoroutine(listOf(accId))
        // An empty or null list gives the member with null user info.
        return UserInfoWithTeam(result.value?.firstOrNull(), member)
    }
}
