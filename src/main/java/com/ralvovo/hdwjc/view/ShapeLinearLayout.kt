/*
 * LinearLayout whose background is a GradientDrawable built from XML attributes: fill colour,
 * corner radius, stroke width and colour, and which corners are rounded. It can also cap its
 * height. onMeasure lowers the height spec to maxHeight whenever the parent offers more. The init
 * block reads the attributes and then calls initShape to build the drawable. setMaxHeight changes
 * the cap later and requests a new layout.
 */
package com.ralvovo.hdwjc.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralvovo.hdwjc.R

class ShapeLinearLayout constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private lateinit var gradientDrawable: GradientDrawable
    private var fillColor //填充色
            = 0
    private var borderRadius //四个角的弧度
            = 0f
    private var borderWidth //线宽
            = 0
    private var borderColor //线的颜色
            = 0
    private var leftPadding = 0
    private var topPadding = 0
    private var rightPadding = 0
    private var bottomPadding = 0
    private var allRadius = true
    private var radiusAngle = 0
    fun setBorderColor(color: Int) {

    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Only the size is clamped and the mode is kept. Example: maxHeight 200 turns AT_MOST 800
        // into AT_MOST 200 and EXACTLY 800 into EXACTLY 200.
        if (maxHeight > 0) {
            if (MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                val mode = MeasureSpec.getMode(heightMeasureSpec)
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Declared above the init block so this zero initializer runs first and the attribute value
     * read there is kept.
     */
    private var maxHeight = 0


    /**
     * 初始化方法，设置圆角形状
     */
    private fun initShape() {
        // strokeWidth is read as a plain integer in dp and converted here; 2 at density 3 gives
        // 6.5, truncated to 6 px. borderRadius comes from getDimension and is already in pixels.
        borderWidth = dp2px(borderWidth.toFloat())
        gradientDrawable = GradientDrawable()
        //填充色
        gradientDrawable.setColor(fillColor)
        //弧度
        if (allRadius) {
            gradientDrawable.cornerRadius = borderRadius
        } else {
            // With allRadius false, radiusAngle 0 rounds only the top corners and 1 only the
            // bottom ones. The arrays hold x,y radius pairs ordered top-left, top-right,
            // bottom-right, bottom-left. Any other value sets no radii, leaving square corners.
            if (radiusAngle != 0) {
                if (radiusAngle == 1) {
                    gradientDrawable.cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        borderRadius,
                        borderRadius,
                        borderRadius,
                        borderRadius
                    )
                }
            } else {
                gradientDrawable.cornerRadii = floatArrayOf(
                    borderRadius,
                    borderRadius,
                    borderRadius,
                    borderRadius,
                    0f,
                    0f,
                    0f,
                    0f
                )
            }
        }

        //边框线宽度
        gradientDrawable.setStroke(borderWidth, borderColor)
        // This replaces any background given in XML, which the superclass constructor applied
        // earlier.
        background = gradientDrawable

    }

    constructor(context: Context) : this(context, null)

    private fun dp2px(dpValue: Float): Int {
        // Uses the system display density rather than this context's resources.
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * The height is in pixels; 0 or less removes the cap because onMeasure checks maxHeight > 0.
     */
    fun setMaxHeight(height: Int) {
        maxHeight = height
        requestLayout()
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout)
        // The default -0x1 is the colour int for opaque white.
        fillColor = a.getColor(R.styleable.ShapeLinearLayout_flllColor, -0x1)
        borderRadius = a.getDimension(R.styleable.ShapeLinearLayout_rectRadius, 0f)
        borderWidth =
            a.getInteger(R.styleable.ShapeLinearLayout_strokeWidth, 0)
        borderColor = a.getColor(
            R.styleable.ShapeLinearLayout_strokeColor,
            Color.parseColor("#1e1e1e")
        )
        leftPadding =
            a.getInteger(R.styleable.ShapeLinearLayout_leftPadding, 0)
        topPadding = a.getInteger(R.styleable.ShapeLinearLayout_topPadding, 0)
        rightPadding =
            a.getInteger(R.styleable.ShapeLinearLayout_rightPadding, 0)
        bottomPadding =
            a.getInteger(R.styleable.ShapeLinearLayout_bottomPadding, 0)

        allRadius = a.getBoolean(R.styleable.ShapeLinearLayout_allRadius, true)
        radiusAngle = a.getInteger(R.styleable.ShapeLinearLayout_radiusAngle, 0)
        // maxHeight is read as a pixel dimension and truncated; the default 0 means no cap.
        maxHeight = a.getDimension(R.styleable.ShapeLinearLayout_maxHeight, 0f).toInt()
        a.recycle()
        initShape()
    }
}
