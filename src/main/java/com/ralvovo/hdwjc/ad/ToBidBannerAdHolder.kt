/*
 * Loads a banner through the WindMill SDK and places it in a FrameLayout supplied by the caller
 * once it loads. loadAndShow creates a new WMBannerView, attaches a listener and requests the ad.
 * The load-success callback hands off to showBannerAd, which adds the view only if the SDK reports
 * it ready. Clicks and closes reach the caller as 0 and 1, and a close also tears the view down
 * through destroyBanner.
 */
package com.ralvovo.hdwjc.ad

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout

import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.visible
import com.windmill.sdk.WindMillError
import com.windmill.sdk.banner.WMBannerAdListener
import com.windmill.sdk.banner.WMBannerAdRequest
import com.windmill.sdk.banner.WMBannerView
import com.windmill.sdk.models.AdInfo

class ToBidBannerAdHolder(private val activity: Activity, private val container: FrameLayout) {
    private var mBannerView: WMBannerView? = null
    /**
     * Width defaults to the screen width in dp and height to 100; both go into the request map
     * under ad_key_width and ad_key_height. gravity places the banner in its container.
     */
    fun loadAndShow(width: Int = px2dp(screenWidth(App.context)), height: Int = 100, gravity: Int = Gravity.CENTER, callBack: (Int) -> Unit = {}) {
        // Ads are skipped only when isAdOpen returns exactly "0"; in that case no view is created
        // and callBack is never invoked.
        if (CommonManager.instance.isAdOpen() == "0") return
        AppLogger.e("mBannerView 尺寸: ${px2dp(screenWidth(App.context))}")
        // Each call replaces mBannerView with a new view, and an earlier view is not destroyed
        // here.
        mBannerView = WMBannerView(activity)
        mBannerView?.apply {
            setAdListener(object : WMBannerAdListener {
                override fun onAdLoadSuccess(placementId: String?) {
                    showBannerAd(gravity)
                }

                override fun onAdLoadError(error: WindMillError?, placementId: String?) {
                    AppLogger.e("mBannerView onAdLoadError: ${error?.message}")
                }

                override fun onAdClicked(adInfo: AdInfo?) {
                    callBack(0)
                }

                override fun onAdAutoRefreshed(adInfo: AdInfo?) {
                }

                override fun onAdAutoRefreshFail(error: WindMillError?, placementId: String?) {
                }

                override fun onAdShown(adInfo: AdInfo?) {

                }

                override fun onAdClosed(adInfo: AdInfo?) {
                    callBack(1)
                    destroyBanner()
                }
            })
            setAutoAnimation(true)
        }

        val map = HashMap<String, Any>()
        map["ad_key_width"] = width
        map["ad_key_height"] = height
        Log.e("广告id--banner",ConfigStore.configBean.adIssue.banner.toString())
        // The placement id comes from the config's banner slot and is paired with the current user
        // id and the size map.
        val wmBannerAdRequest = WMBannerAdRequest(ConfigStore.configBean.adIssue.banner, UserInfoStore.userId, map)
        mBannerView?.loadAd(wmBannerAdRequest)
    }

    private fun showBannerAd(gravity: Int) {
        val bannerView = mBannerView ?: return
        val isReady = bannerView.isReady
        if (!isReady) return

        container.visible()
        // Clearing first leaves only the banner in the container, and the WRAP_CONTENT params let
        // gravity position it.
        container.removeAllViews()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = gravity
        }
        container.addView(bannerView, params)
    }


    /**
     * This also runs on close. Afterwards mBannerView is null, so a late showBannerAd returns
     * early.
     */
    fun destroyBanner() {
        container.removeAllViews()
        mBannerView?.destroy()
        mBannerView = null
    }
}
