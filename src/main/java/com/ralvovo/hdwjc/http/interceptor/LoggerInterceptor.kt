package com.ralvovo.hdwjc.http.interceptor

import com.ralvovo.hdwjc.core.AppLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Logs each request and its response (status, time and up to 1 MB of the body).
 */
class LoggerInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        AppLogger.d("--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Elapsed time covers the rest of the chain, including the network call. nanoTime is used
        // because it is monotonic.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody copies the body, so the caller can still read the response.
        val body = response.peekBody(1024L * 1024L).string()
        // Bodies over 1 MB show up cut off in the log.
        AppLogger.d("<-- ${response.code} ${request.url} (${tookMs}ms) $body")
        return response
    }
}
