/*
 * Runs a main-thread countdown that posts ShowAdBottomBannerEvent once the bottom banner time has
 * run out. startTime cancels any pending tick and seeds a message with the configured time. Each
 * tick, every 10 ms, takes 10 off unless an ad is showing or onPause has been called, so the count
 * freezes in those states. A single shared instance comes from getInstance.
 */
package com.ralvovo.hdwjc.addialogutil

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.entity.ShowAdBottomBannerEvent
import org.greenrobot.eventbus.EventBus

class BottomAdTimeUtil {
    private val handler: Handler
    /**
     * Set by onPause and cleared by onResume; while true, the countdown keeps ticking without
     * decreasing.
     */
    private var isPause = false

    init {
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                var time = msg.obj as Long
                // Example: starting at 50, the value drops to 40, 30, 20, 10 and 0 over five
                // ticks, and the sixth tick posts the event. No further message is queued, so the
                // timer stays idle until startTime is called again.
                if (time <= 0) {
                    Log.e("BottomAdTimeUtil", "底部修改banner广告")
                    sendShowAdEvent()
                    return
                }
                if (!CommonManager.getInstance().isShowingAd && !isPause) {
                    time -= 10
                }
                val message = obtainMessage()
                message.obj = time
                sendMessageDelayed(message, 10)
            }
        }
    }

    fun startTime() {
        Log.e("BottomAdTimeUtil", "startTime")
        handler.removeCallbacksAndMessages(null)
        val message = handler.obtainMessage()
        message.obj = CommonManager.getInstance().showAdBottomBannerTime
        handler.sendMessageDelayed(message, 10)
    }

    private fun stopTime() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun sendShowAdEvent() {
        EventBus.getDefault().post(ShowAdBottomBannerEvent())
    }

    fun onPause() {
        isPause = true
    }

    fun onResume() {
        isPause = false
    }

    companion object {
        private var instance: BottomAdTimeUtil? = null

        @JvmStatic
        fun getInstance(): BottomAdTimeUtil {
            // Creation is locked on the class and the null check is repeated inside, so two
            // callers racing on the first call get one instance.
            if (instance == null) {
                synchronized(BottomAdTimeUtil::class) {
                    if (instance == null) {
                        instance = BottomAdTimeUtil()
                    }
                }
            }
            return instance!!
        }
    }
}
