/*
 * Bottom navigation view that, once constructed, gives each item view inside its first child a
 * long-click listener that consumes the event.
 */
package com.ralvovo.hdwjc.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.get
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 底部导航View，去除长按显示 toast
 */
class AppBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {
    init {
        removeLongTouchToast()
    }
    private fun removeLongTouchToast() {
        val navigationView = getChildAt(0) as ViewGroup

        // Only items present at construction get the listener; items added afterwards keep the
        // default behaviour.
        for (index in 0 until navigationView.childCount) {
            navigationView[index].setOnLongClickListener { true }
        }
    }
}
