/*
 * Callback pair for a countdown: a Long value per update, then an end signal.
 */
package com.ralvovo.hdwjc.addialogutil

interface OnTimeListener {
    fun onTimeUpdate(second: Long)
    fun onTimeEnd()
}
