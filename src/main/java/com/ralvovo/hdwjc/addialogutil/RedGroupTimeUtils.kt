/*
 * Runs a main-thread countdown from CommonManager's red-bag group time and, when it reaches zero,
 * posts a RedBagEvent stamped with the current time from FormatTimeUtils. Each message carries a
 * Long and ticks every 10 ms, subtracting 10 unless an ad is showing. No further tick is queued
 * once it fires. startTime restarts it from the full time, and getInstance returns the shared
 * instance.
 */
package com.ralvovo.hdwjc.addialogutil

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.entity.RedBagEvent
import com.ralvovo.hdwjc.util.FormatTimeUtils
import org.greenrobot.eventbus.EventBus

class RedGroupTimeUtils {
    private val handler: Handler

    init {
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                var time = msg.obj as Long
                if (time <= 0) {
                    Log.e("RedGroupTimeUtils", "开始广告弹窗")
                    getNewRedBagMessage()
                    return
                }
                // While an ad is showing, the tick is re-queued with the same value, so ad time
                // does not count toward the red-bag interval.
                if (!CommonManager.getInstance().isShowingAd) {
                    time -= 10
                }
                val message = obtainMessage()
                message.obj = time
                sendMessageDelayed(message, 10)
            }
        }
    }

    fun startTime() {
        Log.e("RedGroupTimeUtils", "startTime")
        handler.removeCallbacksAndMessages(null)
        val message = handler.obtainMessage()
        message.obj = CommonManager.getInstance().redBagGroupTime
        handler.sendMessageDelayed(message, 10)
    }

    private fun stopTime() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun getNewRedBagMessage() {
        // The time is read when the countdown fires, not when it started.
        val currentTime=FormatTimeUtils.getCurrentTime()
        EventBus.getDefault().post(RedBagEvent(currentTime))
    }

    companion object {
        private var instance: RedGroupTimeUtils? = null

        @JvmStatic
        fun getInstance(): RedGroupTimeUtils {
            if (instance == null) {
                synchronized(RedGroupTimeUtils::class) {
                    if (instance == null) {
                        instance = RedGroupTimeUtils()
                    }
                }
            }
            return instance!!
        }
    }
}
