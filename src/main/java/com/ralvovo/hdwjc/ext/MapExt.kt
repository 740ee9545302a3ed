/*
 * Map helpers that turn request parameters into JSON request bodies, or return copies with extra
 * ad-reporting keys added; the source map is never changed.
 */
package com.ralvovo.hdwjc.ext

import com.google.gson.Gson
import com.ralvovo.hdwjc.util.DeviceIdUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Map<String,Any?>.toJsonString():String = Gson().toJson(this)

fun Map<String,Any?>.toBody():RequestBody = toJsonString().toRequestBody("application/json".toMediaTypeOrNull())


/**
 * An existing adSourceType is overwritten, so mapOf("a" to 1).toAdMap() gives {a=1,
 * adSourceType="1"}.
 */
fun Map<String,Any>.toAdMap(adSourceType:String="1"):MutableMap<String,Any>{
    return this.toMutableMap().apply {
        put("adSourceType",adSourceType)
    }
}

/**
 * This has the same JVM signature as the extension, so the JvmName lets both compile; Java callers
 * must pass every argument.
 */
@JvmName("toAdMapOf")
fun toAdMap(map: Map<String,Any>, adSourceType:String="1") = map.toAdMap(adSourceType)

fun Map<String,Any?>.toReportAdMap(adSourceType:String="1",transId:String,ecpm:String):Map<String,Any?>{
    return this.toMutableMap().apply {
        put("adSourceType",adSourceType)
        put("transId",transId)
        put("ecpm",ecpm)
        put("deviceInfo",DeviceIdUtil.getInstance().uniqueId)
    }
}

@JvmName("toReportAdMapOf")
fun toReportAdMap(map: Map<String,Any?>, adSourceType:String="1", transId:String, ecpm:String) =
    map.toReportAdMap(adSourceType, transId, ecpm)
