/*
 * Animates falling packets with frameRunnable, which reposts itself on the view every FRAME ms
 * while raining is true. Attaching starts the rain and records startTime; detaching removes the
 * pending frame and clears raining. Each frame ends the rain once RAIN_TIME has passed, otherwise
 * moves every bag by its speed times the real time since the last frame, drops bags below the
 * bottom and spawns at most one new bag per SPAWN_INTERVAL. Touches and frames both change bags
 * and caught on the main thread. Once finished is set, later attaches do not start again; a
 * reattach before that starts a fresh RAIN_TIME from the new attach and keeps caught.
 */
package com.ralvovo.hdwjc.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.random.Random

/**
 * Red-packet rain: packets fall from the top for RAIN_TIME ms after the view is attached, and the
 * user taps them to catch them. Each catch is reported with the number caught before it (so the
 * total is that number plus one); when the time is up the rain stops and the finish is reported
 * once. The remaining seconds are written at the top.
 */
class RedBagRainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface onRedBagListener {
        fun onRedBagCount(count: Int)
        fun onRedBagFinish()
    }

    /**
     * speed is in dp per second; it is turned into pixels with density on each frame.
     */
    private class RedBag(val rect: RectF, val speed: Float)

    private val density = resources.displayMetrics.density
    private val bagWidth = 48 * density
    private val bagHeight = 60 * density
    private val bagPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E8322E") }
    private val sealPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFD23C") }
    private val timePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 20 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    /**
     * Drawn in list order, so later bags are painted over earlier ones.
     */
    private val bags = mutableListOf<RedBag>()
    private var listener: onRedBagListener? = null
    private var caught = 0
    private var startTime = 0L
    private var lastFrame = 0L
    private var lastSpawn = 0L
    private var raining = false
    private var finished = false

    private val frameRunnable = object : Runnable {
        override fun run() {
            if (!raining) return
            val now = SystemClock.uptimeMillis()
            // Checked before moving anything, so the last frame only clears the bags and reports.
            if (now - startTime >= RAIN_TIME) {
                finishRain()
                return
            }
            // Movement is scaled by the real frame gap, not by FRAME. Example: speed 300, density
            // 2, 16 ms gives 300 × 2 × 0.016 = 9.6 px.
            val seconds = (now - lastFrame) / 1000f
            lastFrame = now
            bags.forEach { it.rect.offset(0f, it.speed * density * seconds) }
            // top > height means the bag is wholly below the view.
            bags.removeAll { it.rect.top > height }
            // No bags spawn before layout gives a width. Because lastSpawn starts at 0, the first
            // frame with a width spawns at once.
            if (width > 0 && now - lastSpawn >= SPAWN_INTERVAL) {
                lastSpawn = now
                // coerceAtLeast keeps left at 0 when the view is narrower than one bag.
                val left = Random.nextFloat() * (width - bagWidth).coerceAtLeast(0f)
                // nextInt excludes its upper bound, so speeds run from 300 to 599.
                bags.add(RedBag(RectF(left, -bagHeight, left + bagWidth, 0f), Random.nextInt(MIN_SPEED, MAX_SPEED).toFloat()))
            }
            invalidate()
            postDelayed(this, FRAME)
        }
    }

    fun setRedRainListener(listener: onRedBagListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (raining || finished) return
        raining = true
        startTime = SystemClock.uptimeMillis()
        lastFrame = startTime
        lastSpawn = 0L
        post(frameRunnable)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(frameRunnable)
        raining = false
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && raining) {
            // lastOrNull takes the most recently added bag under the finger, the one drawn on top
            // where bags overlap.
            val bag = bags.lastOrNull { it.rect.contains(event.x, event.y) }
            if (bag != null) {
                bags.remove(bag)
                // The count is reported before the increment, so the first catch reports 0.
                listener?.onRedBagCount(caught)
                caught++
                invalidate()
            }
        }
        // Every event is consumed, so touches never pass to views below.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = 6 * density
        for (bag in bags) {
            canvas.drawRoundRect(bag.rect, radius, radius, bagPaint)
            canvas.drawCircle(bag.rect.centerX(), bag.rect.top + bag.rect.height() * 0.4f, bagWidth / 5, sealPaint)
        }
        if (raining) {
            // Whole seconds left plus one: 9,500 ms left shows 10s and 200 ms left shows 1s.
            val left = ((RAIN_TIME - (SystemClock.uptimeMillis() - startTime)) / 1000 + 1).coerceAtLeast(0)
            canvas.drawText("${left}s", width / 2f, 48 * density, timePaint)
        }
    }

    private fun finishRain() {
        raining = false
        finished = true
        bags.clear()
        invalidate()
        // The listener runs after the state is cleared. frameRunnable returns without reposting
        // and finished blocks a restart, so this runs once.
        listener?.onRedBagFinish()
    }

    companion object {
        private const val RAIN_TIME = 10_000L
        private const val FRAME = 16L
        private const val SPAWN_INTERVAL = 300L
        /** Falling speed in dp per second. */
        private const val MIN_SPEED = 300
        private const val MAX_SPEED = 600
    }
}
