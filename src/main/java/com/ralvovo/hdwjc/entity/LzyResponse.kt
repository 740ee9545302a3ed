package com.ralvovo.hdwjc.entity

import java.io.Serializable

/**
 * Envelope of the OkGo requests, the same shape as ApiResult: code 1 means success.
 */
class LzyResponse<T> : Serializable {
    /**
     * 0 when the response has no code, which counts as failure.
     */
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    /**
     * Any code other than 1, including 0, is failure.
     */
    val isOk: Boolean
        get() = code == 1
}
