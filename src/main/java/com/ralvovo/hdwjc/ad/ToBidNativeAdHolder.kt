/*
 * Requests native feed ads from WindMill and returns the loaded ad data to a callback. Null stands
 * for no ads when ads are off, when the list is empty and on a load error. One shared instance is
 * exposed to Kotlin through instance and to Java through getInstance.
 */
package com.ralvovo.hdwjc.ad

import android.util.Log

import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.windmill.sdk.WindMillError
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest

class ToBidNativeAdHolder {

    companion object {
        @get:JvmName("instanceValue")
        val instance: ToBidNativeAdHolder = SingletonHolder.holder
        fun getInstance() = instance
    }

    private object SingletonHolder {
        val holder = ToBidNativeAdHolder()
    }

    fun loadNativeAd(
        width: Int = px2dp(screenWidth(App.instance)) - 40,
        callBack: (List<WMNativeAdData>?) -> Unit
    ) {
        // When ads are off the callback gets null at once, as for a load that found no ad (the
        // record pages load their list from this callback).
        if (CommonManager.instance.isAdOpen() == "0") return callBack(null)
        val map = HashMap<String, Any>()
        map["ad_key_width"] = width
        // Width defaults to the screen width in dp minus 40, so 360 dp gives 320. Height 0 is
        // passed as the value for the height key.
        map["ad_key_height"] = 0
        Log.e("广告id--Native",ConfigStore.configBean.adIssue.informationFlowRedEnvelope.toString())
        val wmNativeAdRequest = WMNativeAdRequest(
            ConfigStore.configBean.adIssue.informationFlowRedEnvelope,
            UserInfoStore.userId,
            3,
            map
        )
        // Each call builds a new WMNativeAd on the application instance, and the listener reads
        // its list from this same object.
        val ad = WMNativeAd(App.instance, wmNativeAdRequest)
        ad.loadAd(object : WMNativeAd.NativeAdLoadListener {
            override fun onFeedAdLoad(placementId: String) {
                AppLogger.e("=============onFeedAdLoad")
                val nativeAdDataList = ad.nativeADDataList
                // An empty list is mapped to null, so callers only need to test for null. A
                // non-empty list is passed on as the SDK returned it.
                if (nativeAdDataList.isNotEmpty()) {
                    AppLogger.e("=============onFeedAdLoad1")
                    callBack(nativeAdDataList)
                } else {
                    AppLogger.e("=============onFeedAdLoad2")
                    callBack(null)
                }
            }

            override fun onError(error: WindMillError, placementId: String) {
                AppLogger.e("=============onError")
                callBack(null)
            }
        })
    }
}
