package com.ralvovo.hdwjc.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar helpers for the immersive pages.
 */
object UIStatusBarHelper {

    /**
     * Pushes the view down by the status bar height through its top margin.
     */
    fun setViewForStatusBarMargin(view: View) {
        // Views whose layout params carry no margins are left as they are.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Adds to the current margin, so a second call on the same view shifts it again.
        params.topMargin += CommonKt.getStatusBarHeight(view.context)
        view.layoutParams = params
    }

    /**
     * Pushes the view's content down by the status bar height through its top padding; a fixed
     * height grows by the same amount.
     */
    fun setStatusBarPadding(view: View) {
        val statusBarHeight = CommonKt.getStatusBarHeight(view.context)
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams
        // Only a fixed pixel height grows. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative,
        // and a wrapped height already includes the new padding.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight
            view.layoutParams = params
        }
    }

    /**
     * Transparent status bar with the content drawn underneath it.
     */
    fun translucent(activity: Activity) {
        val window = activity.window
        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                // LAYOUT_FULLSCREEN lets content lie under the status bar; LAYOUT_STABLE keeps the
                // insets steady when bars show or hide. Or-ing keeps the flags already set.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusbarBackground(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Dark status bar text and icons, for light backgrounds.
     */
    @Suppress("DEPRECATION")
    fun setStatusBarDarkMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Light status bar text and icons, for dark backgrounds.
     */
    @Suppress("DEPRECATION")
    fun setStatusBarLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        // Clears only the light status bar bit and leaves every other flag as it was.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
