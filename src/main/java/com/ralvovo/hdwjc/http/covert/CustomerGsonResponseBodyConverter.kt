/*
 * Converts a Retrofit response body into T with a Gson TypeAdapter, reading the whole body as one
 * string first and turning any JSON parse failure into an ApiException with code -1.
 */
package com.ralvovo.hdwjc.http.covert

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.ralvovo.hdwjc.http.ApiException
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 自定义响应体转换器，解析失败时抛出ApiException
 */
class CustomerGsonResponseBodyConverter<T> internal constructor(private val adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        val response = value.string()
        var result: T? = null
        try {
            result = adapter.fromJson(response)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            throw ApiException(-1, "数据转换出现问题")
        } finally {
            // Runs whether parsing succeeds or throws, so the body is closed on both paths.
            value.close()
        }
        return result
    }
}
