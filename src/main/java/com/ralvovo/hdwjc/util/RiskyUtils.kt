package com.ralvovo.hdwjc.util

import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.ralvovo.hdwjc.CommonManager
import java.util.concurrent.TimeUnit

object RiskyUtils {

   fun isBellowNine(): Boolean {
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
   }

   fun revivery(context: Context): Boolean {
      if (CommonManager.instance.firstRun) {
         // elapsedRealtime restarts at boot, so after a reboot this can be negative, which still
         // counts as under one day.
         val elapsedRealtime = SystemClock.elapsedRealtime() - CommonManager.instance.keepFirstRunTime
         val days = TimeUnit.MILLISECONDS.toDays(elapsedRealtime)
         if (days < 1) {
            return true
         }
      } else {
         // firstRun is not set here; this only records the start time.
         CommonManager.instance.keepFirstRunTime = SystemClock.elapsedRealtime()
         return true
      }
      return false
   }
}
