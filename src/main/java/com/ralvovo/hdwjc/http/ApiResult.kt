/*
 * Response envelope: apiData returns data when code is 1 and otherwise throws ApiException.
 */
package com.ralvovo.hdwjc.http

data class ApiResult<out T>(val code: Int, val msg: String, val data: T) {
    fun apiData(): T {
        if (code != 1) {
            throw ApiException(code, msg)
        }
        return data
    }
}
