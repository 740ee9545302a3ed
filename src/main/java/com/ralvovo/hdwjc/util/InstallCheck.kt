/*
 * Reports whether WeChat is present: first through the WeChat SDK, then by scanning installed
 * package names for com.tencent.mm, ignoring case.
 */
package com.ralvovo.hdwjc.util

import com.ralvovo.hdwjc.App
import com.tencent.mm.opensdk.openapi.WXAPIFactory

fun isInstallWx(): Boolean {
   val api = WXAPIFactory.createWXAPI(App.context, "YOUR_WX_APP_ID")
   if (api.isWXAppInstalled) {
      return true
   }
   val pinfo = App.context.packageManager.getInstalledPackages(0)

   for (i in pinfo.indices) {
      val pn = pinfo[i].packageName
      if (pn.lowercase() == "com.tencent.mm") {
         return true
      }
   }
   return false
}
