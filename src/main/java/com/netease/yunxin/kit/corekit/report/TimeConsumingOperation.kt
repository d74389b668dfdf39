package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock
import java.util.LinkedHashMap

abstract class TimeConsumingOperation {
    /**
     * Wall-clock start time, kept for the timestamps; the duration comes from elapsedRealtime
     * instead, so clock changes do not affect it.
     */
    private val startTime: Long = System.currentTimeMillis()
    private var endTime: Long = 0
    private var startElapsedRealtime: Long = SystemClock.elapsedRealtime()
    private var duration: Long = 0
    private var code = 0
    private var msg: String? = null
    private var requestId: String? = null
    private var serverCost: Long = 0
    private val params = LinkedHashMap<String, Any>()

    /**
     * Add additional params
     *
     * @param key key of param
     * @param value value of param
     */
    fun addParam(key: String, value: Any?): TimeConsumingOperation {
        // A null value is ignored and leaves any earlier value for the key in place.
        if (value != null) {
            params[key] = value
        }
        return this
    }

    /**
     * Remove params
     *
     * @param key key of param to remove
     */
    fun removeParam(key: String): TimeConsumingOperation {
        params.remove(key)
        return this
    }

    /**
     * Set all params with given map
     *
     * @param params map of params, this operation will replace previous params
     */
    fun setParams(params: Map<String, Any>): TimeConsumingOperation {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    /**
     * Set result of operation. This will stop timing.
     *
     * @param code result code of operation
     * @param msg error msg if any
     * @param requestId requestId of interaction with server by http if any
     * @param serverCost serverCost of interaction with server by http if any
     */
    open fun setResult(
        code: Int,
        msg: String? = null,
        requestId: String? = null,
        serverCost: Long = 0,
    ): TimeConsumingOperation {
        // Only the first result is kept; later calls neither overwrite it nor restart the timing.
        if (endTime == 0L) { // if called twice, skip
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost

            endTime = System.currentTimeMillis()
            duration = SystemClock.elapsedRealtime() - startElapsedRealtime
        }
        return this
    }

    open fun toMap(): Map<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // timeStamp and startTime hold the same value.
        map["timeStamp"] = startTime
        map["startTime"] = startTime
        // endTime and duration stay 0 if setResult was never called.
        map["endTime"] = endTime
        map["duration"] = duration // millis
        map["code"] = code
        map.putIfNotNull("message", msg)
        map.putIfNotNull("requestId", requestId)
        // A serverCost of 0 is treated as absent and left out.
        if (serverCost != 0L) {
            map["serverCost"] = serverCost
        }
        if (params.isNotEmpty()) {
            // The live params map is shared, not copied, so later addParam calls change an already
            // built map.
            map["params"] = params
        }
        return map
    }

}
