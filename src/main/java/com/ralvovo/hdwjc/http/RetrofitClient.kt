/*
 * Holds one shared OkHttp client and Retrofit instance and exposes the ApiService that Retrofit
 * builds from them.
 */
package com.ralvovo.hdwjc.http

import com.ralvovo.hdwjc.http.covert.CustomerGsonConverterFactory
import com.ralvovo.hdwjc.http.interceptor.HeadInterceptor
import com.ralvovo.hdwjc.http.interceptor.LoggerInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitClient {

    private const val baseUrl = "http://api.example:9679/app/"

    /**
     * callTimeout caps each whole call at 10 seconds; HeadInterceptor is added first, so
     * LoggerInterceptor sees each request after HeadInterceptor has run.
     */
    private val okHttpClient =
        OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .addInterceptor (HeadInterceptor())
            .addInterceptor (LoggerInterceptor())
            .build()


    private val retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(CustomerGsonConverterFactory.create())

            .build()

    /**
     * JvmName renames the property getter so the explicit getApiService below doesn't clash with
     * it on the JVM.
     */
    @get:JvmName("apiService")
    val apiService: ApiService = retrofit.create(ApiService::class.java)

    fun getApiService(): ApiService = apiService
}
