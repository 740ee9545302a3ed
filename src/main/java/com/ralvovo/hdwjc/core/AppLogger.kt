package com.ralvovo.hdwjc.core

import android.util.Log

/**
 * App log under one tag.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    /**
     * Both levels use the same TAG, so one filter shows all app lines.
     */
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
