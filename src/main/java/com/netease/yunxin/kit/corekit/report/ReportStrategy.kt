/*
 * Fetches a per-appKey reporting strategy from a remote config endpoint once and uses it to decide
 * which events may be reported. ensureStrategyReady makes up to three attempts at the fetch. Until
 * one succeeds, the disabled DEFAULT strategy stays in place, so shouldReportEvent rejects
 * everything. setStrategy can also replace the strategy directly.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.alog.ALog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean

internal class ReportStrategy(val appKey: String) {

    companion object {
        private const val MAX_RETRY = 3

        // 配置地址：系统属性 xkit.report.url 可指向其他服务器
        private val ONLINE_URL = System.getProperty("xkit.report.url", "https://report.example/report_conf")
        private const val TEST_URL = "https://report-qa.example/report_conf"

        private val DEFAULT = Strategy(false)
    }

    /**
     * Set before the fetch begins, so concurrent or later callers return at once without waiting
     * for the result; it is never reset, so a fully failed fetch is not repeated.
     */
    private val initialized = AtomicBoolean(false)

    private var strategy = DEFAULT

    suspend fun ensureStrategyReady() {
        if (!initialized.compareAndSet(false, true)) {
            // Already initializing or completed
            return
        }

        val requestBuilder = Request.Builder().url(ONLINE_URL).get()
        requestBuilder.addHeader("appKey", appKey)
        requestBuilder.addHeader("platform", "Android")
        val request: Request = requestBuilder.build()
        val okHttpClient = OkHttpClient.Builder().build()

        // Runs attempts 1 to 3. A failed attempt waits 2000 ms times its number, so 2 s after the
        // first and 4 s after the second, with no wait after the last.
        for (retry in 1 until MAX_RETRY + 1) {
            val result = try {
                withContext(Dispatchers.IO) {
                    val execute = okHttpClient.newCall(request).execute()
                    val data = execute.body()?.string()
                    ALog.d(
                        "XKitReporter",
                        "Get report strategy: appKey=$appKey, code=${execute.code()}, data=$data",
                    )
                    // A non-200 code, an empty body or any exception caught below counts as a
                    // failed attempt.
                    if (execute.code() == 200 && !data.isNullOrEmpty()) {
                        Gson().fromJson(data, Strategy::class.java)
                    } else {
                        null
                    }
                }
            } catch (e: Throwable) {
                null
            }
            if (result != null) {
                // Strategy obtained successfully
                setStrategy(result)
                break
            }
            if (retry < MAX_RETRY) {
                delay(2000L * retry)
            }
        }

        ALog.d(
            "XKitReporter",
            "Use report strategy: appKey=$appKey, strategy=$strategy",
        )
    }

    fun setStrategy(strategy: Strategy) {
        this.strategy = strategy
    }

    fun shouldReportEvent(appKey: String, component: String, priority: EventPriority): Boolean {
        // Checks run in this order: the global switch and appKey match, then the priority flag,
        // then the blacklist, then the whitelist. An empty whitelist admits every component that
        // is not blacklisted.
        if (!strategy.enabled || this.appKey != appKey) {
            return false
        }
        val enabled = when (priority) {
            EventPriority.LOW -> strategy.lowPriorityEnabled
            EventPriority.NORMAL -> strategy.normalPriorityEnabled
            EventPriority.HIGH -> strategy.highPriorityEnabled
        }

        if (!enabled) {
            return false
        }

        if (strategy.inBlacklist(component)) {
            return false
        }

        return strategy.inWhitelist(component)
    }
}
