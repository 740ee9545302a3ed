/*
 * Single shared holder of device identifiers; uniqueId prefers OAID, then a stored imei, then the
 * Android ID, else an empty string.
 */
package com.ralvovo.hdwjc.util

import android.provider.Settings
import com.ralvovo.hdwjc.App

class DeviceIdUtil private constructor() {
    /**
     * 系统标识
     */
    @get:JvmName("oaid")
    var OAID = ""
    /**
     * The JvmName on OAID keeps its Java getter from clashing with this method, and the same holds
     * for instance and getInstance.
     */
    fun getOAID() = OAID
    companion object {
        @get:JvmName("instanceValue")
        val instance = DeviceIdUtil()
        fun getInstance() = instance
    }

    private var _imei: String = ""
    var imei: String
        get() = if (_imei.isEmpty()) getAndroidId() else _imei
        set(id) {
            _imei = id
        }

    val uniqueId get() = if (OAID.isNotEmpty()) OAID else if (_imei.isNotEmpty()) _imei else {
        val androidId = getAndroidId()
        if (androidId.isNotEmpty()) androidId else ""
    }

    /**
     * Any exception yields an empty string.
     */
    fun getAndroidId(): String {
        try {
            return Settings.System.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
        }
        return ""
    }
}
