/*
 * Converts between dp, sp and pixels with App.context's density and scaledDensity; dp and sp are
 * aliases of dp2px and sp2px, and Int forms go through Float.
 */
package com.ralvovo.hdwjc.util

import com.ralvovo.hdwjc.App

val Float.dp: Int get() = this.dp2px

val Float.sp: Int get() = this.sp2px

val Int.dp: Int
    inline get() = toFloat().dp

val Int.sp: Int
    inline get() = toFloat().sp

val Float.dp2px: Int
    get() {
        val scale = App.context.resources.displayMetrics.density //手机屏幕的密度
        // Adding 0.5 before truncating rounds non-negative values, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (this * scale + 0.5f).toInt() // 四舍五入取整
    }

val Int.dp2px: Int
    inline get() = toFloat().dp2px

val Float.sp2px: Int
    get() {
        val fontScale = App.context.resources.displayMetrics.scaledDensity
        return (this * fontScale + 0.5f).toInt()
    }

val Int.sp2px: Int
    inline get() = toFloat().sp2px

val Float.px2dp: Int
    get() {
        val scale = App.context.resources.displayMetrics.density
        // E.g. 100 px at density 2.75 is 36.4, which rounds to 36 dp.
        return (this / scale + 0.5f).toInt()
    }

val Int.px2dp: Int
    inline get() = toFloat().px2dp

val Float.px2sp: Int
    get() {
        val fontScale = App.context.resources.displayMetrics.scaledDensity
        return (this / fontScale + 0.5f).toInt()
    }

val Int.px2sp: Int
    inline get() = toFloat().px2sp
