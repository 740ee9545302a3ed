package com.ralvovo.hdwjc.util

import kotlin.random.Random

/**
 * Small shared helpers for requests.
 */
object Common {
    private const val LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val DIGITS = "0123456789"

    /**
     * A random string of 6 to 16 characters: letters only when onlyLetter is set (usable as a
     * header name), otherwise letters and digits.
     */
    fun randomString(onlyLetter: Boolean): String {
        val chars = if (onlyLetter) LETTERS else LETTERS + DIGITS
        // The upper bound is exclusive, so lengths run from 6 to 16.
        val length = Random.nextInt(6, 17)
        val builder = StringBuilder(length)
        for (i in 0 until length) {
            // Each character is drawn on its own, and repeats are allowed.
            builder.append(chars[Random.nextInt(chars.length)])
        }
        return builder.toString()
    }
}
