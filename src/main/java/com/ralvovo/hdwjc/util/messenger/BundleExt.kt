package com.ralvovo.hdwjc.util.messenger

import android.os.Bundle

/**
 * Typed read of a Bundle entry; null when the key is missing.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Bundle.get(key: String): T? = get(key) as T?
