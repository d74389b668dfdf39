package com.netease.yunxin.kit.corekit.report

/**
 * A simple event that contains data as a map.
 */
internal class RawEvent(
    override val eventId: String,
    override val priority: EventPriority,
    val data: Map<String, Any>,
) : Event {
    /**
     * Returns the map passed in as is, so later changes to it by the caller show up in the
     * reported event.
     */
    override fun toMap(): Map<String, Any> = data
}
