/*
 * View helpers for the soft keyboard, visibility and click throttling.
 */
package com.ralvovo.hdwjc.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * This is shared by every view that uses setNoDoubleClick, so a click on one view blocks clicks on
 * any other view for 500 ms.
 */
private var lastClickTime: Long = 0

fun View.showSoftInput() {
    requestFocus()
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}


fun View.hideSoftInput() {
    val inputManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(windowToken, 0)
}


fun View.gone(){
    this.visibility = View.GONE
}
fun View.visible(){
    this.visibility = View.VISIBLE
}
@JvmName("goneOf")
fun gone(view: View) = view.gone()
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

/**
 * View防双击扩展
 * @param [then] trailing lambda表达式参数
 *
 */
fun View.setNoDoubleClick(then: (() -> Unit)? = null) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Only accepted clicks move the timestamp: of clicks at 1000, 1400 and 1600 ms, the first
        // and third run.
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime
            then?.invoke()
        }
    }
}
