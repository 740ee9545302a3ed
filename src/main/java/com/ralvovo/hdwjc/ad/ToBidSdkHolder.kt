package com.ralvovo.hdwjc.ad

import android.content.Context
import com.windmill.sdk.WindMillAd

object ToBidSdkHolder {

    private var sInit = false

    /**
     * Runs the SDK setup once; the callback learns the result on every call.
     */
    fun initAdSdk(context: Context, callBack: ((Boolean) -> Unit)) {
        if (!sInit) {
            WindMillAd.sharedAds().setPersonalizedAdvertisingOn(true)
            WindMillAd.sharedAds().setDebugEnable(false)
            WindMillAd.sharedAds().setSupportMultiProcess(true)
            WindMillAd.sharedAds().startWithAppId(context, "YOUR_APP_ID")
            sInit = true
        }
        callBack(sInit)
    }
}
