/*
 * Suspend function that returns the received CreateTeamResult, or null, unmodified and without
 * touching any other state.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.CreateTeamResult

internal class CreateNormalTeamBlockB : suspend (CreateTeamResult?) -> CreateTeamResult? {

    override suspend fun invoke(result: CreateTeamResult?): CreateTeamResult? {
        // do nothing
        return result
    }

}
