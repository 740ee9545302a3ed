package com.ralvovo.hdwjc.http.covert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit converter factory that parses response bodies with Gson through
 * CustomerGsonResponseBodyConverter, so parse errors arrive as ApiException.
 */
class CustomerGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         * A default Gson, with no custom type adapters or naming policy.
         */
        fun create(): CustomerGsonConverterFactory = CustomerGsonConverterFactory(Gson())
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // This factory claims every response type, so converter factories added after it are never
        // reached for response bodies.
        return CustomerGsonResponseBodyConverter(gson.getAdapter(TypeToken.get(type)))
    }
}
