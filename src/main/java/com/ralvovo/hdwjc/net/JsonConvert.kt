package com.ralvovo.hdwjc.net

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Turns an OkGo response body into T with Gson, by Type or by Class.
 */
class JsonConvert<T> {
    private var type: Type? = null
    private var clazz: Class<T>? = null

    constructor(type: Type?) {
        this.type = type
    }

    constructor(clazz: Class<T>?) {
        this.clazz = clazz
    }

    /**
     * Null when the response has no body.
     */
    @Throws(Throwable::class)
    fun convertResponse(response: okhttp3.Response): T? {
        val body = response.body ?: return null
        val json = body.string()
        // The body has been read in full by now, so it cannot be read again after this.
        response.close()
        // Whichever constructor ran sets the target, and the other field stays null.
        return Gson().fromJson<T>(json, type ?: clazz)
    }
}
