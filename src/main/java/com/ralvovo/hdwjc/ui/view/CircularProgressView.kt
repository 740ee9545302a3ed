package com.ralvovo.hdwjc.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A ring with a progress arc drawn clockwise from the top. progress runs from 0 to 100.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 4 dp in pixels, e.g. 12 px at density 3.
     */
    private val ringWidth = 4 * resources.displayMetrics.density

    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#66FFFFFF")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFD23C")
    }

    private val rectF = RectF()

    /**
     * Values outside 0..100 are clamped.
     */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The diameter is the smaller padded side, so the ring stays round in a non-square view.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        // The stroke is centred on the oval, so the oval is inset by half the ring width to keep
        // the ring inside the view.
        val half = ringWidth / 2
        // Centres the square in the padded area, e.g. width 200, no padding and size 100 give 50
        // plus half the ring width.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + half
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + half
        rectF.set(left, top, left + size - ringWidth, top + size - ringWidth)
        canvas.drawOval(rectF, backPaint)
        // -90 starts the arc at the top, and progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(rectF, -90f, 360f * progress / 100f, false, progressPaint)
    }
}
