/*
 * Common title bar that inflates view_title_common into itself and reads the headtitle and
 * backgroundtheme attributes. It then binds the back, title and right-hand image views. The back
 * button finishes the hosting activity. Callers can change the title text or fetch the back and
 * right views to customise them. All view references are set during construction, so the getters
 * and setTitleName are usable as soon as the view exists.
 */
package com.ralvovo.hdwjc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ext.setNoDoubleClick

/**
 * 自定义通用标题
 */
class AppTitleView : FrameLayout {

    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var ivRight: ImageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_title_common, this)
        val t = context.obtainStyledAttributes(attrs, R.styleable.AppTitleView)
        // A missing headtitle attribute gives an empty title rather than null.
        titleId = t.getString(R.styleable.AppTitleView_headtitle)?:""
        themeType = t.getInteger(R.styleable.AppTitleView_backgroundtheme, 1)
        t.recycle()
        initTypeface(context)
    }

    /**
     * These initializers run before the constructor body, so the attribute values assigned there
     * are not overwritten.
     */
    private var titleId: String=""
    private var themeType: Int = 1


    private fun initTypeface(context: Context) {
        ivBack = findViewById(R.id.iv_back)
        ivRight = findViewById(R.id.iv_right)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle.text = titleId
        // The cast fails when the view's context is not an AppCompatActivity, for example a themed
        // wrapper; the exception is swallowed and tapping back then does nothing.
        ivBack.setNoDoubleClick {
            try {
                (context as AppCompatActivity).finish()
            }catch (_ : Exception) {

            }
        }
    }


    fun setTitleName(name: String) {
        tvTitle.text = name
    }

    fun getBackView() : ImageView {
        return ivBack
    }

    fun getRightIv(): ImageView{
        return ivRight
    }
}
