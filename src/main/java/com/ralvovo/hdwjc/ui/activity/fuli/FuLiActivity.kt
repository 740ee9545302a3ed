/*
 * Drives a rewards page that combines a daily sign-in, a three-tier "watch ads for coins" ladder,
 * a countdown-then-rain coin game and an embedded native ad. initData asks FuLiViewModel for sign,
 * XW, MG and video data, and observe() turns each LiveData result into view state. observe() also
 * fills the fields (statusN, maxTimeN, coinIdN, watchNumber, isSignToday) that the listeners set
 * up in initListener read at tap time; these hold zero until the first results arrive. Rewarded
 * videos start either directly through rewardAdHolder or by posting EVENT_LOAD_REWARD_AD_VIDEO.
 * Their completion arrives on EVENT_REWARD_VIDEO_REPORT and is forwarded to reportAdVideo, and the
 * resulting reportResult reloads all four data sets.
 */
package com.ralvovo.hdwjc.ui.activity.fuli

import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ch.xpopup.XPopup
import com.ch.xpopup.util.XPopupUtils
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidNativeAdHolder
import com.ralvovo.hdwjc.ad.ToBidRewardAdHolder
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_LOAD_REWARD_AD_VIDEO
import com.ralvovo.hdwjc.core.bus.EVENT_NOTIFY_REQ_USER_ACCOUNT
import com.ralvovo.hdwjc.core.bus.EVENT_REPORT_NO_REWARD_AD
import com.ralvovo.hdwjc.core.bus.EVENT_REWARD_VIDEO_REPORT
import com.ralvovo.hdwjc.core.bus.EVENT_UPDATE_USER_COIN
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivityNewFuLiLayout2Binding
import com.ralvovo.hdwjc.dialog.LoadRewardVideoTip
import com.ralvovo.hdwjc.dialog.RewardConfirmDialog
import com.ralvovo.hdwjc.entity.FuLiSignDto
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.toAdMap
import com.ralvovo.hdwjc.ext.toReportAdMap
import com.ralvovo.hdwjc.ui.activity.eat.EatActivity
import com.ralvovo.hdwjc.ui.activity.invite.InviteNewActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.dialog.CustomFullDialog
import com.ralvovo.hdwjc.ui.dialog.RedBagRainCountDownDialog
import com.ralvovo.hdwjc.ui.dialog.RedVideoDialog
import com.ralvovo.hdwjc.ui.dialog.SignDayDialog
import com.ralvovo.hdwjc.util.DeviceIdUtil
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

import com.ralvovo.hdwjc.CommonManager

/**
 * Page state lives in plain fields rather than the view model, so it is rebuilt only by the
 * LiveData observers and is lost if the activity is recreated.
 */
class FuLiActivity : BaseVmActivity<FuLiViewModel>() {


    /**
     * Server ids of the three ad-reward tiers, copied from videoData and sent as "id" when a tier
     * is claimed.
     */
    private var coinId1 = 0
    private var coinId2 = 0
    private var coinId3 = 0
    /**
     * Last sign-in payload; it stays null until signData first emits, and showSignDialog passes it
     * as-is.
     */
    private var signDatas: FuLiSignDto? = null

    /**
     * Watch counts needed to unlock tiers one to three; a tier is claimable once watchNumber >=
     * its maxTime and its status is 0.
     */
    private var maxTime1 = 0
    private var maxTime2 = 0
    private var maxTime3 = 0
    private var gameOverNum = 0

    private var gameNum = 0

    private var taskOverNum = 0

    private var taskNum = 0
    private var isGamePicUp = false
    private var isTaskPicUp = false
    /**
     * Mirrors sign.isSign; only the value 1 blocks the sign buttons, and any other value opens the
     * sign dialog.
     */
    private var isSignToday = 0
    /**
     * Inflated lazily on first access; getContentView hands its root to the base class, so every
     * binding field refers to this one inflated layout.
     */
    private val binding: ActivityNewFuLiLayout2Binding by lazy {
        ActivityNewFuLiLayout2Binding.inflate(layoutInflater)
    }

    /**
     * Created on first use, so no reward ad holder exists until the user starts a video from the
     * ad-ladder button or the sign dialog.
     */
    private val rewardAdHolder: ToBidRewardAdHolder by lazy {
        ToBidRewardAdHolder(this)
    }

    /**
     * Claim state of tiers one to three: 0 means the tier can still be claimed, any other value is
     * treated as already claimed, and the "all claimed" styling checks for exactly 1.
     */
    private var status0 = 0
    private var status1 = 0
    private var status2 = 0
    private var gameType = -1


    private var taskType = -1


    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Pushes the back button below the status bar so it is not drawn under it.
        UIStatusBarHelper.setViewForStatusBarMargin(findViewById<View>(R.id.rl_back))

        // Shows the cached coin and balance immediately; EVENT_UPDATE_USER_COIN refreshes them
        // later.
        binding.tvGold.text = UserInfoStore.getUserCoin()
        binding.tvMoney.text = UserInfoStore.getUserBalance()

        initListener()

        // Any exception thrown while starting the native ad load is swallowed, so the page still
        // opens without the ad.
        try {
            getAdData()
        } catch (e: Exception) {

        }


    }


    /**
     * Number of ads watched today, as last reported by videoData; the tier checks and the progress
     * text compare against it.
     */
    private var watchNumber = 0
    /**
     * Denominator of the progress label; it starts at 10 and is replaced by the third tier's
     * maxTimes when videoData arrives.
     */
    private var maxTimeVideo = 10
    /**
     * Loads one native ad sized to the screen width and, if it is an express ad, renders it into
     * flContainer; ads that are not express are ignored.
     */
    private fun getAdData() {

        // The requested width is px2dp of the screen width minus 24, leaving room for the
        // container's side spacing.
        ToBidNativeAdHolder.getInstance().loadNativeAd(
            px2dp(App.Companion.instance.screenWidth()) - 24
        ) { list ->
            list?.let {
                // Only the first ad of the returned list is used; the callback assumes a non-empty
                // list whenever it is non-null.
                val data = it[0]
                if (data.isExpressAd) {
                    // The white rounded background is set only when an express ad is going to be
                    // shown, so the container stays unstyled otherwise.
                    binding.flContainer.setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.shape_white_10
                        )
                    )
                    data.setInteractionListener(object :
                        WMNativeAdData.NativeAdInteractionListener {
                        override fun onADRenderSuccess(
                            adInfo: AdInfo?,
                            view: View?,
                            viewWidth: Float,
                            viewHeight: Float
                        ) {
                            adInfo?.let {
                                // A successful render is reported on EVENT_REPORT_NO_REWARD_AD
                                // with the ad's load id and eCPM under position "29"; exposure,
                                // click and error callbacks do nothing.
                                Bus.post(
                                    EVENT_REPORT_NO_REWARD_AD,
                                    mutableMapOf<String, Any>().toReportAdMap(
                                        "29",
                                        it.loadId,
                                        it.geteCPM()
                                    )
                                )
                            }
                        }

                        override fun onADExposed(adInfo: AdInfo?) {

                        }

                        override fun onADClicked(adInfo: AdInfo?) {

                        }

                        override fun onADError(
                            adInfo: AdInfo?,
                            windMillError: WindMillError?
                        ) {

                        }

                    })

                    // The container is cleared before rendering so a previously shown ad view is
                    // not left behind.
                    binding.flContainer.removeAllViews()
                    data.render()
                    val ttAdView = data.expressAdView
                    // A View can have only one parent, so the express view is detached from any
                    // earlier container by clearing that parent before it is added here.
                    if (ttAdView?.parent != null) {
                        (ttAdView.parent as ViewGroup).removeAllViews()
                    }

                    if (ttAdView != null) {
                        binding.flContainer.removeAllViews()
                        binding.flContainer.addView(ttAdView)
                    }
                }

            }
        }
    }

    /**
     * Starts the four loads; nothing is bound here, because each result is handled by the matching
     * observer in observe().
     */
    override fun initData() {
        super.initData()

        mViewModel.getSignData(UserInfoStore.getUserId())
        mViewModel.getXWData(UserInfoStore.getUserId())
        mViewModel.getMGData(UserInfoStore.getUserId())
        mViewModel.getVideoData(UserInfoStore.getUserId())
    }

    /**
     * Wires every button on the page; the handlers read the fields filled by the observers at the
     * moment of the tap rather than at setup time.
     */
    private fun initListener() {

        binding.apply {

            tvShareGo.setOnClickListener {
                ActivityHelper.startActivity(InviteNewActivity::class.java)
            }
            rlBack.setOnClickListener {
                this@FuLiActivity.finish()
            }

            tvGoTx.setOnClickListener {
                ActivityHelper.startActivity(TxActivity::class.java)
            }

            tvEatGo.setOnClickListener {
                ActivityHelper.startActivity(EatActivity::class.java)
            }

            tvRainGo.setOnClickListener {
                showCountNotice()
            }

            // The new-user and regular sign buttons share the same rule: a toast when already
            // signed today, otherwise the sign dialog.
            tvNewPeople.setOnClickListener {
                //签到
                if (isSignToday == 1) {
                    Toaster.show("今日已签到，明日继续哦~")
                    return@setOnClickListener
                }
                showSignDialog()
            }
            tvSignGo.setOnClickListener {
                //签到
                if (isSignToday == 1) {
                    Toaster.show("今日已签到，明日继续哦~")
                    return@setOnClickListener
                }
                showSignDialog()
            }

            // setNoDoubleClick guards against repeated taps starting several ad loads at once.
            tvSeeGo.setNoDoubleClick {
                //看广告
                if (watchNumber >= maxTime3) {//领取奖励
                    if (status0 == 0 || status1 == 0 || status2 == 0) {
                        Toaster.show("广告已看完，点击下方领取奖励吧")
                        return@setNoDoubleClick
                    }

                    if (status0 != 0 && status1 != 0 && status2 != 0) {
                        Toaster.show("奖励已经领完，请明天再来")
                        return@setNoDoubleClick
                    }

                } else {

                    // Builds the ad request map for position "24", shows the loading tip, then
                    // loads and shows the rewarded video; completion comes back through
                    // EVENT_REWARD_VIDEO_REPORT.
                    val data = mutableMapOf<String, Any>().toAdMap(
                        "24"
                    )
                    LoadRewardVideoTip(data).show(supportFragmentManager, "LoadRewardVideoTip")
                    rewardAdHolder.loadAndShow(data)
                }
            }

            // Each tier button follows the same pattern: claimed tiers only toast, and unclaimed
            // tiers below their threshold toast a hint instead of calling the server.
            rlGoldFirst.setNoDoubleClick {
                //领取奖励
                if (status0 == 0) {

                    if (watchNumber < maxTime1) {
                        Toaster.show("广告次数不够，先去看广告吧")
                        return@setNoDoubleClick
                    }

                    // The claim sends the tier id with the device's unique id; the answer arrives
                    // on climVideoRewardData.
                    val map: Map<String, Any?> = mapOf(
                        "id" to coinId1,
                        "deviceInfo" to DeviceIdUtil.getInstance().uniqueId
                    )
                    mViewModel.claimAdReward(map)
                } else {
                    Toaster.show("奖励已领取")
                }
            }

            rlGoldSecond.setNoDoubleClick {
                //领取奖励
                if (status1 == 0) {
                    if (watchNumber < maxTime2) {
                        Toaster.show("广告次数不够，先去看广告吧")
                        return@setNoDoubleClick
                    }
                    val map: Map<String, Any?> = mapOf(
                        "id" to coinId2,
                        "deviceInfo" to DeviceIdUtil.getInstance().uniqueId
                    )
                    mViewModel.claimAdReward(map)
                } else {
                    Toaster.show("奖励已领取")
                }
            }

            rlGoldThird.setNoDoubleClick {
                //领取奖励
                if (status2 == 0) {
                    if (watchNumber < maxTime3) {
                        Toaster.show("广告次数不够，先去看广告吧")
                        return@setNoDoubleClick
                    }
                    val map: Map<String, Any?> = mapOf(
                        "id" to coinId3,
                        "deviceInfo" to DeviceIdUtil.getInstance().uniqueId
                    )

                    mViewModel.claimAdReward(map)
                } else {
                    Toaster.show("奖励已领取")
                }
            }

        }

    }

    /**
     * Opens the sign-in dialog; confirming it dismisses the dialog and plays a rewarded video
     * under position "4" instead of signing in directly.
     */
    private fun showSignDialog() {
        val popupView = SignDayDialog(this)

        popupView.setOkAction {
            popupView.dismiss()
            val videoType = "4"
            val data = mutableMapOf<String, Any>().toAdMap(
                videoType
            )
            LoadRewardVideoTip(data).show(supportFragmentManager, "LoadRewardVideoTip")

            rewardAdHolder.loadAndShow(data)
        }

        // The dialog receives signDatas as currently cached, which is null if signData has not
        // emitted yet.
        popupView.setSignData(signDatas)

        // The popup's width is capped at the window width.
        XPopup.Builder(this)
            .maxWidth(XPopupUtils.getWindowWidth(this))
            .asCustom(popupView)
            .show()
    }


    override fun viewModelClass(): Class<FuLiViewModel> {
        return FuLiViewModel::class.java
    }

    override fun observe() {
        super.observe()

        // The event payload is ignored; the coin and balance are reread from UserInfoStore each
        // time.
        Bus.observe<Boolean>(EVENT_UPDATE_USER_COIN, this) {
            binding.tvGold.text = UserInfoStore.getUserCoin()
            binding.tvMoney.text = UserInfoStore.getUserBalance()
        }

        // Handles the server answer to a reported rewarded video. For any position other than "24"
        // with a gold amount, it shows the reward dialog after 100 ms. Whatever the result, it
        // then reloads all four data sets and posts EVENT_NOTIFY_REQ_USER_ACCOUNT.
        mViewModel.reportResult.observe(this) {
            try {
                it?.let { result ->
                    if (result.adPosition != "24") {
                        result.goldNum?.let { goldNum ->
                            Handler().postDelayed({
                                val dialog = RewardConfirmDialog()
                                dialog.setRewardNum(goldNum)
                                dialog.show(supportFragmentManager, "RewardConfirmDialog")
                            }, 100)
                        }

                    }
                }


            } catch (e: Exception) {
            }

            // These reloads sit outside the try block, so they run even when the result is null or
            // the dialog step throws.
            mViewModel.getXWData(UserInfoStore.getUserId())
            mViewModel.getMGData(UserInfoStore.getUserId())
            mViewModel.getSignData(UserInfoStore.getUserId())
            mViewModel.getVideoData(UserInfoStore.getUserId())
            Bus.post(EVENT_NOTIFY_REQ_USER_ACCOUNT, 5)
        }


        // Applies the sign-in payload and picks the new-user block or the regular sign row, never
        // both.
        mViewModel.signData.observe(this@FuLiActivity) {
            //签到
            it?.let { sign ->
                signDatas = sign
                isSignToday = sign.isSign
                if (sign.isNewPeople == 1) {
                    binding.constraint.visibility = View.VISIBLE
                    binding.rlOldSign.visibility = View.GONE
                } else {
                    binding.constraint.visibility = View.GONE
                    binding.rlOldSign.visibility = View.VISIBLE
                }

                if (sign.isSign == 1) {
                    binding.tvNewPeople.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fuli_little_bg2)

                    binding.tvSignGo.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fuli_little_bg2)

                    binding.tvNewPeople.text = "已签到"
                    binding.tvSignGo.text = "已签到"
                } else {
                    binding.tvNewPeople.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_go_tx_e2504a_13)

                    binding.tvSignGo.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_go_tx_e2504a_13)
                    binding.tvNewPeople.text = "去签到"
                    binding.tvSignGo.text = "去签到"

                    // When not yet signed, the dialog opens automatically on every emission. That
                    // includes the initial load and each reload triggered by reportResult.
                    showSignDialog()
                }

            }


        }
        // Rebuilds the ad ladder from videoData; goldCoinsList must hold at least three entries,
        // read in tier order 0, 1, 2.
        mViewModel.videoData.observe(this@FuLiActivity) { it ->
            Log.e("videoData", "data == " + it)
            it?.let { data ->

                status0 = data.goldCoinsList.get(0).status
                status1 = data.goldCoinsList.get(1).status
                status2 = data.goldCoinsList.get(2).status

                // Tier ids are converted with toInt() before being stored for the claim request.
                coinId1 = data.goldCoinsList.get(0).id.toInt()
                coinId2 = data.goldCoinsList.get(1).id.toInt()
                coinId3 = data.goldCoinsList.get(2).id.toInt()

                maxTime1 = data.goldCoinsList.get(0).maxTimes
                maxTime2 = data.goldCoinsList.get(1).maxTimes
                maxTime3 = data.goldCoinsList.get(2).maxTimes


                binding.tvGold1.setText(data.goldCoinsList.get(0).amount.toString())
                binding.tvGold2.setText(data.goldCoinsList.get(1).amount.toString())
                binding.tvGold3.setText(data.goldCoinsList.get(2).amount.toString())

                maxTimeVideo = data.goldCoinsList.get(2).maxTimes
                watchNumber = data.watchNumber
                // The count is capped at maxTimeVideo: with watchNumber = 12 and maxTimeVideo = 10
                // the label reads (10/10).
                binding.tvSeeT.setText("看广告赚金币(" + (if (watchNumber >= maxTimeVideo) maxTimeVideo else watchNumber) + "/" + maxTimeVideo + ")")
                binding.tvSeeBrief.setText(data.remark.toString())

                // The progress bar has three segments and three points; each reached threshold
                // marks its point red. The segment shape depends on whether the next threshold is
                // also reached. For example, with thresholds 3, 6, 10 and watchNumber = 7, the
                // first segment is drawn joined, the second gets the right-end shape, and the
                // third stays unchanged.
                if (maxTime1 <= watchNumber) {
                    if (watchNumber >= maxTime2) {
                        binding.vFirst.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6_left)
                    } else {
                        binding.vFirst.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6)
                    }

                    binding.vFirstPoint.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_red_circle_border)
                }

                if (maxTime2 <= watchNumber) {
                    // The middle segment joins the third once the third tier is reached.
                    if (watchNumber >= maxTime3) {
                        binding.vSecond.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6_center)
                    } else {
                        binding.vSecond.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6_right)
                    }
                    binding.vSecondPoint.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_red_circle_border)
                }

                // Reaching the third threshold forces the middle segment into the center shape,
                // even though the previous block may already have set it.
                if (maxTime3 <= watchNumber) {
                    binding.vSecond.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6_center)
                    binding.vThird.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6_right)

                    binding.vThirdPoint.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_red_circle_border)
                }

                //领取


                if (status0 == 0) {//可以领取--


                    if (watchNumber >= maxTime1) {
                        binding.rlGoldFirst.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6)
                        binding.tvGold1.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        binding.rlGoldFirst.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_pink_6)
                        binding.tvGold1.setTextColor(Color.parseColor("#005FFF"))
                    }


                } else {
                    binding.rlGoldFirst.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_grey_6)
                    binding.tvGold1.setTextColor(Color.parseColor("#6B6B6E"))
                }

                if (status1 == 0) {//可以领取--
                    if (watchNumber >= maxTime2) {
                        binding.rlGoldSecond.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6)
                        binding.tvGold2.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        binding.rlGoldSecond.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_pink_6)
                        binding.tvGold2.setTextColor(Color.parseColor("#005FFF"))
                    }

                } else {
                    binding.rlGoldSecond.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_grey_6)
                    binding.tvGold2.setTextColor(Color.parseColor("#6B6B6E"))
                }

                if (status2 == 0) {//可以领取--
                    if (watchNumber >= maxTime3) {
                        binding.rlGoldThird.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_red_6)
                        binding.tvGold3.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        binding.rlGoldThird.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_pink_6)
                        binding.tvGold3.setTextColor(Color.parseColor("#005FFF"))
                    }

                } else {
                    binding.rlGoldThird.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fuli_sign_grey_6)
                    binding.tvGold3.setTextColor(Color.parseColor("#6B6B6E"))
                }


                binding.tvTimeFirst.setText("看" + data.goldCoinsList.get(0).maxTimes + "次视频")
                binding.tvTimeSecond.setText("看" + data.goldCoinsList.get(1).maxTimes + "次视频")
                binding.tvTimeThird.setText("看" + data.goldCoinsList.get(2).maxTimes + "次视频")
                // The main button shows the finished state only when all three statuses are
                // exactly 1; otherwise it keeps offering videos.
                if (status0 == 1 && status1 == 1 && status2 == 1) {//都领光了
                    binding.tvSeeGo.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_fuli_little_bg2)
                    binding.tvSeeGo.setText("已领取")
                } else {
                    binding.tvSeeGo.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_go_tx_e2504a_13)
                    binding.tvSeeGo.setText("观看视频")
                }
            }


        }
        // Handles the reward amount from claimAdReward. Only values above 200 show the dialog, ask
        // for an account refresh and reload videoData; for example, 150 triggers none of these, so
        // the tier buttons keep their old state.
        mViewModel.climVideoRewardData.observe(this@FuLiActivity) { it ->
            if (it != null) {
                if (it.toInt() > 200) {
                    Handler().postDelayed({
                        val dialog = RewardConfirmDialog()
                        dialog.setRewardNum(it.toString())
                        dialog.show(supportFragmentManager, "RewardConfirmDialog")
                    }, 100)
                    Bus.post(EVENT_NOTIFY_REQ_USER_ACCOUNT, 5)

                    mViewModel.getVideoData(UserInfoStore.getUserId())
                }

            }

        }
        // Forwards a finished rewarded-video report to the server only for the listed adSourceType
        // values; other values, including a missing key (which becomes "null"), are dropped.
        Bus.observe<Map<String, Any>>(EVENT_REWARD_VIDEO_REPORT, this) {
            it?.let {
                try {
                    when (it["adSourceType"].toString()) {
                        "4",
                        "9",
                        "15",
                        "16",
                        "24",
                        "25",
                        -> {
                            mViewModel.reportAdVideo(it)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

    }


    /**
     * Starts the coin-rain flow with a countdown dialog that only its own cancel action can close.
     * When the countdown ends, it moves on to showRedRainDialog.
     */
    private fun showCountNotice() {

        val popUpNotice = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth(XPopupUtils.getWindowWidth(this)).asCustom(
                RedBagRainCountDownDialog(this)
                    .apply {
                        setCancelAction { dismiss() }
                        setTimeDoneAction {
                            showRedRainDialog()
                        }
                    }
            )
        popUpNotice.show()
    }

    /**
     * Shows the full-screen rain dialog; its action receives the collected amount and decides
     * between a toast and the reward dialog.
     */
    private fun showRedRainDialog() {
        //倒计时结束
        val customFullDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth(XPopupUtils.getWindowWidth(this))
            .asCustom(CustomFullDialog(this).apply {
                setAction {
                    // Dismissal is routed through runOnUiThread so it runs on the main thread
                    // whichever thread invokes the action.
                    runOnUiThread {
                        dismiss()
                    }

                    // A count of zero or below ends the flow with a toast, and no video is
                    // offered.
                    if (it <= 0) {
                        Toaster.show("很遗憾，您未获取到红包")
                    } else {
                        showTotalGoldDialog(it)
                    }
                }
            })
        customFullDialog.show()
    }

    /**
     * Offers a rewarded video under position "25" after the rain game; cancelling it closes the
     * dialog without a video.
     */
    private fun showTotalGoldDialog(count: Int) {
        val redVideoDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth(XPopupUtils.getWindowWidth(this))
            .asCustom(RedVideoDialog(this).apply {
                setOkAction {
                    dismiss()
                    val videoType = "25"

                    val adData = mutableMapOf<String, Any>().toAdMap(
                        videoType,
                    )

                    LoadRewardVideoTip(adData).show(supportFragmentManager, "LoadRewardVideoTip")
                    // This flow requests the video by posting EVENT_LOAD_REWARD_AD_VIDEO instead
                    // of calling rewardAdHolder, so loading is left to whoever observes that
                    // event.
                    Bus.post(
                        EVENT_LOAD_REWARD_AD_VIDEO, adData
                    )
                    // Both buttons clear CommonManager's isShowingAd flag right after the dialog
                    // closes; on the confirm path this happens before the posted video has been
                    // loaded.
                    CommonManager.getInstance().isShowingAd = false
                }

                setCancelAction {
                    dismiss()
                    CommonManager.getInstance().isShowingAd = false
                }
                setTitle("红包雨奖励")
            })
        redVideoDialog.show()
    }
}
