/*
 * Runs the app's main screen: a bottom navigation bar kept in step with a ViewPager of four or
 * five fragments, a circular progress view that leads to reward-video prompts, and the dialogs
 * that ask for ads. Every prompt posts EVENT_LOAD_REWARD_AD_VIDEO with a map built by toAdMap. The
 * observer for that event shows LoadRewardVideoTip and hands the same map to the reward ad holder.
 * Results come back as EVENT_REWARD_VIDEO_REPORT and are routed by adSourceType to view-model
 * reports, whose LiveData outputs refresh balances or show RewardConfirmDialog.
 * CommonManager.instance.isShowingAd is set when a prompt opens and cleared by each of its
 * actions. The progress and timer paths check it so prompts do not stack. initView must run before
 * onResume, because it creates the handler that the clipboard check posts to.
 */
package com.ralvovo.hdwjc.ui.activity.main

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ch.xpopup.XPopup
import com.ch.xpopup.util.XPopupUtils
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.UserManager
import com.ralvovo.hdwjc.ad.ToBidBannerAdHolder
import com.ralvovo.hdwjc.ad.ToBidInterstitialAdHolder
import com.ralvovo.hdwjc.ad.ToBidRewardAdHolder
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_LOAD_REWARD_AD_VIDEO
import com.ralvovo.hdwjc.core.bus.EVENT_NOTIFY_REQ_USER_ACCOUNT
import com.ralvovo.hdwjc.core.bus.EVENT_REPORT_NO_REWARD_AD
import com.ralvovo.hdwjc.core.bus.EVENT_REWARD_VIDEO_REPORT
import com.ralvovo.hdwjc.core.bus.EVENT_TIME_RED_SHOW_DIALOG
import com.ralvovo.hdwjc.core.bus.EVENT_UPDATE_USER_COIN
import com.ralvovo.hdwjc.core.bus.EVENT_VIDEO_CIRCLE_PROGRESS
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivityNewMainBinding
import com.ralvovo.hdwjc.dialog.LoadRewardVideoTip
import com.ralvovo.hdwjc.dialog.LuckyBagDialog
import com.ralvovo.hdwjc.dialog.PlatformNoticeDialog
import com.ralvovo.hdwjc.dialog.RewardConfirmDialog
import com.ralvovo.hdwjc.ext.coverToDouble
import com.ralvovo.hdwjc.ext.gone
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.showToast
import com.ralvovo.hdwjc.ext.toAdMap
import com.ralvovo.hdwjc.ext.visible
import com.ralvovo.hdwjc.ui.activity.fuli.FuLiActivity
import com.ralvovo.hdwjc.ui.activity.record.ExchangeActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.activity.zhuli.InviteActivity
import com.ralvovo.hdwjc.ui.dialog.RedNewUserRewardDialog
import com.ralvovo.hdwjc.ui.dialog.RedVideoDialog
import com.ralvovo.hdwjc.ui.fragment.RedGroupFragment
import com.ralvovo.hdwjc.ui.fragment.drama.MyDramaHomeFragment
import com.ralvovo.hdwjc.ui.fragment.drama.PlayetSlideFragment
import com.ralvovo.hdwjc.ui.fragment.game.FuLiFragment
import com.ralvovo.hdwjc.ui.fragment.mine.MainMineFragment
import com.ralvovo.hdwjc.ui.fragment.red.RedPacketFragment
import com.ralvovo.hdwjc.util.GlobalRedTimeUtil
import com.ralvovo.hdwjc.util.VideoToastUtil
import com.ralvovo.hdwjc.view.VideoCircleProgressView
import java.util.HashMap

class NewMainActivity : BaseVmActivity<MainViewModel>() {
    /**
     * Inflated on first access; getContentView returns its root, so the base class can attach the
     * layout before initView uses any view.
     */
    private val binding: ActivityNewMainBinding by lazy { ActivityNewMainBinding.inflate(layoutInflater) }
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the gap on the
     * first press far larger than 2000 ms, so the first press never exits.
     */
    private var previousTimeMillis = 0L
    /**
     * Filled in initView. The list order is the page index used by both when blocks, so adding a
     * page means updating both the item listener and onPageSelected.
     */
    private lateinit var fragments: MutableList<Fragment>
    /**
     * Menu id of the last handled selection. It starts at 0, which no generated R.id value equals,
     * so the first selection made at the end of initView is never skipped.
     */
    private var currentTabId = 0
    var isShortCutOk = false

    //广告处理对象
    private var toBidRewardAdHolder: ToBidRewardAdHolder? = null
    /**
     * Created in initView with this activity and released in onDestroy. The interstitial holder is
     * only used for EVENT_TIME_RED_SHOW_DIALOG with value 3.
     */
    private var toBidInterstitialAdHolder: ToBidInterstitialAdHolder? = null
    /**
     * Shows banners inside binding.flContainer. Its completion lambda hides that container, and
     * the holder decides when to call it.
     */
    private var toBidBannerAdHolder: ToBidBannerAdHolder? = null
    /**
     * Starts at construction time, so the throttle in loadBottomBannerAd suppresses tab-switch
     * banners until the configured interval has passed. The banner shown directly in initData
     * ignores this throttle.
     */
    private var lastShowBannerTime = System.currentTimeMillis()

    /**
     * True until EVENT_VIDEO_CIRCLE_PROGRESS delivers 1. The cancel actions of the video and help
     * dialogs restart the progress only while this is false.
     */
    var isVideoPause = true

    private lateinit var clipboardManager: ClipboardManager
    private lateinit var handler: Handler

    /**
     * Set from checkCodeResult just before showHelpDialog, which copies it into the ad map as
     * inviterId.
     */
    var toHelperPerson = ""

    override fun getContentView() = binding.root

    /**
     * Builds the ad holders and the page list, then links the bottom navigation and the ViewPager
     * in both directions. The final selectedItemId assignment triggers the item listener, which
     * shows page 0 and applies the video-tab styling.
     */
    override fun initView() {
        super.initView()
        UserManager.hasNavLoginPage = false
        // The handler is bound to the main looper, so the delayed clipboard runnable runs on the
        // UI thread and can call the view model.
        handler = Handler(Looper.getMainLooper())
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        toBidRewardAdHolder = ToBidRewardAdHolder(this)
        toBidInterstitialAdHolder = ToBidInterstitialAdHolder(this)
        toBidBannerAdHolder = ToBidBannerAdHolder(this, binding.flContainer)

        // With the flag "1" there are five pages, so mine is page 4. Otherwise the red-packet menu
        // item is removed and there are four pages, so mine is page 3. The flag is read again in
        // both listeners, so it must not change while the activity is alive.
        if (CommonManager.instance.isRedPacketOpen  == "1") {
            fragments = mutableListOf(createFragment(PlayetSlideFragment::class.java), createFragment(MyDramaHomeFragment::class.java), createFragment(FuLiFragment::class.java), createFragment(RedPacketFragment::class.java), createFragment(MainMineFragment::class.java))
        } else {
            binding.bottomNavigationView.menu.removeItem(R.id.nav_redpack)
            fragments = mutableListOf(createFragment(PlayetSlideFragment::class.java), createFragment(MyDramaHomeFragment::class.java), createFragment(FuLiFragment::class.java), createFragment(MainMineFragment::class.java))
        }
        //去除图标的选中变色限制
        binding.bottomNavigationView.itemIconTintList = null
        // Selecting an item sets viewPager.currentItem, which calls onPageSelected, which sets
        // selectedItemId again. The early return on an unchanged id ends that cycle.
        binding.bottomNavigationView.setOnItemSelectedListener {
            if (currentTabId == it.itemId) return@setOnItemSelectedListener true
            currentTabId = it.itemId
            if (CommonManager.instance.isRedPacketOpen  == "1") {
                val menu = binding.bottomNavigationView.menu
                // In the five-page layout the game item loses its icon and title, and centerFuli
                // is shown over its slot. The four-page branch hides centerFuli instead.
                val item = menu.findItem(R.id.nav_game)
                item.icon = null
                item.title = ""
                binding.centerFuli.visibility = View.VISIBLE
                when (it.itemId) {
                    R.id.nav_djx -> {
                        binding.viewPager.currentItem = 1
                    }
                    R.id.nav_video -> {
                        binding.viewPager.currentItem = 0
                    }
                    R.id.nav_game -> {
                        binding.viewPager.currentItem = 2
                    }
                    R.id.nav_redpack -> {
                        binding.viewPager.currentItem = 3
                    }
                    R.id.mine -> {
                        binding.viewPager.currentItem = 4
                        // Posts 5, but this activity's own EVENT_NOTIFY_REQ_USER_ACCOUNT observer
                        // refreshes the balance only for 0. Here the post only reaches other
                        // subscribers.
                        Bus.post(EVENT_NOTIFY_REQ_USER_ACCOUNT, 5)
                    }
                }
            } else {
                binding.centerFuli.visibility = View.GONE
                when (it.itemId) {
                    R.id.nav_djx -> {
                        binding.viewPager.currentItem = 1
                    }
                    R.id.nav_video -> {
                        binding.viewPager.currentItem = 0
                    }
                    R.id.nav_game -> {
                        binding.viewPager.currentItem = 2
                    }
                    R.id.mine -> {
                        binding.viewPager.currentItem = 3
                        Bus.post(EVENT_NOTIFY_REQ_USER_ACCOUNT, 5)
                    }
                }
            }
            // The video and drama tabs get a black bar, and all others get a white bar. Each has
            // its own text colour selector, because item tinting was cleared above.
            if (it.itemId == R.id.nav_video || it.itemId == R.id.nav_djx) {
                binding.bottomNavigationView.setBackgroundResource(R.color.black)
                binding.bottomNavigationView.itemTextColor = ContextCompat.getColorStateList(App.context, R.color.selector_bottom_navigation_item)
            } else {
                binding.bottomNavigationView.setBackgroundResource(R.color.white)
                binding.bottomNavigationView.itemTextColor = ContextCompat.getColorStateList(App.context, R.color.selector_bottom_navigation_item_2)
            }
            // tvGo and llTop belong to the video tab only, so every other tab hides them.
            if (it.itemId == R.id.nav_video) {
                visible(binding.tvGo)
                visible(binding.llTop)
            } else {
                gone(binding.tvGo)
                gone(binding.llTop)
            }
            //切换tab时尝试加载Banner广告
            loadBottomBannerAd()
            // Returning true keeps the tapped item shown as selected.
            return@setOnItemSelectedListener true
        }

        //绑定adapter
        binding.viewPager.adapter = MenuFragmentStateAdapter(supportFragmentManager, fragments)
        // Mirrors swipes back into the bottom bar. Only onPageSelected does any work, and its
        // position-to-id mapping must stay the inverse of the item listener's mapping.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                // 在页面选中时更新底部导航栏的选择
                if (CommonManager.instance.isRedPacketOpen  == "1") {
                    when(position) {
                        0 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.nav_video
                        }
                        1 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.nav_djx
                        }
                        2 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.nav_game
                        }
                        3 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.nav_redpack
                        }
                        4 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.mine
                        }
                    }
                } else {
                    when(position) {
                        0 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.nav_video
                        }
                        1 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.nav_djx
                        }
                        2 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.nav_game
                        }
                        3 -> {
                            binding.bottomNavigationView.selectedItemId = R.id.mine
                        }
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        //缓存全部fragments
        binding.viewPager.offscreenPageLimit = 4
        // Because currentTabId is still 0, this goes through the full listener path: page 0 is
        // selected, the bar is styled black, the top views are shown and the banner throttle is
        // checked.
        binding.bottomNavigationView.selectedItemId = R.id.nav_video //切换btnBar
    }

    /**
     * Throttles tab-switch banners. For example, with showAdBottomBannerTime 30000 and the last
     * banner at t=100000, a switch at t=120000 gives 20000, which is not above 30000, so it is
     * skipped. A switch at t=140000 shows a banner and moves lastShowBannerTime to 140000.
     */
    private fun loadBottomBannerAd() {
        val time = ConfigStore.configBean.showAdBottomBannerTime
        if (System.currentTimeMillis() - lastShowBannerTime > time) {
            // The timestamp is updated before loading, so an attempt counts toward the interval
            // whether or not a banner appears.
            lastShowBannerTime = System.currentTimeMillis()
            toBidBannerAdHolder?.loadAndShow(gravity = Gravity.BOTTOM){
                gone(binding.flContainer)
            }
        }
    }

    /**
     * Fills the user id and wires the progress view and shortcut clicks. It shows one banner
     * without the throttle and requests the notice, user info and balance, whose results arrive
     * through the observers set up in observe.
     */
    override fun initData() {
        super.initData()
        binding.tvUserId.text = "ID: ${UserInfoStore.userId}"

        mViewModel.getPlatformNotice()

        binding.progressView.setOnVideoLunPanListener(object : VideoCircleProgressView.OnVideoLunPanListener {
            // A full round stops the progress and offers the video dialog. If another prompt
            // already holds isShowingAd, the progress stays stopped until
            // EVENT_VIDEO_CIRCLE_PROGRESS or a dialog restarts it.
            override fun onOnceRoundComplete() {
                binding.progressView.stopProgress()
                //弹出观看激励视频弹窗
                if (!CommonManager.instance.isShowingAd) {
                    showVideoDialog()
                }
            }
            // Both arguments are ignored. Each circle asks the view model for random coins, and
            // randCoinResult later animates the amount on the progress view.
            override fun onOnceCircleComplete(
                isNeedAddGold: Boolean,
                circleNum: Int
            ) {
                mViewModel.randomCoins()
            }
        })

        binding.progressView.setOnClickListener {
            // Tapping only opens the dialog once a full round is done; earlier taps show the
            // progress toast instead.
            if (binding.progressView.isFullOnceRound()) {
                showVideoDialog()
            } else {
                VideoToastUtil.showToast()
            }
        }

        binding.rlAd.setOnClickListener {
            ActivityHelper.startActivity(FuLiActivity::class.java)
        }
        binding.rlAd2.setOnClickListener {
            ActivityHelper.startActivity(InviteActivity::class.java)
        }
        binding.rlAd3.setOnClickListener {
            showFuDaiDialog()
        }
        binding.tvChangeCoin.setNoDoubleClick {
            ActivityHelper.startActivity(ExchangeActivity::class.java)
        }
        binding.tvChangeRed.setNoDoubleClick {
            ActivityHelper.startActivity(TxActivity::class.java)
        }
        toBidBannerAdHolder?.loadAndShow(gravity = Gravity.BOTTOM){
            gone(binding.flContainer)
        }
        mViewModel.getUserInfo()
        mViewModel.getUserBalance()
    }

    /**
     * Sets isShowingAd before showing a dialog that neither back nor an outside touch can close.
     * This guarantees that one of the two actions runs and clears the flag.
     */
    private fun showVideoDialog() {
        CommonManager.instance.isShowingAd = true
        val builder = XPopup.Builder(this)
            .maxWidth(XPopupUtils.getWindowWidth(this))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)

        val dialog = RedVideoDialog(this)
        dialog.setOkAction {
            dialog.dismiss()
            // Both confirm paths clear the flag only after posting the load event, so the tip and
            // the ad load start while the flag is still set.
            val adData = mutableMapOf<String, Any>().toAdMap("1")
            Bus.post(EVENT_LOAD_REWARD_AD_VIDEO, adData)
            CommonManager.instance.isShowingAd = false
        }
        dialog.setCancelAction {
            dialog.dismiss()
            // Cancelling resets the round so the user must fill it again. The progress resumes
            // only if a video is playing, judging by isVideoPause.
            binding.progressView.resetStatus()
            if (!isVideoPause) binding.progressView.startProgress()
            CommonManager.instance.isShowingAd = false
        }
        dialog.title = ""
        builder.asCustom(dialog).show()
    }

    /**
     * Same flow as showVideoDialog but with position "22" and a different title. It also adds
     * inviterId from toHelperPerson, so checkCodeResult must set that field first.
     */
    private fun showHelpDialog() {
        CommonManager.instance.isShowingAd = true
        val builder = XPopup.Builder(this)
            .maxWidth(XPopupUtils.getWindowWidth(this))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)

        val dialog = RedVideoDialog(this)
        dialog.setOkAction {
            dialog.dismiss()
            val adData = mutableMapOf<String, Any>().toAdMap("22")
            adData["inviterId"] = toHelperPerson
            Bus.post(EVENT_LOAD_REWARD_AD_VIDEO, adData)
            CommonManager.instance.isShowingAd = false
        }
        dialog.setCancelAction {
            dialog.dismiss()
            binding.progressView.resetStatus()
            if (!isVideoPause) binding.progressView.startProgress()
            CommonManager.instance.isShowingAd = false
        }
        dialog.title = "好友助力"
        builder.asCustom(dialog).show()
    }

    /**
     * The lucky-bag dialog has three exits, and each clears isShowingAd: the not-enough action
     * requests position "23", the ok action requests "13" and cancel requests nothing.
     */
    private fun showFuDaiDialog() {
        CommonManager.instance.isShowingAd = true
        val dialog = LuckyBagDialog()

        dialog.setNotEnough {
            dialog.dismiss()
            val adData = mutableMapOf<String, Any>().toAdMap("23")
            Bus.post(EVENT_LOAD_REWARD_AD_VIDEO, adData)
            CommonManager.instance.isShowingAd = false
        }

        dialog.setOkAction {
            dialog.dismiss()
            val adData = mutableMapOf<String, Any>().toAdMap("13")
            Bus.post(EVENT_LOAD_REWARD_AD_VIDEO, adData)
            CommonManager.instance.isShowingAd = false
        }

        dialog.setCancelAction {
            dialog.dismiss()
            CommonManager.instance.isShowingAd = false
        }

        dialog.show(supportFragmentManager, "LuckyBagDialog")
    }


    /**
     * Registers every LiveData and Bus observer with this activity as owner, so they stop with its
     * lifecycle. Bus events drive the ad flow, and LiveData carries the server results.
     */
    override fun observe() {
        super.observe()

        mViewModel.apply {
            // Only positions "22", "20" and "13" get a reaction. "22" toasts, "20" toasts and
            // reloads the balance, and "13" only reloads the balance; any other position is
            // ignored.
            reportWithPosResult.observe(this@NewMainActivity) {
                it?.let {
                    if (it.adPosition  == "22") {
                        Toaster.show("助力成功")
                    } else if (it.adPosition  == "20") {
                        Toaster.show("新用户奖励领取成功")
                        //刷新余额
                        mViewModel.getUserBalance()
                    } else if (it.adPosition  == "13") {
                        //刷新余额
                        mViewModel.getUserBalance()
                    }
                }
            }
            // The target id comes from the clipboard short-code check. A code that resolves to the
            // current user's own id is ignored, and any other id opens the help prompt.
            checkCodeResult.observe(this@NewMainActivity) { targetId->
                targetId?.let {
                    Log.e("被助力人", it)
                    if (it != UserInfoStore.userId) {
                        toHelperPerson = it
                        showHelpDialog()
                    }
                }
            }
            // Writes the new balances to the views and to UserInfoStore, then posts
            // EVENT_UPDATE_USER_COIN so other subscribers reread the store. This activity's own
            // observer below then rewrites the same values.
            balanceBean.observe(this@NewMainActivity) {
                binding.tvCoins.text = it.goldBalance
                binding.tvRedNum.text = it.cashBalance
                //保存用户信息
                UserInfoStore.saveUserCoin(it.goldBalance)
                UserInfoStore.saveUserBalance(it.cashBalance)
                UserInfoStore.saveUserLuckyBag(it.storageAmount)
                Bus.post(EVENT_UPDATE_USER_COIN, true)
            }
            Bus.observe<Boolean>(this@NewMainActivity, EVENT_UPDATE_USER_COIN){
                binding.tvCoins.text = UserInfoStore.getUserCoin()
                binding.tvRedNum.text = UserInfoStore.getUserBalance()
            }

            newNotice.observe(this@NewMainActivity) {
                it?.let {
                    // Only an unread notice is shown. Its id travels in the fragment arguments,
                    // and the listener reports that id back through readPlatformNotice.
                    if (!it.readStatus) {
                        val dialog = PlatformNoticeDialog()
                        val bundle = Bundle()
                        bundle.putInt("notice_id", it.id)
                        bundle.putString("notice_content", it.content)
                        dialog.arguments = bundle
                        dialog.setListener(object : PlatformNoticeDialog.INoticeDialogListener {
                            override fun notice(id: Int) {
                                mViewModel.readPlatformNotice(id)
                            }
                        })
                        dialog.show(supportFragmentManager, "PlatformNoticeDialog")
                    }
                }
            }

            // Every emission with isNewUser "1" opens a new-user dialog, so repeated getUserInfo
            // results can open it again.
            userInfoBean.observe(this@NewMainActivity) {
                if (it.isNewUser  == "1") {
                    //弹出领取新用户奖励
                    showNewUserDialog()
                }
            }

            //奖励上报结果返回
            reportResult.observe(this@NewMainActivity) {
                // The result is an amount string. For example, "0.5" parses above zero and opens
                // RewardConfirmDialog after 100 ms, while "0" only toasts. Any exception inside
                // the block is caught, so a failure shows nothing.
                it?.let {
                    try {
                        if (it.coverToDouble() > 0) {
                            Handler().postDelayed({
                                val dialog = RewardConfirmDialog()
                                dialog.setRewardNum(it)
                                dialog.show(supportFragmentManager, "RewardConfirmDialog")
                            }, 100)
                        } else {
                            Toaster.show("操作成功")
                        }
                    } catch (e: Exception) { }
                }
            }

            //奖励上报结果返回
            reportResultNew.observe(this@NewMainActivity) {
                // Only code 1 is handled. A positive data amount opens the confirm dialog after
                // 100 ms. Otherwise the msg "福袋已满" gets its own toast and anything else gets the
                // generic one.
                it?.let {
                    try {
                        if (it.code == 1) {
                            if (it.data.coverToDouble() > 0) {
                                Handler().postDelayed({
                                    val dialog = RewardConfirmDialog()
                                    dialog.setRewardNum(it.data)
                                    dialog.show(supportFragmentManager, "RewardConfirmDialog")
                                }, 100)
                            } else {
                                if (it.msg == "福袋已满") {
                                    Toaster.show("福袋已满，请及时领取")
                                } else {
                                    Toaster.show("操作成功")
                                }
                            }
                        }
                    } catch (e: Exception) { }
                }
            }

            // Every prompt in this activity ends here. The tip dialog is shown first, then the
            // holder receives the same map it was posted with.
            Bus.observe<MutableMap<String, Any>>(this@NewMainActivity, EVENT_LOAD_REWARD_AD_VIDEO){
                it?.let {
                    val tip = LoadRewardVideoTip(it)
                    tip.show(supportFragmentManager, "LoadRewardVideoTip")
                    toBidRewardAdHolder?.loadAndShow(it)
                }
            }

            // Routes each reward result through handlerRewardVideoResult. An exception from the
            // routing is caught and dropped.
            Bus.observe<Map<String, Any>>(this@NewMainActivity, EVENT_REWARD_VIDEO_REPORT){
                it?.let {
                    try {
                        handlerRewardVideoResult(it)
                    } catch (e: Exception) {
                    }
                }
            }

            Bus.observe<Int>(this@NewMainActivity, EVENT_NOTIFY_REQ_USER_ACCOUNT){
                // Only 0 triggers a balance refresh; the 5 posted on the mine tab does nothing
                // here.
                if (it == 0) mViewModel.getUserBalance()
            }

            Bus.observe<Map<String, Any>>(this@NewMainActivity, EVENT_REPORT_NO_REWARD_AD){
                it?.let { mViewModel.reportNotRewardAd(it) }
            }

            randCoinResult.observe(this@NewMainActivity) {
                binding.progressView.addTextAnimation(it)
            }

            // 1 starts the progress and 2 stops it, and both update isVideoPause. 3 resumes only
            // when the round is not yet full, so a finished round waits for its dialog. Other
            // values are ignored.
            Bus.observe<Int>(this@NewMainActivity, EVENT_VIDEO_CIRCLE_PROGRESS){
                it?.let {
                    if (it == 1) {
                        //启动跑步
                        binding.progressView.startProgress()
                        isVideoPause = false
                    } else if (it == 2) {
                        //停止当前动画
                        binding.progressView.stopProgress()
                        isVideoPause = true
                    } else if (it == 3) {
                        //重置开启动画
                        if (!binding.progressView.isFullOnceRound()) {
                            binding.progressView.startProgress()
                            isVideoPause = false
                        }
                    }
                }
            }


            // 3 shows an interstitial with an empty map. Every other value opens the timed prompt
            // with that value as its type.
            Bus.observe<Int>(this@NewMainActivity, EVENT_TIME_RED_SHOW_DIALOG){
                if (it == 3) {
                    //弹出插屏广告
                    toBidInterstitialAdHolder?.loadAndShow(HashMap())
                } else {
                    showVideoCountAndTimeRedDialog(it)
                }
            }
        }
    }

    /**
     * Does nothing while another prompt holds isShowingAd. Type 2 requests position "11" and any
     * other type requests "12", so type 1 gives "12". Unlike the other confirm actions, this one
     * clears the flag before posting.
     */
    fun showVideoCountAndTimeRedDialog(type: Int) {
        if (!CommonManager.instance.isShowingAd) {
            CommonManager.instance.isShowingAd = true

            val builder = XPopup.Builder(this)
                .maxWidth(XPopupUtils.getWindowWidth(this))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
            val dialog = RedVideoDialog(this)
            dialog.setOkAction {
                dialog.dismiss()
                CommonManager.instance.isShowingAd = false
                val adData: MutableMap<String, Any> = if (type == 2) {
                    mutableMapOf<String, Any>().toAdMap("11")
                } else {
                    mutableMapOf<String, Any>().toAdMap("12")
                }
                Bus.post(EVENT_LOAD_REWARD_AD_VIDEO, adData)
            }
            dialog.setCancelAction {
                dialog.dismiss()
                CommonManager.instance.isShowingAd = false
            }
            builder.asCustom(dialog).show()
        }
    }

    /**
     * Reuses a fragment of exactly this class if the fragment manager already holds one, for
     * example after the activity is recreated. Otherwise it builds a new one, and a class not
     * listed throws IllegalArgumentException.
     */
    private fun createFragment(clazz: Class<out Fragment?>): Fragment {
        val fragments = supportFragmentManager.fragments
        var fragment = fragments
            .find { f: Fragment? -> f!!.javaClass == clazz }
        if (fragment == null) {
            when {
                clazz == PlayetSlideFragment::class.java -> {
                    fragment = PlayetSlideFragment.newInstance()
                }
                clazz == MyDramaHomeFragment::class.java -> {
                    fragment = MyDramaHomeFragment()
                }
                clazz == RedGroupFragment::class.java -> {
                    fragment = RedGroupFragment()
                }
                clazz == RedPacketFragment::class.java -> {
                    fragment = RedPacketFragment.newInstance()
                }
                clazz == FuLiFragment::class.java -> {
                    fragment = FuLiFragment()
                }
                clazz == MainMineFragment::class.java -> {
                    fragment = MainMineFragment()
                }
                else -> throw IllegalArgumentException("argument " + clazz.simpleName + " is illegal")
            }
        }
        return fragment
    }

    /**
     * Exit needs two presses within 2000 ms. A press at t=10000 toasts and records the time; a
     * press at 11500 gives a gap of 1500 and exits. A press at 12500 instead toasts again and
     * records the new time.
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - previousTimeMillis < 2000) {
            super.onBackPressed()
        } else {
            showToast(R.string.press_again_to_exit)
            previousTimeMillis = currentTimeMillis
        }
    }

    /**
     * The countdown runs only between resume and pause. Each resume also schedules one clipboard
     * check.
     */
    override fun onResume() {
        super.onResume()
        GlobalRedTimeUtil.getInstance().startTimeDown()
        checkClipBoard()
    }

    private fun checkClipBoard() {
        // Clipboard reading is delayed by 500 ms after resume. Each resume posts another check;
        // destroy removes a pending one.
        handler.postDelayed(getClipboardDataRunnable, 500)
    }

    /**
     * Reads only the first clip item's text and extracts the short code. A missing clip, item or
     * text, or an empty code, ends without a request. A found code is sent with the current user
     * id, and the answer returns through checkCodeResult.
     */
    private val getClipboardDataRunnable = Runnable {
        if (clipboardManager.hasPrimaryClip() ) {
            val clipData = clipboardManager.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val item = clipData.getItemAt(0)
                item?.let {
                    val text = item.text
                    text?.let {
                        val code = filterShortCode(it.toString())
                        if (code.isEmpty()) return@Runnable
                        mViewModel.checkShortCode(mapOf("inviteCode" to code, "helpUserId" to UserInfoStore.userId))
                    }
                }
            }
        }
    }

    /**
     * Uses the first, non-greedy match. For example, "a#X7K2#b#Q#" gives "X7K2", text with fewer
     * than two # gives "", and "##" also gives "", which the caller treats as no code.
     */
    private fun filterShortCode(source: String): String {
        // 取出两个#之间的短码
        val result = Regex("#(.*?)#").find(source) ?: return ""
        return result.groupValues[1]
    }

    override fun onPause() {
        super.onPause()
        GlobalRedTimeUtil.getInstance().stopTimeDown()
    }
    /**
     * Releases the three ad holders and drops a clipboard check still queued from the last resume,
     * before the base class finishes destroying the activity.
     */
    override fun onDestroy() {
        toBidInterstitialAdHolder?.destroyAd()
        toBidRewardAdHolder?.destroyAd()
        toBidBannerAdHolder?.destroyBanner()
        handler.removeCallbacks(getClipboardDataRunnable)
        GlobalRedTimeUtil.getInstance().stopTimeDown()
        super.onDestroy()
    }


    //处理激励视频结果回调
    private fun handlerRewardVideoResult(data: Map<String, Any>) {
        // Routes on the string form of adSourceType, so a missing key becomes "null" and falls to
        // the else branch. "1" resets and restarts the progress even when paused, then reports.
        // The listed sources are ignored. "20", "13" and "22" go to reportWithPos, whose result
        // reaches the reportWithPosResult observer, and everything else goes to reportAdVideoNew.
        when (data["adSourceType"].toString()) {
            "1" -> {
                AppLogger.e("转圈 $isVideoPause ")
                binding.progressView.resetStatus()
                binding.progressView.startProgress()
                mViewModel.reportAdVideoNew(data)
            }
            "9", "15", "18", "8", "14", "10", "4", "24", "2", "7", "16", "25", "16", "19" -> {
                //不予回调处理
            }
            "20", "13", "22" -> {
                mViewModel.reportWithPos(data)
            }
            else  -> {
                mViewModel.reportAdVideoNew(data)
            }
        }
    }

    /**
     * Same non-dismissable pattern as the other prompts. Confirming requests position "20", for
     * which the reportWithPosResult observer has a toast-and-refresh branch.
     */
    private fun showNewUserDialog() {
        CommonManager.instance.isShowingAd = true
        val builder = XPopup.Builder(this)
            .maxWidth(XPopupUtils.getWindowWidth(this))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)

        val dialog = RedNewUserRewardDialog(this)
        dialog.setOkAction {
            dialog.dismiss()

            // 领取新用户奖励
            val data = mutableMapOf<String, Any>().toAdMap("20")
            Bus.post(EVENT_LOAD_REWARD_AD_VIDEO, data)
            CommonManager.instance.isShowingAd = false
        }
        dialog.setCancelAction {
            dialog.dismiss()
            CommonManager.instance.isShowingAd = false
        }
        dialog.title = ""
        builder.asCustom(dialog).show()
    }
}
