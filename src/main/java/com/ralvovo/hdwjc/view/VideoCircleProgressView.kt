package com.ralvovo.hdwjc.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.databinding.LayoutLunpanBinding
import kotlin.math.ceil

/**
 * The progress ring of the video tab (layout_lunpan). While running, the ring goes around once
 * every theTimeToGoAroundInACircle ms; each finished circle is reported with its number, and after
 * videoDuration ms (the minimum watch time, as a whole number of circles) the round is complete:
 * the ring stops full until resetStatus. Both times are CommonManager's config values in
 * milliseconds, read each time they are needed.
 */
class VideoCircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnVideoLunPanListener {
        fun onOnceRoundComplete()
        fun onOnceCircleComplete(isNeedAddGold: Boolean, circleNum: Int)
    }

    private val binding = LayoutLunpanBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Ticks and listener calls always run on the main thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private var listener: OnVideoLunPanListener? = null

    /** Running time of the current circle, in ms. */
    private var elapsed = 0L
    /** Circles finished in the current round. */
    private var circleNum = 0
    private var fullRound = false
    private var running = false
    private var lastTick = 0L

    private val tickRunnable = object : Runnable {
        override fun run() {
            if (!running) return
            val now = SystemClock.uptimeMillis()
            // Adds the real gap since the last tick, not TICK, so late ticks lose no time. Paused
            // time is not counted because startProgress sets lastTick afresh.
            elapsed += now - lastTick
            lastTick = now
            if (elapsed < circleTime()) {
                showStatus()
                progressHandler.postDelayed(this, TICK)
                return
            }
            // Any time past the circle's end is dropped; the next circle starts from zero.
            elapsed = 0L
            circleNum++
            // The round ends with its last circle: the ring stops full, and both callbacks run.
            val roundDone = circleNum >= circlesPerRound()
            if (roundDone) {
                fullRound = true
                running = false
            }
            showStatus()
            // Every circle earns coins.
            listener?.onOnceCircleComplete(true, circleNum)
            if (roundDone) {
                listener?.onOnceRoundComplete()
            } else {
                progressHandler.postDelayed(this, TICK)
            }
        }
    }

    init {
        binding.tvCountAni.visibility = View.INVISIBLE
        showStatus()
    }

    fun setOnVideoLunPanListener(listener: OnVideoLunPanListener?) {
        this.listener = listener
    }

    /**
     * Starts or resumes the ring where it stopped. Does nothing while it runs or while a full round
     * waits for resetStatus.
     */
    fun startProgress() {
        // Keeps a second tick loop from being posted alongside the first.
        if (running || fullRound) return
        running = true
        lastTick = SystemClock.uptimeMillis()
        progressHandler.postDelayed(tickRunnable, TICK)
    }

    /**
     * Pauses the ring; the time of the current circle is kept.
     */
    fun stopProgress() {
        running = false
        progressHandler.removeCallbacks(tickRunnable)
    }

    /**
     * Stops the ring and starts a new round from zero.
     */
    fun resetStatus() {
        stopProgress()
        elapsed = 0L
        circleNum = 0
        fullRound = false
        showStatus()
    }

    fun isFullOnceRound(): Boolean {
        return fullRound
    }

    /**
     * Floats the text (the coins of a circle) up from the ring and fades it out.
     */
    fun addTextAnimation(text: String) {
        val textView = binding.tvCountAni
        // Cancelling first keeps the earlier animation's end action from hiding the new text,
        // since that action runs only on a normal end.
        textView.animate().cancel()
        textView.text = text
        textView.alpha = 1f
        textView.translationY = 0f
        textView.visibility = View.VISIBLE
        textView.animate()
            .translationY(-textView.height.coerceAtLeast(1) * FLOAT_HEIGHTS)
            .alpha(0f)
            .setDuration(TEXT_ANIMATION_TIME)
            .withEndAction { textView.visibility = View.INVISIBLE }
            .start()
    }

    override fun onDetachedFromWindow() {
        // The handler outlives the view, so pending ticks are removed. elapsed, circleNum and
        // fullRound are kept.
        progressHandler.removeCallbacks(tickRunnable)
        running = false
        super.onDetachedFromWindow()
    }

    private fun circleTime(): Long {
        val time = CommonManager.instance.theTimeToGoAroundInACircle.toLong()
        // A zero or negative config falls back, which also keeps the divisions in circlesPerRound
        // and showStatus off zero.
        return if (time > 0) time else DEFAULT_CIRCLE_TIME
    }

    private fun circlesPerRound(): Int {
        val duration = CommonManager.instance.videoDuration.toLong()
        // Rounds up: a 25,000 ms duration with 10,000 ms circles needs 3 circles. A zero or
        // negative duration still needs 1.
        return ceil(duration.toDouble() / circleTime()).toInt().coerceAtLeast(1)
    }

    private fun showStatus() {
        // Percent of the current circle: 2,500 of 10,000 ms shows 25.
        binding.progressBar.progress = if (fullRound) 100f else elapsed * 100f / circleTime()
        binding.tvCircleNum.text = "$circleNum/${circlesPerRound()}"
    }

    companion object {
        private const val TICK = 50L
        /** Used while the config has not given the circle time. */
        private const val DEFAULT_CIRCLE_TIME = 10_000L
        private const val TEXT_ANIMATION_TIME = 1000L
        private const val FLOAT_HEIGHTS = 2f
    }
}
