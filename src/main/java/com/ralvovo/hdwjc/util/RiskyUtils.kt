/*
 * Holds an SDK-level check and a first-day check built on CommonManager's firstRun and
 * keepFirstRunTime.
 */
package com.ralvovo.hdwjc.util

import android.content.Context
import android.os.Build
import com.ralvovo.hdwjc.CommonManager
import java.util.concurrent.TimeUnit

object RiskyUtils {

   fun isBellowNine(): Boolean {
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
   }

   /**
    * Returns true while less than one whole day has passed since the stored time, or records now
    * and returns true when firstRun is false; for example, after 30 hours days is 1, so it returns
    * false.
    */
   fun revivery(context: Context): Boolean {
      if (CommonManager.instance.firstRun) {
         // Wall-clock time, so the span stays right across a reboot.
         val elapsedRealtime = System.currentTimeMillis() - CommonManager.instance.keepFirstRunTime
         val days = TimeUnit.MILLISECONDS.toDays(elapsedRealtime)
         if (days < 1) {
            return true
         }
      } else {
         CommonManager.instance.keepFirstRunTime = System.currentTimeMillis()
         return true
      }
      return false
   }
}
