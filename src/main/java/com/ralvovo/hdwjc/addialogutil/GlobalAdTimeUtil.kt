/*
 * Runs a main-thread countdown that posts ShowAdGlobalEvent once the global ad time has run out,
 * pausing only while CommonManager reports an ad showing. Each message carries the remaining time
 * as a Long and is re-sent every 10 ms with 10 taken off, until the value reaches zero or less.
 */
package com.ralvovo.hdwjc.addialogutil

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.entity.ShowAdGlobalEvent
import org.greenrobot.eventbus.EventBus

class GlobalAdTimeUtil {
    private val handler: Handler

    init {
        // Bound to the main looper, so ticks and the posted event run on the main thread whichever
        // thread calls startTime.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                var time = msg.obj as Long
                if (time <= 0) {
                    Log.e("GlobalAdTimeUtil", "开始广告弹窗")
                    sendShowAdEvent()
                    return
                }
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
        Log.e("GlobalAdTimeUtil", "startTime")
        // Clearing pending messages first makes a repeat call restart from the full configured
        // time instead of running two countdowns.
        handler.removeCallbacksAndMessages(null)
        val message = handler.obtainMessage()
        message.obj = CommonManager.getInstance().showAdGlobalTime
        handler.sendMessageDelayed(message, 10)
    }

    private fun stopTime() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun sendShowAdEvent() {
        EventBus.getDefault().post(ShowAdGlobalEvent())
    }

    companion object {
        private var instance: GlobalAdTimeUtil? = null

        @JvmStatic
        fun getInstance(): GlobalAdTimeUtil {
            if (instance == null) {
                synchronized(GlobalAdTimeUtil::class) {
                    if (instance == null) {
                        instance = GlobalAdTimeUtil()
                    }
                }
            }
            return instance!!
        }
    }
}
