package com.netease.yunxin.kit.corekit.report

/** 上报事件 */
internal interface Event {
    val eventId: String
    val priority: EventPriority
    fun toMap(): Map<String, Any>
}

/** 事件优先级，策略按优先级开关 */
enum class EventPriority {
    LOW, NORMAL, HIGH
}

/** 事件公共属性 */
internal interface EventPropertyProvider {
    fun provideProperties(): Map<String, Any>
}

/**
 * Null values are skipped, so an existing entry under the key keeps its old value.
 */
internal fun MutableMap<String, Any>.putIfNotNull(key: String, value: Any?) {
    if (value != null) {
        this[key] = value
    }
}
