/*
 * Supplies the IM and RTC SDK version strings as event properties. They are read by reflection on
 * the first request and cached in a lazy map for later ones.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.lava.nertc.sdk.NERtc
import com.netease.nimlib.sdk.NIMClient

internal object SDKVersionsProvider : EventPropertyProvider {

    private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"
    private const val IMMethodName = "getSDKVersion"

    private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"
    private const val RTCFieldName = "versionName"
    private const val RTCMethodName = "version"

    /**
     * Keeps imVersion before nertcVersion, and an SDK whose lookup fails still gets its key with
     * an empty string.
     */
    private val sdkVersions: Map<String, String> by lazy {
        linkedMapOf(
            "imVersion" to getIMVersion(),
            "nertcVersion" to getRTCVersion()
        )
    }

    private fun getIMVersion(): String {
        return try {
            val method = NIMClient::class.java.getDeclaredMethod(IMMethodName)
            val value = method.invoke(null)
            return if (value != null) value.toString() else ""
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Calls the static version() method and reads the versionName field of the object it returns.
     * A missing method or field, a null result or an access error falls into the catch and yields
     * an empty string.
     */
    private fun getRTCVersion(): String {
        return try {
            val method = NERtc::class.java.getDeclaredMethod(RTCMethodName)
            // NEVersionInfo
            val info = method.invoke(null)
            val field = info.javaClass.getDeclaredField(RTCFieldName)
            val value = field.get(info)
            return if (value != null) value.toString() else ""
        } catch (e: Exception) {
            return ""
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return sdkVersions
    }
}
