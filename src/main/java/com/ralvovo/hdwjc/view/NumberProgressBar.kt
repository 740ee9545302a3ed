/*
 * Draws a horizontal progress line broken by a percentage label. onDraw takes the width left after
 * the label and its two gaps, scales it by progress/MAX for the thick reached line, writes the
 * label right after it and fills what remains with the thin unreached line. The progress setter
 * clamps the value and invalidates, so each change leads to a redraw. onMeasure asks for the
 * taller of the text and the reached stroke as its height, plus vertical padding.
 */
package com.ralvovo.hdwjc.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * Horizontal progress bar with the percentage written at the end of the reached part: the reached
 * bar, then "N%", then the unreached bar. progress runs from 0 to 100.
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF3C3C")
        strokeWidth = 2 * density
    }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCCCCC")
        strokeWidth = 1 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF3C3C")
        textSize = 10 * resources.displayMetrics.scaledDensity
    }
    private val textOffset = 3 * density

    /**
     * Values outside 0..100 are clamped.
     */
    var progress: Int = 0
        set(value) {
            // For example, 150 is stored as 100 and -5 as 0, so onDraw never places the reached
            // end past the space it set aside.
            field = value.coerceIn(0, MAX)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textHeight = (textPaint.descent() - textPaint.ascent()).toInt()
        // resolveSize lets an exact height from the parent win and caps this wanted height by an
        // AT_MOST limit.
        val wanted = max(textHeight, reachedPaint.strokeWidth.toInt()) + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = "$progress%"
        val textWidth = textPaint.measureText(text)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        // Text and both gaps are kept out of the scaled length, so the label still fits at 100.
        // Example: width 300, no padding, text 30 px, gap 9 px gives 252; at 50 the reached line
        // ends at 126.
        val available = right - left - textWidth - 2 * textOffset
        val reachedEnd = left + available * progress / MAX
        if (progress > 0) {
            canvas.drawLine(left, centerY, reachedEnd, centerY, reachedPaint)
        }
        // At zero no reached line is drawn and no leading gap is left, so the label starts at the
        // left padding.
        val textStart = if (progress > 0) reachedEnd + textOffset else left
        // Moving the baseline by half of descent plus ascent centres the glyphs on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = textStart + textWidth + textOffset
        // At 100 this start equals right exactly, so no unreached line is drawn.
        if (unreachedStart < right) {
            canvas.drawLine(unreachedStart, centerY, right, centerY, unreachedPaint)
        }
    }

    companion object {
        private const val MAX = 100
    }
}
