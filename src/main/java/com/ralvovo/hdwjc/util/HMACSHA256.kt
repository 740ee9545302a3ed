/*
 * Computes an HMAC-SHA256 with the platform's Mac and writes its 32 result bytes as 64 hex
 * characters.
 */
package com.ralvovo.hdwjc.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Request signatures.
 */
object HMACSHA256 {

    /**
     * HMAC-SHA256 of data under key (both UTF-8), as lower-case hex.
     */
    fun hmacSha256(key: String, data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val bytes = mac.doFinal(data.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xff keeps negative bytes to two digits; for example, -1 prints as ff.
            builder.append(String.format("%02x", b.toInt() and 0xff))
        }
        return builder.toString()
    }
}
