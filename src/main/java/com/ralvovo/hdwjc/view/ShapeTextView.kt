/*
 * Draws its own rounded, bordered background behind the text. The constructor reads the styled
 * attributes once, then initShape builds one GradientDrawable with fill, corners and stroke and
 * sets it as the background, so the look is fixed at construction.
 */
package com.ralvovo.hdwjc.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.ralvovo.hdwjc.R

class ShapeTextView : AppCompatTextView {

    private lateinit var gradientDrawable: GradientDrawable

    private var allRadius = true
    private var fillColor: Int = 0
    private var borderRadius = 0f
    private var borderWidth = 0
    private var borderColor: Int = 0
    private var leftPadding = 0
    private var topPadding = 0
    private var rightPadding = 0
    private var bottomPadding = 0
    private var radiusAngle = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        fillColor = typedArray.getColor(R.styleable.ShapeTextView_fillColor, Color.WHITE)
        // getDimension already returns pixels, so the radius needs no conversion, unlike
        // borderWidth.
        borderRadius = typedArray.getDimension(R.styleable.ShapeTextView_borderRadius, 0f)
        // Read as a plain integer and treated as dp; initShape overwrites it with the pixel value,
        // so a second call would convert it again.
        borderWidth = typedArray.getInteger(R.styleable.ShapeTextView_borderWidth, 0)
        borderColor = typedArray.getColor(R.styleable.ShapeTextView_borderColor, Color.parseColor("#1e1e1e"))
        leftPadding = typedArray.getInteger(R.styleable.ShapeTextView_leftPadding, 0)
        topPadding = typedArray.getInteger(R.styleable.ShapeTextView_topPadding, 0)
        rightPadding = typedArray.getInteger(R.styleable.ShapeTextView_rightPadding, 0)
        bottomPadding = typedArray.getInteger(R.styleable.ShapeTextView_bottomPadding, 0)
        allRadius = typedArray.getBoolean(R.styleable.ShapeTextView_allRadius,true)
        radiusAngle = typedArray.getInteger(R.styleable.ShapeTextView_radiusAngle, 0)

        typedArray.recycle()
        initShape()
    }

    /**
     * Without attributes every value takes its default: white fill, square corners, zero-width
     * stroke.
     */
    constructor(context: Context) : this(context, null)


    private fun initShape() {
        // For example, 2 on a screen of density 3 becomes 6 pixels.
        borderWidth = SizeUtils.dp2px(borderWidth.toFloat())
        gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(fillColor)
        if (allRadius){
            gradientDrawable.cornerRadius = borderRadius
        }else{
            // 0: only the top corners are rounded, 1: only the bottom corners
            when(radiusAngle){
                // cornerRadii holds x/y pairs for top-left, top-right, bottom-right, bottom-left;
                // any radiusAngle other than 0 or 1 leaves all corners square.
                0 -> gradientDrawable.cornerRadii = floatArrayOf(borderRadius,borderRadius,borderRadius,borderRadius,0f,0f,0f,0f)
                1 -> gradientDrawable.cornerRadii = floatArrayOf(0f,0f,0f,0f,borderRadius,borderRadius,borderRadius,borderRadius)
            }
        }
        gradientDrawable.setStroke(borderWidth, borderColor)
        background = gradientDrawable
    }
}
