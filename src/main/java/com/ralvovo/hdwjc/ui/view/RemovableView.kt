package com.ralvovo.hdwjc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * A floating entry the user can drag around inside its parent. A touch that moves less than the
 * touch slop is a click; a longer move drags the view (by translation, kept within the parent).
 */
class RemovableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * In pixels, scaled for the device.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    /**
     * Takes the gesture from the children once it turns into a drag, so the view can be moved by
     * any of its parts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            // Children keep getting the gesture, so a tap reaches them, until the slop is passed.
            // From then on the events come to onTouchEvent.
            MotionEvent.ACTION_MOVE -> if (!dragging && pastSlop(ev)) {
                dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Also reached when no child took the down event.
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && pastSlop(ev)) {
                    dragging = true
                }
                if (dragging) {
                    // Raw screen coordinates are used because the view moves under the finger,
                    // which would skew coordinates taken relative to the view.
                    moveBy(ev.rawX - lastX, ev.rawY - lastY)
                }
                // These update even before the drag begins, so the first drag step moves only by
                // the motion since the last event.
                lastX = ev.rawX
                lastY = ev.rawY
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    performClick()
                }
                dragging = false
            }
            // A cancelled gesture neither clicks nor keeps dragging.
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    private fun startTouch(ev: MotionEvent) {
        downX = ev.rawX
        downY = ev.rawY
        lastX = downX
        lastY = downY
        dragging = false
    }

    private fun pastSlop(ev: MotionEvent): Boolean {
        return abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop
    }

    private fun moveBy(dx: Float, dy: Float) {
        // Without a View parent nothing moves.
        val parentView = parent as? View ?: return
        // Keeps the view inside the parent, e.g. left 50 allows translation down to -50, and right
        // 300 in a parent 400 wide allows up to 100.
        translationX = (translationX + dx).coerceIn(-left.toFloat(), (parentView.width - right).toFloat())
        translationY = (translationY + dy).coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat())
    }
}
