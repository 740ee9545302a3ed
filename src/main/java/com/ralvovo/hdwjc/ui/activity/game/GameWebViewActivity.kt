/*
 * Hosts a web page game in a WebView and links it to native ads. The page gets the
 * CustomGameJavaScript bridge, and this activity's public methods show a reward video, banners or
 * an interstitial. Results go back to the page through that bridge. For a reward video, the report
 * event on Bus with adSourceType "2" or "14" goes to the view model's reportAdVideo. Its
 * reportResult is then turned into rewardAdSuccess or rewardAdFail for the page. The client and
 * bridge are set in initView, and the page loads in initData.
 */
package com.ralvovo.hdwjc.ui.activity.game

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.ch.xpopup.XPopup
import com.ch.xpopup.util.XPopupUtils
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.ad.ToBidBannerAdHolder
import com.ralvovo.hdwjc.ad.ToBidInterstitialAdHolder
import com.ralvovo.hdwjc.ad.ToBidRewardAdHolder
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_REWARD_VIDEO_REPORT
import com.ralvovo.hdwjc.databinding.GameWebviewActivityBinding
import com.ralvovo.hdwjc.dialog.LoadRewardVideoTip
import com.ralvovo.hdwjc.dialog.RewardConfirmDialog
import com.ralvovo.hdwjc.ext.coverToDouble
import com.ralvovo.hdwjc.ext.toAdMap
import com.ralvovo.hdwjc.ui.dialog.RedVideoDialog
import com.tencent.mm.opensdk.utils.Log
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardInfo

class GameWebViewActivity : BaseVmActivity<GameViewModel>() {

    companion object {

        /**
         * The URL travels under the "url" extra, which initData reads back. If the extra is
         * missing, no page loads.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, GameWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private var bannerAdHolderTop: ToBidBannerAdHolder? = null
    private var bannerAdHolderBottom: ToBidBannerAdHolder? = null
    private val binding: GameWebviewActivityBinding by lazy { GameWebviewActivityBinding.inflate(layoutInflater) }

    /**
     * Any SSL error cancels the request, so a page with a certificate problem fails to load
     * instead of going ahead.
     */
    private class AndroidWebClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            handler.cancel()
        }
    }

    override fun getContentView(): ConstraintLayout = binding.root

    /**
     * Built lazily from the inflated binding with this activity, on first use in initView.
     */
    private val customGameJavaScript: CustomGameJavaScript by lazy { CustomGameJavaScript(binding.webView, this) }


    override fun initView() {
        super.initView()
        binding.webView.webViewClient = AndroidWebClient()
        // The page reaches the bridge as the global object AndroidJs.
        binding.webView.addJavascriptInterface(customGameJavaScript, "AndroidJs")

    }

    override fun initData() {
        super.initData()
        val url = intent.getStringExtra("url")
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    /**
     * Sets the showing-ad flag before the popup opens. Both buttons clear it, and back or outside
     * touches cannot close the popup, so the flag is only cleared by a button. Confirm starts a
     * rewarded video, and cancel tells the page there is no reward.
     */
    fun showAdDialog() {
        CommonManager.getInstance().setShowingAd(true)
        val dialog = RedVideoDialog(this).also {
            it.setOkAction {
                showRewardAd(true)
                it.dismiss()
                CommonManager.getInstance().setShowingAd(false)
            }
            it.setCancelAction {
                customGameJavaScript.noticeServerWithoutReward()
                it.dismiss()
                CommonManager.getInstance().setShowingAd(false)
            }
            it.setTitle("游戏奖励")
        }
         XPopup.Builder(this)
            .maxWidth(XPopupUtils.getWindowWidth(this))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
    }

    fun showRewardAd(hasReward: Boolean) {
        // hasReward picks source type "2" or "14". These are the only two adSourceType values the
        // Bus observer in observe passes on for reporting.
        val params = if (hasReward) mutableMapOf<String, Any>().toAdMap("2") else mutableMapOf<String, Any>().toAdMap("14")
        // The loading tip opens with the same params before the ad starts loading.
        val loadRewardVideoTip = LoadRewardVideoTip(params)
        loadRewardVideoTip.show(
            getSupportFragmentManager(),
            "LoadRewardVideoTip"
        )

        rewardAdHolder.loadAndShow(params)
    }

    /**
     * Created lazily with one listener. Completion does nothing here, because in this activity the
     * page hears of success only through reportResult in observe.
     */
    private val rewardAdHolder by lazy {
        ToBidRewardAdHolder(this, object: ToBidRewardAdHolder.onRewardAdListener {
            override fun onAdSuccessOver(adInfo: AdInfo, rewardInfo: WMRewardInfo) {
            }

            override fun onAdLoadFail(error: WindMillError?, placementId: String?) {
                // Only the toast is posted to the UI thread; the failure notice to the page is
                // sent from the callback's own thread.
                runOnUiThread {
                    Toaster.show("广告加载失败")
                }

                customGameJavaScript.rewardAdFail()
            }

        } )
    }

    override fun observe() {
        super.observe()

        // A non-null result goes to the page as a string. A reward dialog follows 100 ms later
        // only if the value parses above zero, so "0.5" shows it and "0" does not. A null result
        // is sent as a failure. Any exception is swallowed, so an error thrown before the bridge
        // call leaves the page without a callback.
        mViewModel.reportResult.observe(this) {
            try {
                if (it != null) {
                    // 视频播放完成过后，立即将结果回调给h5
                    // 并且有奖励（就是弹个框告知用户获得了多少奖励，没有就不弹）
                    Log.e("GameWebViewActivity", "reportResult = $it    it的type是：" + (it is String))
                    customGameJavaScript.rewardAdSuccess(it.toString())
                    if (it.coverToDouble() > 0) {
                        Handler().postDelayed(Runnable {
                            val rewardConfirmDialog = RewardConfirmDialog()
                            rewardConfirmDialog.setRewardNum(it)
                            rewardConfirmDialog.show(
                                supportFragmentManager, "RewardConfirmDialog"
                            )
                        }, 100)
                    }
                } else {
                    customGameJavaScript.rewardAdFail()
                }
            } catch (_: Exception) {
            }
        }

        Bus.observe<Map<*, *>>(EVENT_REWARD_VIDEO_REPORT,
            this,
            false,
            {
                try {
                    // A missing key becomes the string "null", which fails the check below, so
                    // that event is dropped.
                    val type = it["adSourceType"].toString()
                    if (type == "2" || type == "14") {
                        mViewModel.reportAdVideo(it as Map<String, Any>)
                    }
                } catch (_: Exception) {

                }
            })
    }

    /**
     * adType 2 drives the top container and 3 drives the bottom one; any other value does nothing.
     * The size strings default to "0", which gives a 0 by 0 request.
     */
    fun showBanner(
        adType: Int,
        actualLeft: String? = "0",
        actualTop: String? = "0",
        clientWidth: String? = "0",
        clientHeight: String? = "0"
    ) {

        Log.e(
            "CustomGameJavaScript00", "adType = $adType" +
                    "  actualLeft = $actualLeft " +
                    "actualTop = $actualTop " +
                    " clientWidth = $clientWidth " +
                    " clientHeight = $clientHeight"
        )

        when (adType) {

            2 -> {
                // A container that is already visible returns early, so repeated calls do not
                // reload the banner.
                if (binding.frameBannerTop.visibility == View.VISIBLE) return

                runOnUiThread {
                    binding.frameBannerTop.visibility = View.VISIBLE
                }

                // The holder is made once per container and reused on later calls.
                if (bannerAdHolderTop == null)
                    bannerAdHolderTop = ToBidBannerAdHolder(this, binding.frameBannerTop)
                bannerAdHolderTop!!.loadAndShow(
                    clientWidth!!.toInt(),
                    clientHeight!!.toInt()
                ) { status ->
                    if (status == 0) {
                        binding.frameBannerTop.removeAllViews()
                        runOnUiThread {
                            binding.frameBannerTop.visibility = View.GONE
                        }
                    }
                }

            }

            3 -> {
                // Same guard as the top slot, applied to the bottom container.
                if (binding.frameBannerBottom.visibility == View.VISIBLE) return

                runOnUiThread {
                    binding.frameBannerBottom.visibility = View.VISIBLE
                }

                if (bannerAdHolderBottom == null)
                    bannerAdHolderBottom = ToBidBannerAdHolder(this, binding.frameBannerBottom)
                bannerAdHolderBottom!!.loadAndShow(
                    clientWidth!!.toInt(),
                    clientHeight!!.toInt()
                ) { status ->
                    if (status == 0) {
                        binding.frameBannerBottom.removeAllViews()

                        runOnUiThread {
                            binding.frameBannerBottom.visibility = View.GONE
                        }
                    }
                }

            }

        }

    }

    /**
     * Created on first use and reused; each call loads with an empty params map.
     */
    private val insertAdHolder by lazy { ToBidInterstitialAdHolder(this) }
    fun showInsertAd() {
        insertAdHolder.loadAndShow(mutableMapOf<String, Any>())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Holders are nulled after destroy so no later code touches a destroyed banner.
        bannerAdHolderTop?.destroyBanner()
        bannerAdHolderTop = null
        bannerAdHolderBottom?.destroyBanner()
        bannerAdHolderBottom = null
        // Reading the lazy holder here creates it if no reward ad was ever shown, then destroys
        // it.
        rewardAdHolder.destroyAd()
        customGameJavaScript.onDestroy()
        // The WebView is detached from its parent last, after the bridge's onDestroy.
        if (binding.webView.parent != null) {
            (binding.webView.parent as ViewGroup).removeView(binding.webView)
        }
    }

    override fun viewModelClass(): Class<GameViewModel> = GameViewModel::class.java

}
