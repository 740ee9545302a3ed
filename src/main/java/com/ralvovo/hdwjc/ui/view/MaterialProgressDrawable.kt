package com.ralvovo.hdwjc.ui.view

import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * The spinning material progress circle of the loading dialog. The view is the one that shows the
 * drawable; it is redrawn through the drawable callback once it holds the drawable.
 */
class MaterialProgressDrawable(context: Context, private val parent: View) : CircularProgressDrawable(context) {

    /**
     * 0 is the large circle and 1 the default one, as CircularProgressDrawable.LARGE / DEFAULT.
     */
    fun updateSizes(size: Int) {
        // setStyle also resets the radius and stroke width for that size.
        setStyle(size)
        // The host view is invalidated so the new size shows at once.
        parent.invalidate()
    }
}
