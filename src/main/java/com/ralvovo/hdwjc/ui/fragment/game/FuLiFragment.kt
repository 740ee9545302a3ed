/*
 * Runs a rewards page that shows the user's coins and balance, a native ad, a sign-in card, a
 * three-tier "watch videos for coins" ladder and a red-bag-rain entry. initView fills cached
 * values and wires clicks, initData asks FuLiViewModel for three data sets, and observe() turns
 * the LiveData results into view state. Reward videos start with a position code in the ad map
 * ("24" ladder, "4" sign-in, "25" red-bag rain), and reports arriving on EVENT_REWARD_VIDEO_REPORT
 * go back to the ViewModel, whose reportResult reloads every section. Tier fields are written only
 * by the videoData observer and read by the click handlers, so they hold their zero defaults until
 * the first response.
 */
package com.ralvovo.hdwjc.ui.fragment.game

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
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidNativeAdHolder
import com.ralvovo.hdwjc.ad.ToBidRewardAdHolder
import com.ralvovo.hdwjc.base.BaseVmFragment
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_LOAD_REWARD_AD_VIDEO
import com.ralvovo.hdwjc.core.bus.EVENT_NOTIFY_REQ_USER_ACCOUNT
import com.ralvovo.hdwjc.core.bus.EVENT_REPORT_NO_REWARD_AD
import com.ralvovo.hdwjc.core.bus.EVENT_REWARD_VIDEO_REPORT
import com.ralvovo.hdwjc.core.bus.EVENT_UPDATE_USER_COIN
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.FragmentFuliLayoutBinding
import com.ralvovo.hdwjc.dialog.LoadRewardVideoTip
import com.ralvovo.hdwjc.dialog.RewardConfirmDialog
import com.ralvovo.hdwjc.entity.FuLiSignDto
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.toAdMap
import com.ralvovo.hdwjc.ext.toReportAdMap
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ui.activity.eat.EatActivity
import com.ralvovo.hdwjc.ui.activity.fuli.FuLiViewModel
import com.ralvovo.hdwjc.ui.activity.invite.InviteNewActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.dialog.CustomFullDialog
import com.ralvovo.hdwjc.ui.dialog.RedBagRainCountDownDialog
import com.ralvovo.hdwjc.ui.dialog.RedVideoDialog
import com.ralvovo.hdwjc.ui.dialog.SignDayDialog
import com.ralvovo.hdwjc.util.DeviceIdUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

class FuLiFragment : BaseVmFragment<FuLiViewModel>() {

    /**
     * Backing field for the view binding. It is set in viewBefore and cleared in onDestroyView,
     * and the binding getter throws if it is read while this field is null.
     */
    private var _binding : FragmentFuliLayoutBinding?=null
    private val binding get() = _binding!!

    /**
     * Returns binding.root, so _binding must already have been inflated by viewBefore when this is
     * called.
     */
    override fun getContentView(): ConstraintLayout = binding.root

    /**
     * Claim flags copied from goldCoinsList[0..2].status. The click handlers treat 0 as unclaimed
     * and any other value as claimed, but the tvSeeGo label only reads as claimed when all three
     * equal 1.
     */
    private var status0 = 0
    private var status1 = 0
    private var status2 = 0
    /**
     * Watch-count thresholds for the three tiers. A tier can be claimed once watchNumber is at
     * least its value.
     */
    private var maxTime1 = 0
    private var maxTime2 = 0
    private var maxTime3 = 0
    /**
     * Server ids of the three tiers, sent as "id" in claimAdReward.
     */
    private var coinId1 = 0
    private var coinId2 = 0
    private var coinId3 = 0
    /**
     * Number of videos already watched, as reported by videoData.
     */
    private var watchNumber = 0

    //树立签到挂件状态
    private var isSignToday = 0
    //树立游戏状态
    private var taskNum: Int = 0
    private var gameNum: Int = 0
    private var isTaskPicUp: Boolean = false
    private var isGamePicUp: Boolean = false
    private var gameOverNum: Int = 0
    private var taskOverNum: Int = 0
    private var gameType: Int = -1
    private var taskType: Int = -1

    /**
     * Denominator of the ladder's progress label. It is taken from the third tier's maxTimes and
     * is 10 until data arrives.
     */
    private var maxTimeVideo: Int = 10

    override fun viewBefore() {
        super.viewBefore()
        // Inflates without a parent container. The root is handed over later through
        // getContentView.
        _binding = FragmentFuliLayoutBinding.inflate(layoutInflater)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null  // 释放 binding，避免内存泄漏
    }

    override fun initView() {
        super.initView()
        // Shows the stored coin and balance straight away. Later changes arrive through
        // EVENT_UPDATE_USER_COIN.
        binding.tvGold.text = UserInfoStore.getUserCoin()
        binding.tvMoney.text = UserInfoStore.getUserBalance()
        initListener()

        // When ads are switched off with "0", the red-bag-rain row is hidden, because that flow
        // ends in a reward video.
        if(CommonManager.getInstance().isAdOpen == "0"){
            binding.rlRedRain.visibility = View.GONE
        }

        // The try only catches exceptions raised while getAdData itself runs, not ones raised
        // later inside its load callback.
        try {
            getAdData()
        }catch (e:Exception){

        }

    }

    private fun getAdData() {
        // Ad width in dp: the screen width passed through px2dp, less 24. For example, if px2dp
        // gives 360, the ad is requested at 336.
        val adWidth = px2dp(App.getInstance().screenWidth().toFloat())  - 24
        // Only the first returned ad is used, and only when it is an express ad. A null list or a
        // non-express ad leaves flContainer untouched.
        ToBidNativeAdHolder.instance.loadNativeAd(adWidth) { it ->
            if (it != null) {
                val data = it[0]
                if (data.isExpressAd) {
                    binding.flContainer.background =  ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_10)
                    data.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
                        override fun onADRenderSuccess(adInfo: AdInfo?, view: View,
                                                       width: Float,
                                                       height: Float) {
                            if (adInfo != null) {
                                // On render success, an impression report for position "29" is
                                // posted with the load id and eCPM. It is skipped when adInfo is
                                // null.
                                Bus.post(EVENT_REPORT_NO_REWARD_AD,
                                    toReportAdMap(mutableMapOf(),"29",adInfo.loadId,adInfo.geteCPM()))
                            }
                        }

                        override fun onADExposed(adInfo: AdInfo?) {

                        }

                        override fun onADClicked(adInfo: AdInfo?) {

                        }

                        override fun onADError(adInfo: AdInfo?, error: WindMillError?) {

                        }
                    })

                    // Clears the container before rendering so that an earlier ad view is not left
                    // behind.
                    binding.flContainer.removeAllViews()
                    data.render()
                            val adView = data.expressAdView
                    // An Android View can have only one parent, and addView throws if the ad view
                    // is still attached elsewhere, so it is detached from its old parent first.
                    if (adView?.parent != null) {
                        (adView.parent as ViewGroup).removeAllViews()
                    }
                    if (adView != null) {
                        // 移除容器中已有的其他View(保证只有一个广告view显示)
                        binding.flContainer.removeAllViews()
                        binding.flContainer.addView(adView)
                    }
                }
            }

        }
    }

    //red reward ad
    internal val rewardAdHolder: ToBidRewardAdHolder by lazy {
        // Lazy, so requireActivity runs on first use. The first access must come while the
        // fragment is attached.
        ToBidRewardAdHolder(requireActivity())
    }

    private fun initListener() {
        // The invite, withdraw and eat cards each just open their activity. The rain card starts
        // the countdown → rain → reward-video chain.
        binding.tvShareGo.setOnClickListener {
            ActivityHelper.startActivity(InviteNewActivity::class.java)
        }
        binding.tvGoTx.setOnClickListener {
            ActivityHelper.startActivity(TxActivity::class.java)
        }

        binding.tvEatGo.setOnClickListener {
            ActivityHelper.startActivity(EatActivity::class.java)
        }

        binding.tvRainGo.setOnClickListener {
            showCountNotice()
        }
        binding.tvNewPeople.setOnClickListener{
            // isSignToday comes from the signData observer. While it is still 0, before any data,
            // tapping opens the sign dialog.
            if(isSignToday == 1){
                Toaster.show("今日已签到，明日继续哦~")
                return@setOnClickListener
            }
            showSignDialog()
        }

        binding.tvSignGo.setOnClickListener{
            if(isSignToday == 1){
                Toaster.show("今日已签到，明日继续哦~")
                return@setOnClickListener
            }
            showSignDialog()
        }

        // Once watchNumber reaches the third tier, no more videos are offered. For example, with
        // watchNumber 10, maxTime3 10 and statuses 1,1,0, the second message appears, because one
        // tier is still unclaimed.
        binding.tvSeeGo.setNoDoubleClick {
            if(watchNumber >= maxTime3){
                if(status0 != 0 && status1 != 0 && status2 != 0){
                    Toaster.show("奖励已经领完，请明天再来")
                    return@setNoDoubleClick
                }else{
                    Toaster.show("广告已看完，点击下方领取奖励吧")
                    return@setNoDoubleClick
                }
            }
            // Position "24" marks the ladder video. Its report refreshes the data but shows no
            // reward dialog, since the coins come from claiming tiers.
            val adMap = toAdMap(mutableMapOf(),"24")
            LoadRewardVideoTip(adMap).show(childFragmentManager,"LoadRewardVideoTip")
            rewardAdHolder.loadAndShow(adMap)

        }

        // Tier 1 is claimed only while status0 is 0 and watchNumber ≥ maxTime1. For example, with
        // maxTime1 3 and watchNumber 2, the user is told to watch more. The request carries
        // coinId1 and the device id.
        binding.rlGoldFirst.setNoDoubleClick {
            if (status0 == 0){
                if(watchNumber < maxTime1){
                    Toaster.show("广告次数不够，先去看广告吧")
                    return@setNoDoubleClick
                }
                mViewModel.claimAdReward(mapOf("id" to coinId1,"deviceInfo" to DeviceIdUtil.getInstance().uniqueId))
            }else{
                Toaster.show("奖励已领取")
            }
        }

        // Same rule as tier 1, using status1, maxTime2 and coinId2.
        binding.rlGoldSecond.setNoDoubleClick {
            if (status1 == 0){
                if(watchNumber < maxTime2){
                    Toaster.show("广告次数不够，先去看广告吧")
                    return@setNoDoubleClick
                }
                mViewModel.claimAdReward(mapOf("id" to coinId2,"deviceInfo" to DeviceIdUtil.getInstance().uniqueId))
            }else{
                Toaster.show("奖励已领取")
            }
        }

        // Same rule as tier 1, using status2, maxTime3 and coinId3.
        binding.rlGoldThird.setNoDoubleClick {
            if (status2 == 0){
                if(watchNumber < maxTime3){
                    Toaster.show("广告次数不够，先去看广告吧")
                    return@setNoDoubleClick
                }
                mViewModel.claimAdReward(mapOf("id" to coinId3,"deviceInfo" to DeviceIdUtil.getInstance().uniqueId))
            }else{
                Toaster.show("奖励已领取")
            }
        }

    }

    override fun initData() {
        super.initData()
        // Sign data is not requested here. It comes from setUserVisibleHint and from each
        // reportResult refresh.
        mViewModel.getXWData(UserInfoStore.getUserId())
        mViewModel.getMGData(UserInfoStore.getUserId())
        mViewModel.getVideoData(UserInfoStore.getUserId())
    }


    override fun observe() {
        super.observe()
        // The Boolean payload is ignored. The values are simply re-read from UserInfoStore.
        LiveEventBus.get(EVENT_UPDATE_USER_COIN, Boolean::class.javaObjectType).observe(this) {
            binding.tvGold.text = UserInfoStore.getUserCoin()
            binding.tvMoney.text = UserInfoStore.getUserBalance()
        }


        // After any video report, the reward amount is shown 100 ms later, except for position
        // "24" or a missing goldNum. Every emission, including null, then reloads all four
        // sections and posts EVENT_NOTIFY_REQ_USER_ACCOUNT with 5.
        mViewModel.reportResult.observe(this) {
            try {
                if (it != null && it.adPosition != "24"){
                    if(it.goldNum != null){
                        // The no-argument Handler binds to the current thread's Looper. LiveData
                        // observers run on the main thread, so the dialog is shown there.
                        Handler().postDelayed(Runnable {
                            RewardConfirmDialog().apply {
                                setRewardNum(it.goldNum!!)
                            }.show(childFragmentManager, "RewardConfirmDialog")
                        },100)
                    }
                }
            }catch (e:Exception){}

            mViewModel.getXWData(UserInfoStore.getUserId())
            mViewModel.getMGData(UserInfoStore.getUserId())
            mViewModel.getSignData(UserInfoStore.getUserId())
            mViewModel.getVideoData(UserInfoStore.getUserId())
            Bus.post(EVENT_NOTIFY_REQ_USER_ACCOUNT, 5)
        }

        // signData picks the new-user card or the regular sign row, and stores the DTO for the
        // sign dialog.
        mViewModel.signData.observe(this) { data ->
            if(data!= null){
                signDatas = data
                isSignToday = data.isSign

                if(data.isNewPeople == 1){
                    binding.constraint.visibility = View.VISIBLE
                    binding.rlOldSign.visibility = View.GONE
                }else{
                    binding.constraint.visibility = View.GONE
                    binding.rlOldSign.visibility = View.VISIBLE
                }
                if(data.isSign == 1){
                    context?.let {
                        binding.tvNewPeople.background  =  ContextCompat.getDrawable(it, R.drawable.shape_fuli_little_bg2)
                        binding.tvSignGo.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_little_bg2)
                    }
                    binding.tvNewPeople.text = "已签到"
                    binding.tvSignGo.text = "已签到"
                }else{
                    context?.let {
                        binding.tvNewPeople.background = ContextCompat.getDrawable(it, R.drawable.shape_go_tx_e2504a_13)
                        binding.tvSignGo.background = ContextCompat.getDrawable(it, R.drawable.shape_go_tx_e2504a_13)
                    }
                    binding.tvNewPeople.text = "去签到"
                    binding.tvSignGo.text = "去签到"
                    // Each emission that reports not signed opens the sign dialog again, including
                    // the refresh after every video report.
                    showSignDialog()
                }
            }
        }

        mViewModel.videoData.observe(this) { data ->
            Log.e("videoData", "data == $data")
            if (data != null) {
                // Indexes 0 to 2 are read directly, so goldCoinsList must hold at least three
                // entries or this throws IndexOutOfBoundsException.
                status0 = data.goldCoinsList[0].status
                status1 = data.goldCoinsList[1].status
                status2 = data.goldCoinsList[2].status
                coinId1 = data.goldCoinsList[0].id.toInt()
                coinId2 = data.goldCoinsList[1].id.toInt()
                coinId3 = data.goldCoinsList[2].id.toInt()
                maxTime1 = data.goldCoinsList[0].maxTimes
                maxTime2 = data.goldCoinsList[1].maxTimes
                maxTime3 = data.goldCoinsList[2].maxTimes
                binding.tvGold1.text = "${data.goldCoinsList[0].amount}"
                binding.tvGold2.text = "${data.goldCoinsList[1].amount}"
                binding.tvGold3.text = "${data.goldCoinsList[2].amount}"

                maxTimeVideo = data.goldCoinsList[2].maxTimes
                watchNumber = data.watchNumber
                //树立当前观看次数
                var watchNumToShow = watchNumber
                if(watchNumber >= maxTimeVideo){
                    watchNumToShow = maxTimeVideo
                }
                binding.tvSeeT.text = "看广告赚金币($watchNumToShow/$maxTimeVideo)"

                binding.tvSeeBrief.text = "${data.remark}"

                // Progress bar: each reached tier turns its point red. The first segment takes the
                // left-rounded shape when tier 2 is also reached, so that it joins the next
                // segment.
                if (maxTime1 <= watchNumber) {
                    context?.let {
                        if(watchNumber>=maxTime2){
                            binding.vFirst.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6_left)
                        }else{
                            binding.vFirst.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6)
                        }
                        binding.vFirstPoint.background = ContextCompat.getDrawable(it, R.drawable.shape_red_circle_border)

                    }
                }
                if (maxTime2 <= watchNumber) {
                    context?.let {

                        // The middle segment joins the third once the third tier is reached.
                        if(watchNumber>=maxTime3){
                            binding.vSecond.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6_center)
                        }else{
                            binding.vSecond.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6_right)
                        }

                        binding.vSecondPoint.background = ContextCompat.getDrawable(it, R.drawable.shape_red_circle_border)

                    }
                }
                // When tier 3 is reached, vSecond is set to the center shape again, matching the
                // branch above, and the last segment gets the right-rounded end.
                if (maxTime3 <= watchNumber) {
                    context?.let {
                        binding.vSecond.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6_center)
                        binding.vThird.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6_right)
                        binding.vThirdPoint.background = ContextCompat.getDrawable(it, R.drawable.shape_red_circle_border)

                    }
                }
                // Tier buttons use three states: unclaimed and reached is red with white text,
                // unclaimed and not reached is pink with blue text, and claimed is grey.
                if(status0 == 0){
                    context?.let { if(watchNumber >= maxTime1){
                        binding.rlGoldFirst.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6)
                        binding.tvGold1.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        binding.rlGoldFirst.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_pink_6)
                        binding.tvGold1.setTextColor(Color.parseColor("#005FFF"))
                    } }
                }else {
                    context?.let {
                        binding.rlGoldFirst.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_grey_6)
                        binding.tvGold1.setTextColor(Color.parseColor("#6B6B6E"))
                    }
                }

                if(status1 == 0){
                    context?.let {
                        if(watchNumber >= maxTime2){
                            binding.rlGoldSecond.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6)
                            binding.tvGold2.setTextColor(Color.parseColor("#FFFFFF"))
                        } else {
                            binding.rlGoldSecond.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_pink_6)
                            binding.tvGold2.setTextColor(Color.parseColor("#005FFF"))
                        }
                    }
                }else {
                    context?.let {
                        binding.rlGoldSecond.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_grey_6)
                        binding.tvGold2.setTextColor(Color.parseColor("#6B6B6E"))
                    }
                }

                if(status2 == 0){
                    context?.let {
                        if(watchNumber >= maxTime3){
                            binding.rlGoldThird.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_red_6)
                            binding.tvGold3.setTextColor(Color.parseColor("#FFFFFF"))
                        } else {
                            binding.rlGoldThird.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_pink_6)
                            binding.tvGold3.setTextColor(Color.parseColor("#005FFF"))
                        }
                    }
                }else {
                    context?.let {
                        binding.rlGoldThird.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_sign_grey_6)
                        binding.tvGold3.setTextColor(Color.parseColor("#6B6B6E"))
                    }
                }
                // Labels show each tier's required number of videos.
                binding.tvTimeFirst.text = "看${data.goldCoinsList[0].maxTimes}次视频"
                binding.tvTimeSecond.text = "看${data.goldCoinsList[1].maxTimes}次视频"
                binding.tvTimeThird.text = "看${data.goldCoinsList[2].maxTimes}次视频"

                // The button reads claimed only when all three statuses equal 1. Any other mix
                // keeps the watch label.
                context?.let { if(status0 == 1 && status1 == 1 && status2 == 1){
                    binding.tvSeeGo.background = ContextCompat.getDrawable(it, R.drawable.shape_fuli_little_bg2)
                    binding.tvSeeGo.text = "已领取"

                } else {
                    binding.tvSeeGo.background = ContextCompat.getDrawable(it, R.drawable.shape_go_tx_e2504a_13)
                    binding.tvSeeGo.text = "观看视频"
                } }
            }

        }

        // Only claim results whose toInt() exceeds 200 show the reward dialog, refresh the account
        // and reload video data. For example, 150 changes nothing on screen.
        mViewModel.climVideoRewardData.observe(this){
            if (it != null) {
                if(it.toInt() > 200){
                    Handler().postDelayed(Runnable {
                        RewardConfirmDialog().apply {
                            setRewardNum(it.toString())
                        }.show(childFragmentManager, "RewardConfirmDialog")
                    },100)
                    Bus.post(EVENT_NOTIFY_REQ_USER_ACCOUNT, 5)
                    mViewModel.getVideoData(UserInfoStore.getUserId())
                }
            }
        }


        // Bus reports are forwarded only when adSourceType, turned into a string, is one of the
        // listed codes. These include the "4", "24" and "25" positions started here. Cast or
        // report exceptions are swallowed.
        LiveEventBus.get(EVENT_REWARD_VIDEO_REPORT, Map::class.java).observe(this) { it ->
            if (it != null) {
                try {
                    when ("${it["adSourceType"]}") {
                        "4", "9", "15", "16", "24", "25" -> {
                            mViewModel.reportAdVideo(it as Map<String, Any>)
                        }
                    }
                }catch (e:Exception){}
            }
        }
    }

    /**
     * Non-dismissible popup shown after the rain. OK starts the position "25" video, and both
     * buttons clear the shared isShowingAd flag. The count parameter is not read.
     */
    private fun showTotalGoldDialog(count: Int) {
        context ?: return
        XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).maxWidth(XPopupUtils.getWindowWidth(context))
                .asCustom(
                    RedVideoDialog(requireContext()).apply {
                        setOkAction {
                            dismiss()
                            val adMap = toAdMap(mutableMapOf(), "25")
                            // The loading tip is shown before the video request is posted, so the
                            // tip appears before the ad opens.
                            LoadRewardVideoTip(adMap).show(
                                childFragmentManager,
                                "LoadRewardVideoTip"
                            )
                            // The red-rain reward video (position "25") is requested through the
                            // bus instead of rewardAdHolder, so whatever handles
                            // EVENT_LOAD_REWARD_AD_VIDEO is what plays it.
                            Bus.post(EVENT_LOAD_REWARD_AD_VIDEO,adMap)
                            CommonManager.getInstance().isShowingAd = false
                        }
                        setCancelAction {
                            dismiss()
                            CommonManager.getInstance().isShowingAd = false
                        }
                        setTitle("红包雨奖励")
                    }
                )
                .show()
    }

    private fun showRedRainDialog() {
        // Returns early when the fragment has no context. The popup cannot be dismissed by an
        // outside tap or the back button.
        val context = context ?: return
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .maxWidth(XPopupUtils.getWindowWidth(context)).asCustom(
                    CustomFullDialog(context).apply {
                        // The action receives the number of bags caught. Dismissal is posted
                        // through runOnUiThread and is skipped when the activity is null, while
                        // the count check runs on the calling thread. Zero or less shows a regret
                        // toast, and a positive count opens showTotalGoldDialog.
                        setAction {
                            activity?.runOnUiThread {
                                dismiss()
                            }
                            if (it <= 0) {
                                Toaster.show("很遗憾，您未获取到红包")
                            } else {
                                showTotalGoldDialog(it)

                            }
                        }
                    }
                ).show()
    }


    /**
     * First step of the rain flow: a countdown popup whose completion opens showRedRainDialog and
     * whose cancel just closes it.
     */
    private fun showCountNotice() {
        val context = context ?: return
        XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).maxWidth(XPopupUtils.getWindowWidth(context))
                .asCustom(
                    RedBagRainCountDownDialog(requireContext()).apply {
                        setCancelAction { dismiss() }
                        setTimeDoneAction {
                            showRedRainDialog()
                        }
                    }
                )
                .show()
    }

    /**
     * Last sign DTO from signData. It stays null until the first response and is passed into
     * SignDayDialog.
     */
    private var signDatas: FuLiSignDto? = null
     /**
      * Unlike the other popups, this builder keeps the default dismiss behaviour. OK closes it,
      * shows the loading tip and plays the position "4" video through rewardAdHolder.
      */
     private fun showSignDialog(){
      context ?:return
         XPopup.Builder(context)
             .maxWidth(XPopupUtils.getWindowWidth(context))
             .asCustom(SignDayDialog(requireContext()).apply {
             setOkAction {
                 dismiss()
                 val adMap = toAdMap(mutableMapOf(), "4")
                 LoadRewardVideoTip(adMap).show(childFragmentManager, "LoadRewardVideoTip")
                 rewardAdHolder.loadAndShow(adMap)
                 }
             setSignData(signDatas)
             }
         ).show()
     }

    /**
     * Factory with no arguments. The fragment keeps no arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): FuLiFragment = FuLiFragment()
    }


    /**
     * Tells BaseVmFragment which ViewModel class to create for mViewModel.
     */
    override fun viewModelClass(): Class<FuLiViewModel> {
        return FuLiViewModel::class.java
    }

    /**
     * Each time the fragment becomes visible to the user, sign data is requested again, and the
     * result may reopen the sign dialog.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("isVisibleToUser", isVisibleToUser.toString())
        if(isVisibleToUser){
            mViewModel.getSignData(UserInfoStore.getUserId())
        }
    }



}
