/*
 * Suspend function that returns its nullable Void argument without changing it.
 */
package com.netease.yunxin.kit.chatkit.repo

internal class DismissTeamBlock : suspend (Void?) -> Void? {

    override suspend fun invoke(result: Void?): Void? {
        // do nothing
        return result
    }

}
