/*
 * Square view that draws a circular panel: a stroked ring just inside its edge and a filled disc
 * inside that ring. onMeasure shrinks the view to the smaller of its measured width and height. It
 * also derives the centre and inner radius that drawing relies on. The paints are configured once
 * at construction.
 */
package com.ralvovo.hdwjc.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class LuckyPanView : View {

    private val textPaint = Paint()
    private val bgPaint = Paint()
    private val strokePaint = Paint()

    private val outStrokeWidth = 15f
    private val inStrokeWidth = 5f



    private var mWidth = 0
    private var mData: List<String>? = null
    private var mRadius = 0f
    private var mCenter = 0f


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init()
    }

    private fun init(){
        strokePaint.isAntiAlias = true
        // No colour is set here, so the ring uses the Paint default of black; its width is set
        // just before drawing.
        strokePaint.style = Paint.Style.STROKE

        bgPaint.color = Color.parseColor("#ffdfcf")

        textPaint.color = Color.parseColor("#553d37")
        textPaint.textSize = 20f
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A 300x500 measurement becomes 300x300.
        mWidth = min(measuredWidth, measuredHeight)
        // Inner radius leaves room for horizontal padding and both stroke widths on each side.
        // Example: width 300, no padding, gives (300-40)/2 = 130.
        mRadius = (mWidth - paddingLeft - paddingRight - (outStrokeWidth + inStrokeWidth) * 2) /2
        // The center of the square. Example: width 300 gives 150.
        mCenter = mWidth / 2f
        // Replacing the measured size after super makes the final size square.
        setMeasuredDimension(mWidth, mWidth)
    }

    override fun draw(canvas: Canvas?) {
        // Drawing after super.draw puts the circles on top of the background, the content and any
        // foreground.
        super.draw(canvas)
        drawBg(canvas)
    }

    private fun drawBg(canvas: Canvas?) {
        // The 15px ring is drawn just inside the view's edge.
        strokePaint.setStrokeWidth(outStrokeWidth)
        // Width 300 gives radius 150-7.5=142.5, so the ring spans 135 to 150.
        canvas?.drawCircle(mCenter, mCenter, mCenter - outStrokeWidth / 2, strokePaint)
        // Width 300 gives radius 130, leaving a 5px gap, the inner stroke width, up to the ring's
        // inner edge at 135.
        canvas?.drawCircle(mCenter, mCenter, mRadius, bgPaint)
    }


}
