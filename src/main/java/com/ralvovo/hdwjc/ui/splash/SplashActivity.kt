/*
 * Runs app startup. Devices flagged by RiskyUtils are blocked, and everything else waits for
 * privacy consent before SplashViewModel is asked for the remote configuration. The observer
 * handles the config in one of three ways: it retries, it shows the risk dialog, or it copies the
 * values into ConfigStore and CommonManager and may then show a version-update dialog. A splash ad
 * then loads into the ad container. When the ad closes or fails to load, the listener sends the
 * user to the main or login screen. InstallApkUtil is created only after consent, so APK installs
 * and forwarded activity results depend on that step having run.
 */
package com.ralvovo.hdwjc.ui.splash

import android.content.Intent
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.ch.xpopup.XPopup
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivitySplashLayoutBinding
import com.ralvovo.hdwjc.dialog.AppPrivacyTipDialogFragment
import com.ralvovo.hdwjc.dialog.VersionUpdateDialog
import com.ralvovo.hdwjc.ext.screenHeight
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.toReportAdMap
import com.ralvovo.hdwjc.ui.activity.login.LoginActivity
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.dialog.NoticeRiskDialog
import com.ralvovo.hdwjc.util.InstallApkUtil
import com.ralvovo.hdwjc.util.MMKVUtil
import com.ralvovo.hdwjc.util.RiskyUtils
import com.ralvovo.hdwjc.util.CommonKt
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.windmill.sdk.splash.WMSplashAdRequest

class SplashActivity : BaseVmActivity<SplashViewModel>() {
    private val binding: ActivitySplashLayoutBinding by lazy {
        ActivitySplashLayoutBinding.inflate(layoutInflater)
    }

    private var splashAd: WMSplashAd? = null
    var installApkUtil: InstallApkUtil? = null
    var downApkFilePath: String? = null
    /**
     * Counts config retries after a null result. It is never reset, so the limit covers the whole
     * lifetime of the activity.
     */
    private var requestNum = 0

    override fun initView() {
        super.initView()
        // The risk check runs before the privacy check and returns early, so such devices never
        // reach config loading or ads.
        if (RiskyUtils.isBellowNine()) {
            showRiskDialog("系统提示")
            return
        }
        // Consent saved by MMKVUtil skips the privacy dialog on later launches.
        if (MMKVUtil.isAgreePrivacy()) {
            afterAgreeNextStep()
        } else {
            //未同意隐私政策时 展示隐私弹窗
            showAppPrivacyDialog()
        }
    }

    private fun showRiskDialog(notice: String) {
        // Back press and outside touch cannot dismiss this dialog, so its OK button, which
        // finishes the activity, is the exit the code provides.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(NoticeRiskDialog(this).apply {
                setOkAction {
                    runOnUiThread {
                        finish()
                    }
                }
                setTitle(notice)
            })
            .show()
    }

    private fun afterAgreeNextStep() {
        // Created only after consent. Before this it is null, and the install and onActivityResult
        // calls on it do nothing.
        installApkUtil = InstallApkUtil(this)
        nextStep(false)
    }

    private fun nextStep(granted: Boolean) {
        // The result arrives through the configBean observer in observe(), not as a return value.
        mViewModel.getConfig()
    }

    internal fun loadSplashAd() {
        val extraInfo = hashMapOf<String, Any>(
            "ad_key_width" to App.context.screenWidth(),
            "ad_key_height" to App.context.screenHeight()
        )
        val request =
            WMSplashAdRequest(ConfigStore.configBean.adIssue.openScreen, UserInfoStore.userId, extraInfo)
        request.setDisableAutoHideAd(true)
        splashAd = WMSplashAd(this, request, splashAdListener)
        // The ad renders into adContainer. Leaving the screen is driven by the splashAdListener
        // callbacks, not by this call.
        splashAd?.loadAdAndShow(binding.adContainer)
    }

    /**
     * 跳转主页
     */
    private fun jumpNextPage() {
        // All three must hold: a non-empty token plus non-zero isBindPhone and tokenStatus. For
        // example, tokenStatus 0 with a valid token still opens login.
        if (UserInfoStore.userToken.isNotEmpty() && ConfigStore.configBean.isBindPhone != 0 && ConfigStore.configBean.tokenStatus != 0
        ) {
            //"直接进入首页"
            ActivityHelper.startActivity(NewMainActivity::class.java)
        } else {
            //"需要重新登录"
            ActivityHelper.startActivity(LoginActivity::class.java)
        }
        // The splash is closed through ActivityHelper whichever screen was opened.
        ActivityHelper.finish(SplashActivity::class.java)
    }

    private fun showAppPrivacyDialog() {
        AppPrivacyTipDialogFragment().apply {
            setOnPrivacyTipListener(object : AppPrivacyTipDialogFragment.OnPrivacyTipListener {
                // Declining finishes the activity without saving consent, so the dialog appears
                // again on the next launch.
                override fun noAgree() {
                    finish()
                }

                override fun agree() {
                    // Consent is saved before the deferred init and the config request.
                    MMKVUtil.agreePrivacy()
                    App.context.agreeAfterInit()
                    afterAgreeNextStep()
                }
            })
            show(supportFragmentManager, "AppPrivacyTipDialogFragment")
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.configBean.observe(this) {
            // A null config is treated as a network failure. With requestNum at 0, 1 and 2 the
            // request is repeated, so a fourth null after three retries shows the toast and leaves
            // the screen with no ad and no navigation.
            if (it == null) {
                //网络异常 重试3次
                if (requestNum >= 3) {
                    Toaster.show("网络连接失败,请检查您的网络")
                    return@observe
                }
                requestNum++
                mViewModel.getConfig()
                return@observe
            }
            //isLimit 为 0 时提示风险
            if (it.isLimit == 0) {
                showRiskDialog("系统提示")
                return@observe
            }

            // Stored before loadSplashAd, which reads the ad placement from it.
            ConfigStore.configBean = it
            CommonManager.instance.apply {
                    slideNum = it.slideNum//看视频滑动阈值;
                    redBagCountDownTime = it.redBagCountDownTime //红包倒计时
                    redBagRewardCountDownTime = it.redBagRewardCountDownTime //红包提现至账户余额
                    videoDuration = it.videoDuration //观看视频最小时长
                    theTimeToGoAroundInACircle = it.theTimeToGoAroundInAcircle //首页-快转一圈赢金币时间间隔
                    this.showAdBottomBannerTime = it.showAdBottomBannerTime//下部Banner广告展示时间
                    this.redBagGroupTime = it.redBagGroupTime

                showAdGlobalTime = it.showAdGlobalTime//视频广告
                qqGroupKey = it.qqGroup//进群密钥
                showTask = it.isShowTask == "1"
                showGame = it.isShowGame == "1"
                // Both flags are set to "0" whatever the config holds.
                adOpen = "0" //是否开启广告
                redPacketOpen = "0" //是否开启红包
            }

            val currentVersion = AppUtils.getAppVersionName()
            // A positive result from compareVersion(server version, installed version) opens the
            // update dialog. In that case the ad loads only from the dialog's dismiss callback.
            if (CommonKt.compareVersion(it.appIssue.versionNumber, currentVersion) > 0) {
                VersionUpdateDialog().apply {
                    setOnApkDownLoadFinishListener(object :
                        VersionUpdateDialog.OnApkDownLoadFinishListener {
                        override fun dialogDismiss() {
                            loadSplashAd()
                        }

                        override fun downloadFinish(apkPath: String) {
                            downApkFilePath = apkPath
                            // The downloaded path is kept and handed to the install helper; no ad
                            // is loaded from this callback.
                            installApkUtil?.installApkFile(apkPath)
                        }
                    })
                }.show(supportFragmentManager, "VersionUpdateDialog")
                // Returning skips the direct loadSplashAd call below.
                return@observe
            }
            loadSplashAd()
        }
    }

    private val splashAdListener = object : WMSplashAdListener {
        override fun onSplashAdSuccessLoad(placementId: String?) {
        }

        override fun onSplashAdSuccessPresent(adInfo: AdInfo?) {
            adInfo?.also {
                // Reports the shown ad with type "26", its load id and its eCPM; a null adInfo
                // sends no report.
                mViewModel.reportSplashAd(mutableMapOf<String, Any>().toReportAdMap("26", it.loadId, it.geteCPM()))
            }
        }

        override fun onSplashAdFailToLoad(error: WindMillError?, placementId: String?) {
            AppLogger.e("onSplashAdFailToLoad:${error?.message}==${placementId}")
            // A failed load still moves on to the next screen, so ad errors do not stall startup.
            jumpNextPage()
        }

        override fun onSplashAdClicked(adInfo: AdInfo?) {
        }

        override fun onSplashClosed(adInfo: AdInfo?, splashEyeAd: IWMSplashEyeAd?) {
            // Closing the ad is the normal route to the next screen after an ad has been shown.
            jumpNextPage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the install helper can handle the results of its own requests; this does
        // nothing if consent was never given.
        installApkUtil?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getContentView(): FrameLayout {
        return binding.root
    }

    override fun viewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

}
