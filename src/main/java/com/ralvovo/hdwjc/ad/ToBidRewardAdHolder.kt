/*
 * Loads one rewarded video from the WindMill SDK, shows it as soon as it has loaded, and reports a
 * granted reward. loadAndShow checks the remaining reward-video count, keeps the caller's options
 * map and builds a new WMRewardAd, which then drives the shared rewardAdListener. On a granted
 * reward the count is reduced, the optional listener is told, and transaction, eCPM and device
 * data are added to the kept map. That map is posted on the report event only when the ad closes.
 */
package com.ralvovo.hdwjc.ad

import android.app.Activity
import android.util.Log
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.bus.EVENT_LOAD_REWARD_VIDEO_ERROR
import com.ralvovo.hdwjc.core.bus.EVENT_REWARD_VIDEO_REPORT
import com.ralvovo.hdwjc.core.bus.EVENT_SHOW_REWARD_VIDEO_SUCCESS
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.DataProvideHelper
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.util.DeviceIdUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo

class ToBidRewardAdHolder(private val activity: Activity, private val listener: onRewardAdListener? = null) {

    /**
     * Replaced on every loadAndShow call; null before the first load and after destroyAd.
     */
    private var rewardVideoAd: WMRewardAd? = null

    /**
     * Holds the caller's own options map, not a copy, so the transId, ecpm and deviceInfo keys
     * added on reward also appear in the caller's map.
     */
    private var paramMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Reset to false on each load; it gates the report on close, so an ad closed without a reward
     * posts nothing.
     */
    private var isRewardSuccess: Boolean = false

    interface onRewardAdListener {
        fun onAdSuccessOver(adInfo: AdInfo, rewardInfo: WMRewardInfo)
        fun onAdLoadFail(error: WindMillError?, placementId: String?)
    }

    private val rewardAdListener = object : WMRewardAdListener {

        override fun onVideoAdLoadSuccess(placementId: String?) {
            AppLogger.e("激励 onVideoAdLoadSuccess:")
            LiveEventBus.get(EVENT_SHOW_REWARD_VIDEO_SUCCESS, String::class.java).post("")
            // Shows right after loading, with an empty extra map; the show-success event above is
            // posted before show is called.
            rewardVideoAd?.show(activity, HashMap())
        }

        override fun onVideoAdLoadError(error: WindMillError?, placementId: String?) {
            LiveEventBus.get(EVENT_LOAD_REWARD_VIDEO_ERROR, String::class.java).post("")
            AppLogger.e("激励 onVideoAdLoadError:${error?.message}")
            // Load errors reach the optional listener with the SDK error, which may be null.
            listener?.onAdLoadFail(error,placementId)
        }

        override fun onVideoAdPlayStart(adInfo: AdInfo?) {
        }

        override fun onVideoAdPlayEnd(adInfo: AdInfo?) {
        }

        override fun onVideoAdPlayError(error: WindMillError?, placementId: String?) {
        }

        override fun onVideoAdClicked(adInfo: AdInfo?) {
            AppLogger.e("激励： onVideoAdClicked")
        }

        override fun onVideoAdClosed(adInfo: AdInfo?) {
            AppLogger.e("激励： onVideoAdClosed")
            if (isRewardSuccess){
                LiveEventBus.get(EVENT_REWARD_VIDEO_REPORT, Map::class.java).post(paramMap)
            }
        }

        override fun onVideoRewarded(adInfo: AdInfo, rewardInfo: WMRewardInfo) {
            AppLogger.e("激励： onVideoRewarded")
            AppLogger.e("$adInfo===${rewardInfo.isReward}==${rewardInfo.trans_id}")
            if (rewardInfo.isReward) {
                // Uses the adSourceType from the options; if that key is absent, this passes the
                // text null.
                UserInfoStore.subUserAdVideoNum(paramMap["adSourceType"].toString())
                isRewardSuccess = true
                // The listener runs before transId, ecpm and deviceInfo are written, so it cannot
                // read them from the map yet.
                listener?.onAdSuccessOver(adInfo,rewardInfo)
                paramMap ["transId"]= rewardInfo.trans_id
                paramMap ["ecpm"]= adInfo.geteCPM()
                paramMap ["deviceInfo"]=DeviceIdUtil.getInstance().uniqueId
            }
        }

    }

    fun loadAndShow(options: MutableMap<String, Any>) {
        // The count check applies only when adSourceType is given and is not in the no-verify
        // list; the cast throws if that value is not a String.
        if(options.containsKey("adSourceType")&&!DataProvideHelper.provideNoVerifyVideoCountData().contains(options["adSourceType"] as String)){
            // A count of zero or less shows a toast and returns before any state changes or any ad
            // is requested.
            if (UserInfoStore.getRewardVideoNum() <= 0){
                Toaster.show("广告次数已用完")
                return
            }
        }
        paramMap = options
        isRewardSuccess = false
        Log.e("广告id--激励", ConfigStore.configBean.adIssue.incentive.toString())
        rewardVideoAd = WMRewardAd(
            activity,
            WMRewardAdRequest(ConfigStore.configBean.adIssue.incentive, UserInfoStore.userId, options)
        )

        rewardVideoAd?.setRewardedAdListener(rewardAdListener)
        rewardVideoAd?.loadAd()
    }

    /**
     * 销毁广告
     */
    fun destroyAd() {
        rewardVideoAd?.destroy()
        rewardVideoAd = null
    }
}
