package com.ralvovo.hdwjc.util

import android.content.Context
import android.content.SharedPreferences

/**
 * App key-value store with an MMKV-style API, kept in SharedPreferences: MMKV's native library
 * cannot load on every host the app runs on. App.onCreate calls init before anything reads it.
 */
object MMKVUtil {
    private const val FILE_NAME = "mmkv_default"
    private const val KEY_AGREE_PRIVACY = "key_agree_privacy"

    /**
     * Any read or write before init throws UninitializedPropertyAccessException.
     */
    private lateinit var kv: SharedPreferences

    fun init(context: Context) {
        kv = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 是否已同意隐私协议
     */
    fun isAgreePrivacy(): Boolean = getBoolean(KEY_AGREE_PRIVACY) ?: false

    fun agreePrivacy() {
        put(KEY_AGREE_PRIVACY, true)
    }

    fun put(key: String, value: String) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value.
        kv.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        kv.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Int) {
        kv.edit().putInt(key, value).apply()
    }

    /**
     * The getters return null for a key that was never written.
     */
    fun getString(key: String): String? = kv.getString(key, null)

    /**
     * The contains check makes a missing key read as null rather than false; a stored false stays
     * false.
     */
    fun getBoolean(key: String): Boolean? = if (kv.contains(key)) kv.getBoolean(key, false) else null

    fun getInt(key: String): Int? = if (kv.contains(key)) kv.getInt(key, 0) else null

    fun removeKey(key: String) {
        kv.edit().remove(key).apply()
    }
}
