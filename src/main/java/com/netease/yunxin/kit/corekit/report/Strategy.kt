/*
 * Holds the reporting switches: a global flag, one flag per priority, and component lists where an
 * empty blacklist blocks nothing and an empty whitelist allows everything.
 */
package com.netease.yunxin.kit.corekit.report

internal data class Strategy(
    val enabled: Boolean,
    val lowPriorityEnabled: Boolean = false,
    val normalPriorityEnabled: Boolean = false,
    val highPriorityEnabled: Boolean = false,
    val blacklist: List<String> = listOf(),
    val whitelist: List<String> = listOf()
) {
    fun inBlacklist(component: String): Boolean {
        return blacklist.isNotEmpty() && blacklist.contains(component)
    }

    fun inWhitelist(component: String): Boolean {
        return whitelist.isEmpty() || whitelist.contains(component)
    }
}
