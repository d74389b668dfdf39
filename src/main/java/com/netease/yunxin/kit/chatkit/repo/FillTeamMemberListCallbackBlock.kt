/*
 * Suspend function that reports a success to a FetchCallback with a list of UserInfoWithTeam
 * items. Both the callback and the list are fixed at construction.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.CoroutineScope

internal class FillTeamMemberListCallbackBlock(
    private val callback: FetchCallback<List<UserInfoWithTeam>>,
    private val items: List<UserInfoWithTeam>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each invoke reports the same list, and an empty list is passed on as is.
        callback.onSuccess(items)
    }
}
