/*
 * Formats the current system time as a yyyy-MM-dd HH:mm:ss string with FastDateFormat's default
 * time zone and locale.
 */
package com.ralvovo.hdwjc.util

import cn.hutool.core.date.format.FastDateFormat
import java.util.Date

/**
 * 时间转换
 */
object FormatTimeUtils {
    private const val DATE_TIME_YMD_HMS = "yyyy-MM-dd HH:mm:ss"

    /**
     * 获取当前时间 yyyy-MM-dd HH:mm:ss
     */
    fun getCurrentTime(): String {
        return FastDateFormat.getInstance(DATE_TIME_YMD_HMS).format(
            Date(
                System.currentTimeMillis()
            )
        )
    }
}
