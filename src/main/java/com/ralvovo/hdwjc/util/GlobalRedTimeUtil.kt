/*
 * Runs a repeating main-thread timer that flips a state flag and posts an Int to the
 * EVENT_TIME_RED_SHOW_DIALOG bus on each tick. startTimeDown queues the first message, and each
 * handled message queues the next, so the loop runs until stopTimeDown clears the handler queue.
 */
package com.ralvovo.hdwjc.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ralvovo.hdwjc.core.bus.EVENT_TIME_RED_SHOW_DIALOG
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * description:红包页面展示时间，
 * 按配置的间隔时间循环切换状态并发送展示事件
 */
class GlobalRedTimeUtil {
   private var isRunning = false
   companion object {
      const val RED_TIME_WHAT = 50
      @get:JvmName("instanceValue")
      val instance: GlobalRedTimeUtil = SingletonHolder.holder
      fun getInstance() = instance
      /**
       * Read once when the companion is initialised, so later config changes do not alter the
       * interval.
       */
      val TIME_DURATION = ConfigStore.configBean.showAdGlobalTime.toLong()
   }

   private object SingletonHolder {
      val holder = GlobalRedTimeUtil()
   }

   private val mHandler = object : Handler(Looper.getMainLooper()) {
      override fun handleMessage(msg: Message) {
         super.handleMessage(msg)
         if (msg.what == RED_TIME_WHAT) {
            // Starting from 2, the first tick posts 1, the second posts 3, then 1 again,
            // alternating.
            if (last_load_type == 1) {
               last_load_type = 2
               LiveEventBus.get(EVENT_TIME_RED_SHOW_DIALOG, Int::class.javaObjectType)
                  .post(3)
            } else {
               last_load_type = 1
               LiveEventBus.get(EVENT_TIME_RED_SHOW_DIALOG, Int::class.javaObjectType).post(1)
            }
            //继续下一轮计时
            sendEmptyMessageDelayed(RED_TIME_WHAT, TIME_DURATION)
         }
      }
   }

   /*
   * 1：等待，可开始发送红包
   * 2：正在发送中
   * */
   private var last_load_type = 2;

   fun startTimeDown() {
      // The flag blocks a second chain of messages, which would double the tick rate.
      if (isRunning) return
      mHandler.sendEmptyMessageDelayed(RED_TIME_WHAT, TIME_DURATION)
      isRunning = true
   }

   fun stopTimeDown() {
      isRunning = false
      mHandler.removeCallbacksAndMessages(null)
   }
}
