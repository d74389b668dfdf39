/*
 * Suspend function that hands back its nullable StickTopSessionInfo unchanged, so a null input
 * yields null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo

internal class AddStickTopBlock :
    suspend (StickTopSessionInfo?) -> StickTopSessionInfo? {

    override suspend fun invoke(result: StickTopSessionInfo?): StickTopSessionInfo? {
        // do nothing
        return result
    }

}
