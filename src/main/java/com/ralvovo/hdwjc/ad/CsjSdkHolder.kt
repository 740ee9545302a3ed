/*
 * Starts TTAdSdk at most once per successful start, using a mediation-enabled config built from
 * the app name, and reports the outcome to the caller's callback.
 */
package com.ralvovo.hdwjc.ad

import android.content.Context

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.core.AppLogger

object CsjSdkHolder {

    /**
     * This flag becomes true only in the success callback. After a fail it stays false, so the
     * next initAdSdk call runs init and start again.
     */
    private var sInit = false

    /**
     * When the SDK has already started, this returns without invoking callBack, so a caller must
     * not wait on the callback for a repeat call.
     */
    fun initAdSdk(context: Context, callBack: (Boolean) -> Unit) {
        if (!sInit) {
            TTAdSdk.init(context, buildV2Config(context))
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    sInit = true
                    callBack(true)
                    AppLogger.e("initAdSdk success")
                }

                override fun fail(code: Int, msg: String) {
                    sInit = false
                    callBack(false)
                    AppLogger.e("initAdSdk fail")

                }

            })
        }
    }

    private fun buildV2Config(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("YOUR_CSJ_APP_ID")
            .appName(context.getString(R.string.app_name))
            .debug(false)
            .useMediation(true)
            .build()
    }
}
