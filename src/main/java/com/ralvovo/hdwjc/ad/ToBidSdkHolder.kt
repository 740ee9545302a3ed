package com.ralvovo.hdwjc.ad

import android.content.Context
import com.windmill.sdk.WindMillAd

object ToBidSdkHolder {

    private var sInit = false

    /**
     * The callback is never invoked, and sInit is never set, so each call runs the SDK setup
     * again.
     */
    fun initAdSdk(context: Context, callBack: ((Boolean) -> Unit)) {
        if (!sInit) {
            WindMillAd.sharedAds().setPersonalizedAdvertisingOn(true)
            WindMillAd.sharedAds().setDebugEnable(false)
            WindMillAd.sharedAds().setSupportMultiProcess(true)
            WindMillAd.sharedAds().startWithAppId(context, "YOUR_APP_ID")
        }
    }
}
