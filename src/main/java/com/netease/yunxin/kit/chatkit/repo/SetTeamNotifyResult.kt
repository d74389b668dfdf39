/*
 * A suspending pass-through that returns the given result unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

suspend fun setTeamNotifyResult(result: Void?) :Void?{
    return result
}
