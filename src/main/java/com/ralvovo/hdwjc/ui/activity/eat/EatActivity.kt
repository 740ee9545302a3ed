/*
 * Shows a day's four timed meal-reward slots and lets the user claim the open one by watching a
 * reward video. initData asks EatViewModel.getEat for the slot data, and observe() receives it on
 * eatResult. There it fills in the four amounts and picks one slot to display, storing its times
 * and claim status in startTime, endTime, foodPosition and statusNow. Tapping imgGet reads those
 * fields, checks the time window again and opens RedVideoDialog, which posts a video-load request
 * on LiveEventBus. A report for source "7" that comes back on EVENT_REWARD_VIDEO_REPORT goes to
 * reportAdVideo, and its reportResult shows the gold granted and fetches the slots again so the
 * claim status updates.
 */
package com.ralvovo.hdwjc.ui.activity.eat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ch.xpopup.XPopup
import com.ch.xpopup.util.XPopupUtils
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.bus.EVENT_LOAD_REWARD_AD_VIDEO
import com.ralvovo.hdwjc.core.bus.EVENT_REWARD_VIDEO_REPORT
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivityEatBinding
import com.ralvovo.hdwjc.dialog.LoadRewardVideoTip
import com.ralvovo.hdwjc.dialog.RewardConfirmDialog
import com.ralvovo.hdwjc.ext.coverToDouble
import com.ralvovo.hdwjc.ext.toAdMap
import com.ralvovo.hdwjc.ui.activity.sleep.SleepActivity
import com.ralvovo.hdwjc.ui.dialog.RedVideoDialog
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.LocalTime

class EatActivity : BaseVmActivity<EatViewModel>() {

    /**
     * Inflated on first access; getContentView hands its root to the base activity, and every view
     * lookup goes through this same instance.
     */
    private val binding by lazy { ActivityEatBinding.inflate(layoutInflater) }

    /**
     * Index in splitList of the slot shown on screen. It is -1 until the first eatResult arrives,
     * and observe() resets it to -1 on each emission so the fallback block can tell that no window
     * is open.
     */
    var foodPosition = -1

    /**
     * Hour:minute strings copied from the selected slot. They stay empty until eatResult has been
     * handled, and the imgGet handler does nothing while either one is empty.
     */
    var startTime = ""
    var endTime = ""

    /**
     * isReceive of the selected slot. The claim dialog opens only when it is 0, and observe()
     * greys the button only when it is 1. Any other value, including the initial -1, takes the
     * toast branch when tapped.
     */
    var statusNow = -1

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initView() {
        UIStatusBarHelper.setViewForStatusBarMargin(binding.rlBack)
        binding.rlBack.setOnClickListener {
            this.finish()
        }
    }

    override fun initData() {
        super.initData()
        // The response arrives asynchronously on eatResult, so the slot fields stay at their
        // defaults until observe()'s handler has run.
        mViewModel.getEat(UserInfoStore.userId)
        binding.imgToSleep.setOnClickListener {
            ActivityHelper.startActivity(SleepActivity::class.java)
            finish()
        }
        binding.imgGet.setOnClickListener {
            // Guards taps made before the first eatResult has filled the slot fields.
            if (startTime != "" && endTime != "") {
                // The window is checked again at tap time because observe() may have picked an
                // upcoming slot, or the screen may have stayed open past the slot's end. The data
                // is only refreshed when getEat runs again.
                if (checkCanGetEat(startTime, endTime)) {
                    // A slot that is open but already claimed (isReceive 1) gets a toast instead
                    // of the dialog.
                    if (statusNow == 0) {
                        showEatDialog()
                    } else {
                        Toaster.show("已经领取过啦~")
                    }

                } else {
                    Toaster.show("不在时间段内,请稍后领取~")
                }
            }
        }
    }

    /**
     * Opens the video prompt for the current slot and sets CommonManager's showing-ad flag for as
     * long as the prompt is open.
     */
    private fun showEatDialog() {
        CommonManager.getInstance().setShowingAd(true)
        // Back press and outside touches are turned off, so in this code the dialog closes only
        // through the two actions below, and each of them clears the showing-ad flag.
        XPopup.Builder(this@EatActivity)
            .maxWidth(XPopupUtils.getWindowWidth(this))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(RedVideoDialog(this).apply {
                setOkAction {
                    dismiss()
                    // The "7" passed here is the value the EVENT_REWARD_VIDEO_REPORT observer
                    // compares adSourceType against. The same map is handed to the tip dialog and
                    // posted on the bus.
                    val mapData = mutableMapOf<String, Any>().toAdMap("7")
                    LoadRewardVideoTip(mapData).show(supportFragmentManager, "LoadRewardVideoTip")
                    // This activity does not play the video itself; the request is posted for a
                    // subscriber of EVENT_LOAD_REWARD_AD_VIDEO, and the outcome comes back as an
                    // EVENT_REWARD_VIDEO_REPORT map.
                    LiveEventBus.get(EVENT_LOAD_REWARD_AD_VIDEO, Map::class.java).post(mapData)
                    // The flag is cleared right after the request is posted, not when the video
                    // ends.
                    CommonManager.getInstance().setShowingAd(false)
                }
                setCancelAction {
                    dismiss()
                    CommonManager.getInstance().setShowingAd(false)
                }
                setTitle("吃饭奖励")
            })
            .show()
    }

    /**
     * Returns true only when the current time is strictly after start and strictly before end. For
     * "11:00" and "13:00", 12:30 gives true, while 11:00:00.000 exactly or 13:00 gives false. A
     * window whose end is earlier than its start, such as "22:00" to "02:00", never matches.
     */
    private fun checkCanGetEat(start: String, end: String): Boolean {
        val now = LocalTime.now()
        // Each string must be "hour:minute" with a 0–23 hour and 0–59 minute. A missing colon
        // throws IndexOutOfBoundsException, non-digits throw NumberFormatException, and
        // out-of-range values make LocalTime.of throw DateTimeException.
        val slotStart = LocalTime.of(start.split(":")[0].toInt(), start.split(":")[1].toInt())
        if (now.isAfter(slotStart)) {
            val slotEnd = LocalTime.of(end.split(":")[0].toInt(), end.split(":")[1].toInt())
            if (now.isBefore(slotEnd)) {
                return true
            }
        }
        return false
    }

    override fun observe() {
        super.observe()
        // Runs for each slot-list emission, including the refresh that reportResult triggers after
        // a claim, so every display field is rewritten each time.
        mViewModel.eatResult.observe(this, {
            it?.let {
                binding.tvFinishDay.text = "已按时吃饭：${it.havingDay}天"
                // splitList must hold at least four entries; these four lines and the fallback
                // below index 0 to 3 directly.
                binding.tvGold1.text = it.splitList[0].rewardAmount.toString()
                binding.tvGold2.text = it.splitList[1].rewardAmount.toString()
                binding.tvGold3.text = it.splitList[2].rewardAmount.toString()
                binding.tvGold4.text = it.splitList[3].rewardAmount.toString()

                val now = LocalTime.now()
                // This reset is needed so that a slot picked in an earlier emission does not hide
                // the fact that no window is open now.
                foodPosition = -1
                // Picks the first slot whose window contains the current time. The when below
                // paints cells only for indexes 0 to 3.
                for (i in it.splitList.indices) {
                    if (checkCanGetEat(it.splitList[i].startTime, it.splitList[i].endTime)) {
                        startTime = it.splitList[i].startTime
                        endTime = it.splitList[i].endTime
                        foodPosition = i
                        statusNow = it.splitList[i].isReceive
                        // Grey button for a claimed slot (isReceive 1), red otherwise. The tap
                        // handler applies the same rule through statusNow.
                        if (statusNow == 1) {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_grey_corner_20
                                )
                        } else {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_red_corner_20
                                )
                        }
                        // The selected slot's cell gets img_eat_pic_not_ok and the other three get
                        // img_eat_pic_ok. The fallback blocks below repeat this pattern for the
                        // slot they choose.
                        when (i) {
                            0 -> {
                                binding.rl1.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_not_ok)
                                binding.rl2.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl3.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl4.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                            }
                            1 -> {
                                binding.rl1.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl2.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_not_ok)
                                binding.rl3.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl4.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                            }
                            2 -> {
                                binding.rl1.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl2.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl3.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_not_ok)
                                binding.rl4.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                            }
                            3 -> {
                                binding.rl1.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl2.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl3.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                                binding.rl4.background =
                                    ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_not_ok)
                            }
                        }
                        binding.tvStartEnd.text =
                            "补贴时间：\n ${startTime} ~ ${endTime}"
                        // First match wins, so if windows overlap, the lower index is shown.
                        break
                    }
                }
                // Only reached when the loop matched nothing in this list.
                if (foodPosition == -1) {
                    // No slot is open right now: show the next upcoming slot, or the last one
                    val firstStart = LocalTime.of(
                        it.splitList[0].startTime.split(":")[0].toInt(),
                        it.splitList[0].startTime.split(":")[1].toInt()
                    )
                    // Fallback steps through the slots in order and shows the first one that has
                    // not started yet. With slots starting at 07:00, 11:00, 17:00 and 21:00, at
                    // 10:00 the check fails here and passes at 230, so slot 1 is shown. A tap then
                    // hits the out-of-window toast because checkCanGetEat is false.
                    if (now.isBefore(firstStart)) {
                        startTime = it.splitList[0].startTime
                        endTime = it.splitList[0].endTime
                        foodPosition = 0
                        statusNow = it.splitList[0].isReceive
                        if (statusNow == 1) {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_grey_corner_20
                                )
                        } else {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_red_corner_20
                                )
                        }
                        binding.rl1.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_not_ok)
                        binding.rl2.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl3.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl4.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.tvStartEnd.text =
                            "补贴时间：\n ${startTime} ~ ${endTime}"
                        return@let
                    }
                    // Reached when now is at or after the first start. At exactly a slot's start
                    // instant, neither the loop (isAfter is strict) nor this isBefore matches that
                    // slot, so the next slot is shown.
                    val secondStart = LocalTime.of(
                        it.splitList[1].startTime.split(":")[0].toInt(),
                        it.splitList[1].startTime.split(":")[1].toInt()
                    )
                    if (now.isBefore(secondStart)) {
                        startTime = it.splitList[1].startTime
                        endTime = it.splitList[1].endTime
                        foodPosition = 1
                        statusNow = it.splitList[1].isReceive
                        if (statusNow == 1) {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_grey_corner_20
                                )
                        } else {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_red_corner_20
                                )
                        }
                        binding.rl1.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl2.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_not_ok)
                        binding.rl3.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl4.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.tvStartEnd.text =
                            "补贴时间：\n ${startTime} ~ ${endTime}"
                        return@let
                    }
                    val thirdStart = LocalTime.of(
                        it.splitList[2].startTime.split(":")[0].toInt(),
                        it.splitList[2].startTime.split(":")[1].toInt()
                    )
                    if (now.isBefore(thirdStart)) {
                        startTime = it.splitList[2].startTime
                        endTime = it.splitList[2].endTime
                        foodPosition = 2
                        statusNow = it.splitList[2].isReceive
                        if (statusNow == 1) {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_grey_corner_20
                                )
                        } else {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_red_corner_20
                                )
                        }
                        binding.rl1.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl2.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl3.setBackgroundResource(R.mipmap.img_eat_pic_not_ok)
                        binding.rl4.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.tvStartEnd.text =
                            "补贴时间：\n ${startTime} ~ ${endTime}"
                        return@let
                    }
                    val fourthStart = LocalTime.of(
                        it.splitList[3].startTime.split(":")[0].toInt(),
                        it.splitList[3].startTime.split(":")[1].toInt()
                    )
                    // Same pattern for the last slot. Here statusNow is read after the cells are
                    // painted, which gives the same result as the earlier blocks.
                    if (now.isBefore(fourthStart)) {
                        startTime = it.splitList[3].startTime
                        endTime = it.splitList[3].endTime
                        foodPosition = 3
                        binding.rl1.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl2.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl3.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                        binding.rl4.background =
                            ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_not_ok)
                        statusNow = it.splitList[3].isReceive
                        if (statusNow == 1) {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_grey_corner_20
                                )
                        } else {
                            binding.imgGet.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.shape_red_corner_20
                                )
                        }
                        binding.tvStartEnd.text =
                            "补贴时间：\n ${startTime} ~ ${endTime}"
                        return@let
                    }
                    // Now is at or after the fourth start, for example 23:30 with the slots above,
                    // so the last slot is shown whatever time it is.
                    startTime = it.splitList[3].startTime
                    endTime = it.splitList[3].endTime
                    foodPosition = 3
                    binding.rl1.background =
                        ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                    binding.rl2.background =
                        ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                    binding.rl3.background =
                        ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_ok)
                    statusNow = it.splitList[3].isReceive
                    if (statusNow == 1) {
                        binding.imgGet.background =
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.shape_grey_corner_20
                            )
                    } else {
                        binding.imgGet.background =
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.shape_red_corner_20
                            )
                    }
                    binding.rl4.background =
                        ContextCompat.getDrawable(this, R.mipmap.img_eat_pic_not_ok)
                    binding.tvStartEnd.text =
                        "补贴时间：\n ${startTime} ~ ${endTime}"
                }
            }
        })
        // Each ad report result is logged. When goldNum parses above zero, a reward dialog is
        // shown.
        mViewModel.reportResult.observe(this, { it ->
            Log.e("吃饭===", it.toString())
            it?.let { r ->
                r.goldNum?.let { goldNum ->
                    if (goldNum.coverToDouble() > 0) {
                        // Handler() with no argument posts to the current thread's looper. The 100
                        // ms delay comes before the reward dialog is shown.
                        Handler().postDelayed({
                            RewardConfirmDialog().apply {
                                setRewardNum(goldNum)
                                show(this@EatActivity.supportFragmentManager, "RewardConfirmDialog")
                            }
                        }, 100)
                    }
                }
            }
            // Runs whether or not gold was granted, so eatResult re-emits with the updated
            // isReceive and the button colour and statusNow follow it.
            mViewModel.getEat(UserInfoStore.userId)
        })
        // Observed with this activity as lifecycle owner. Only maps whose adSourceType reads "7"
        // are forwarded, so reports carrying other source values are ignored here.
        LiveEventBus.get(EVENT_REWARD_VIDEO_REPORT, Map::class.java).observe(this) {
            it?.let { mMap ->
                try {
                    // A missing key gives the string "null" rather than throwing. A failed cast or
                    // a failure inside the forwarding call is caught and dropped, so that report
                    // is lost with no message.
                    if (mMap["adSourceType"].toString() == "7") {
                        mViewModel.reportAdVideo(mMap as Map<String, Any>)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Supplies the class that BaseVmActivity uses for mViewModel, which this activity calls as
     * EatViewModel.
     */
    override fun viewModelClass(): Class<EatViewModel> {
        return EatViewModel::class.java
    }

    companion object {
        /**
         * Starts the screen with no extras; everything it shows is fetched in initData.
         */
        fun startMe(context: Context) {
            val intent = Intent(context, EatActivity::class.java)
            context.startActivity(intent)
        }
    }
}
