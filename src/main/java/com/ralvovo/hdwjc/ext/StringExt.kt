/*
 * Lenient number parsing that falls back to a default on any failure, plus a conversion from
 * milliseconds to minutes.
 */
package com.ralvovo.hdwjc.ext

import java.math.BigDecimal

/**
 * Nothing is trimmed or rounded, so " 5" and "3.7" both give defaultValue.
 */
fun String.coverToInt(defaultValue: Int = 0): Int {
    return try {
        this.toInt()
    } catch (e: Exception) {
        defaultValue
    }
}

fun String.coverToLong(defaultValue: Long = 0): Long {
    return try {
        this.toLong()
    } catch (e: Exception) {
        defaultValue
    }
}

fun String.coverToDouble(defaultValue: Double = 0.0): Double {
    return try {
        this.toDouble()
    } catch (e: Exception) {
        defaultValue
    }
}

fun String.coverToFloat(defaultValue: Float = 0f): Float {
    return try {
        this.toFloat()
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * Truncates toward zero: 150000 ms gives 2.50, then 2, and -90000 gives -1.
 */
fun Long.formatMinutes():Int{
    return try {
        val b=BigDecimal(this);
        b.divide(BigDecimal(1000*60),2,BigDecimal.ROUND_DOWN).toInt()
    }catch (e:Exception){
        0
    }
}
