package com.ralvovo.hdwjc.util

/**
 * The value, or empty when the value is null or "".
 */
fun parseEmpty(value: String?, empty: String): String = if (value.isNullOrEmpty()) empty else value
