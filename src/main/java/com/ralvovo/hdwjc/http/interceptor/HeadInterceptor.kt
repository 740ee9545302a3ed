/*
 * Adds a fixed set of headers to every outgoing OkHttp request: a random eight-letter nonce, the
 * current Unix time in seconds, an app system tag and the stored user token under Authorization.
 * The request is rebuilt through newBuilder, and the chain proceeds with the rebuilt copy.
 */
package com.ralvovo.hdwjc.http.interceptor

import com.google.gson.Gson
import com.ralvovo.hdwjc.core.store.UserInfoStore
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Random

/**
 * 添加HTTP头拦截器
 */
class HeadInterceptor : Interceptor {
    private var gson = Gson()
    private val version = "and1.0"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val nonce = getRandomString()
        // Integer division drops the milliseconds, e.g. 12345678 ms becomes 12345 s.
        val timestamp = System.currentTimeMillis() / 1000

        builder.addHeader(
            "signaturenonce", nonce
        )
        builder.addHeader(
            "timestamp",
            "" + timestamp
        )
        builder.addHeader("app-system", version)//app版本
        builder.addHeader("user-token", "")
        builder.addHeader("Authorization", UserInfoStore.userToken)//用户登录token
        return chain.proceed(builder.build())
    }

    /**
     * 生成8位随机小写字母串
     */
    private fun getRandomString(): String {
        val stringBuffer = StringBuffer()
        val str = "abcdefghijklmnopqrstuvwxyz"
        val random = Random()
        for (i in 0..7) {
            // nextInt(26) gives 0 to 25, so each of the eight picks is a lowercase letter.
            val number = random.nextInt(str.length)
            stringBuffer.append(str[number])
        }
        return stringBuffer.toString()
    }

}
