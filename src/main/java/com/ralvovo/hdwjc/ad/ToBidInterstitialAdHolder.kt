/*
 * Loads a WindMill interstitial and shows it as soon as it loads, with one flag guarding against
 * overlapping requests. loadAndShow builds a new WMInterstitialAd from the configured placement,
 * the user id and the caller's options. The load-success callback calls showInterstitialAd, which
 * shows the ad only when the SDK reports it ready.
 */
package com.ralvovo.hdwjc.ad

import android.app.Activity
import android.util.Log

import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo

/**
 * isShowing blocks new loads from the moment loading succeeds until close, click, a failed play or
 * destroyAd.
 */
class ToBidInterstitialAdHolder(private val activity: Activity) {

    private var interstitialAd: WMInterstitialAd? = null

    private var isShowing = false

    fun loadAndShow(options: Map<String, Any>) {
        // A load error leaves isShowing false, so a later call may load again. While the flag is
        // true, calls are ignored without notice.
        if (isShowing) return
        if (CommonManager.instance.isAdOpen() == "0") return
        Log.e("广告id--screenInsertion",ConfigStore.configBean.adIssue.screenInsertion.toString())
        interstitialAd = WMInterstitialAd(
            activity,
            WMInterstitialAdRequest(
                ConfigStore.configBean.adIssue.screenInsertion,
                UserInfoStore.userId,
                options
            )
        )
        interstitialAd?.setInterstitialAdListener(object : WMInterstitialAdListener {
            override fun onInterstitialAdClosed(adInfo: AdInfo?) {
                isShowing = false
            }

            override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
            }

            override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
            }

            override fun onInterstitialAdClicked(adInfo: AdInfo?) {
                // A click destroys the ad at once, and that also clears the guard flag.
                destroyAd()
            }

            override fun onInterstitialAdLoadSuccess(placementId: String?) {
                AppLogger.e("onInterstitialAdLoadSuccess:")
                // Set before the readiness check; show clears it again if the ad is not ready.
                isShowing = true
                showInterstitialAd()
            }

            override fun onInterstitialAdPlayError(error: WindMillError?, placementId: String?) {
                isShowing = false
            }

            override fun onInterstitialAdLoadError(error: WindMillError?, placementId: String?) {
                AppLogger.e("onInterstitialAdLoadError:${error?.message}")

            }

        })
        interstitialAd?.loadAd()
    }

    private fun showInterstitialAd() {
        val ad = interstitialAd ?: return
        val isReady = ad.isReady
        if (!isReady) {
            isShowing = false
            return
        }
        // The ad is shown with an empty options map; the caller's options go only into the load
        // request.
        ad.show(activity, HashMap<String, Any>())
    }

    /**
     * Resets the guard and drops the ad, so the next loadAndShow builds a fresh one. With no ad
     * held, only the flag changes.
     */
    fun destroyAd() {
        isShowing = false
        interstitialAd?.destroy()
        interstitialAd = null

    }
}
