/*
 * Groups Context helpers for the clipboard, short toasts, screen size and dp/px conversion.
 */
package com.ralvovo.hdwjc.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import com.ralvovo.hdwjc.core.AppLogger
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

//复制内容到剪切板
fun Context.copyTextIntoClipboard(text: CharSequence?, label: String = "") {
    // Null or empty text returns early, so neither the clipboard nor the toast is touched.
    if (text.isNullOrEmpty()) return
    val cm = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        ?: return
    val clipData = ClipData.newPlainText(label, text)
    cm.setPrimaryClip(clipData)
    showToast("已复制")
}

/**
 * 获取剪切板内容并输出到日志
 */
fun Context.getClipboardText() {
    //获取ClipboardManager对象
    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    //获取系统剪切板的内容
    val clipData = manager.primaryClip
    AppLogger.e("剪切板内容为 = 11111")
    if (clipData != null) {
        AppLogger.e("剪切板内容为 = 2222")
        //确保ClipData内容不为空
        if (clipData.itemCount > 0) {
            AppLogger.e("剪切板内容为 = 3333")
            //无论是复制内容为何类型，要获取的到CharSequence类型的数据
            val cs = clipData.getItemAt(0).coerceToText(this)
            AppLogger.e("剪切板内容为 = $cs")
        }
    }
}

/**
 * 显示Toast
 */
fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * 显示Toast
 */
fun Context.showToast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * 获得屏幕宽度
 */
fun Context.screenWidth(): Int {
    // ScreenUtils.getScreenSize returns the width at index 0 and the height at index 1.
    return ScreenUtils.getScreenSize(this)[0]
}

/**
 * The JvmName avoids a clash with the extension above, which also compiles to a static
 * screenWidth(Context).
 */
@JvmName("screenWidthOf")
fun screenWidth(context: Context): Int = context.screenWidth()

/**
 * 获得屏幕高度
 */
fun Context.screenHeight(): Int {
    return ScreenUtils.getScreenSize(this)[1]
}

fun Context.dp2px(dpValue: Float): Int {
    return AutoSizeUtils.dp2px(this, dpValue)
}

fun px2dp(pxValue: Float): Int {
    // Uses the system display density, not the context's, and adds 0.5 before truncating: at
    // density 3.0, 100 px gives 33.83, so 33.
    val scale = Resources.getSystem().getDisplayMetrics().density
    return (pxValue / scale + 0.5f).toInt()
}

fun px2dp(pxValue: Int): Int = px2dp(pxValue.toFloat())

/**
 * Renamed because this extension compiles to px2dp(int), the same signature as the Int overload
 * above.
 */
@JvmName("px2dpOf")
fun Int.px2dp(): Int = px2dp(toFloat())
