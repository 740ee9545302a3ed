/*
 * Draws a square circular timer: a red arc sweeping clockwise from twelve o'clock over a grey
 * ring, driven by a counted watch time. startWatching resets the time and starts two main-thread
 * loops. One adds 15 ms every 15 ms and redraws. The other calls checkRedPacket every 10 seconds
 * after a first 10-second delay. stopWatching clears the flag and removes both callbacks, and the
 * update loop also stops posting itself once isWatching is false.
 */
package com.ralvovo.hdwjc.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.hjq.toast.Toaster
import kotlin.math.min

class RedPacketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 30f
    }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFDDDDDD.toInt() // 灰色圆环
        style = Paint.Style.STROKE
        strokeWidth = 10f
    }

    private val rectF = RectF()
    private var progress = 0f // 当前进度（0~360）
    private var isWatching = false // 是否正在观看广告
    private var watchDuration = 0L // 当前广告观看时长（毫秒）
    private var maxProgress = 360f // 一圈的进度
    private var duration = 50_000L // 1圈 = 50秒

    private val updateHandler = Handler(Looper.getMainLooper()) // 负责进度更新
    private val checkHandler = Handler(Looper.getMainLooper())  // 负责 10s 检查红包

    init {
        // At construction width and height are still 0, so these bounds are empty until onMeasure
        // sets the real size.
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    private val updateRunnable = object : Runnable {
        override fun run() {
            if (isWatching) {
                // Time is counted from ticks rather than read from a clock, so a late post slows
                // the progress instead of skipping ahead.
                updateWatchDuration(watchDuration + 15) // 每次增加 15ms
                invalidate()
                updateHandler.postDelayed(this, 15)
            }
        }
    }

    private val checkRunnable = object : Runnable {
        override fun run() {
            Toaster.show("正在检查中")
            checkRedPacket()
            checkHandler.postDelayed(this, 10_000) // 每 10 秒检查一次
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startAngle = -90f
        val sweepAngle = progress

        // 绘制进度条
        canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint)

        // 绘制灰色圆环
        val cx = width / 2f
        val cy = height / 2f
        // Half the red stroke width is taken off so the ring sits inside the view; for example, a
        // 300 px view gives 150 - 15 = 135.
        val radius = min(width, height) / 2f - progressPaint.strokeWidth / 2
        canvas.drawCircle(cx, cy, radius, circlePaint)

        canvas.save()
        canvas.restore()
    }

    interface OnRedPacketListener {
        fun onRedPacketFull()
    }

    fun startWatching() {
        // A second start replaces the running loops instead of adding more.
        stopWatching()
        isWatching = true
        updateWatchDuration(0) // 清零

        // 启动进度更新
        updateHandler.post(updateRunnable)
        checkHandler.postDelayed(checkRunnable, 10_000)
    }

    fun stopWatching() {
        isWatching = false
        updateHandler.removeCallbacks(updateRunnable)
        checkHandler.removeCallbacks(checkRunnable)
    }

    private fun updateWatchDuration(time: Long) {
        watchDuration = time

        if (watchDuration < 100) {
            // 如果进度还没启动，强制归到 0°
            progress = 0f
        } else {
            // 当前比例 * 360
            progress = time * (maxProgress / duration)
        }
        invalidate()
    }


    fun checkRedPacket() {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The smaller measured side is used for both dimensions, which keeps the arc bounds
        // square.
        val size = measuredWidth.coerceAtMost(measuredHeight)
        setMeasuredDimension(size, size)
        rectF.set(0f, 0f, size.toFloat(), size.toFloat())
    }
}
