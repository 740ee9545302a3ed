/*
 * Shows a reward amount in a centered dialog that can't be closed with the back key, loads a
 * native express ad into a frame, and runs a countdown on a main-thread Handler that shows the
 * close button when it ends. Call setRewardNum before the dialog's activity is created, because
 * the amount is written to its view only once, in onActivityCreated. onActivityCreated binds the
 * views and then starts the ad load and the countdown. onDismiss clears the Handler's pending
 * messages so the countdown stops touching the views.
 */
package com.ralvovo.hdwjc.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidNativeAdHolder
import com.ralvovo.hdwjc.core.bus.EVENT_REPORT_NO_REWARD_AD
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.toReportAdMap
import com.jeremyliao.liveeventbus.LiveEventBus
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData
import android.content.DialogInterface

class RewardConfirmDialog : AbsDialogFragment() {

    /**
     * Stays "0" on screen unless setRewardNum runs before onActivityCreated; a later call does not
     * refresh the view.
     */
    private var num = "0"

    private lateinit var bannerContains: FrameLayout
    private lateinit var tvTime: TextView
    private lateinit var cancleBtn: ImageView

    override fun setWindowAttributes(window: Window?) {
        window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning true for KEYCODE_BACK consumes the key, so back never dismisses the dialog;
        // any other key returns false and is passed on.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        bannerContains = findViewById(R.id.frame_container)
        tvTime = findViewById(R.id.tv_time)
        cancleBtn = findViewById(R.id.iv_close)

        findViewById<TextView>(R.id.tv_gold_num).text = num

        cancleBtn.setNoDoubleClick {
            dismiss()
        }

        showNativeAd()
        startTime()
    }

    /**
     * 广告部分
     */
    private fun showNativeAd() {
        ToBidNativeAdHolder.getInstance()
            .loadNativeAd(screenWidth(App.getInstance()).px2dp() - 60) {
                // Only the first ad of a non-empty result is used, and only if it is an express
                // ad; a null or empty result leaves the frame untouched.
                if (it != null && it.isNotEmpty()) {
                    val ad = it[0]
                    if (ad.isExpressAd) {
                        ad.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
                            override fun onADExposed(windMillAd: AdInfo?) {}

                            override fun onADClicked(windMillAd: AdInfo?) {}
                            override fun onADError(windMillAd: AdInfo?, error: WindMillError?) {}
                            // The report fires only on render success and only when AdInfo is
                            // non-null; it posts the map built from loadId and eCPM on the event
                            // bus.
                            override fun onADRenderSuccess(windMillAd: AdInfo?, adView: View?, width: Float, height: Float) {
                                //上报
                                windMillAd?.run {
                                    val params =
                                        LinkedHashMap<String, Any>().toReportAdMap("29", loadId, geteCPM())
                                    LiveEventBus
                                        .get(EVENT_REPORT_NO_REWARD_AD, Map::class.java)
                                        .post(params)
                                }
                            }
                        })

                        bannerContains.background =
                            ContextCompat.getDrawable(mContext, R.drawable.shape_white_10)
                        bannerContains.removeAllViews()
                        ad.render()
                        // An Android view can have only one parent, so any previous parent of the
                        // express view is cleared before it is added here; otherwise addView would
                        // throw IllegalStateException.
                        val adView = ad.expressAdView
                        if (adView != null && adView.parent != null) {
                            (adView.parent as ViewGroup).removeAllViews()
                        }
                        adView?.run {
                            bannerContains.removeAllViews()
                            bannerContains.addView(this)
                        }
                    }
                }
            }
    }

    /**
     * 倒计时，结束后显示关闭按钮
     */
    private fun startTime() {
        // The countdown value goes into message.obj and is cast to Long in handleMessage, so it
        // must be a Long in milliseconds.
        val message = Message()
        message.obj = CommonManager.getInstance().redBagRewardCountDownTime
        handler.sendMessage(message)
    }

    /**
     * Bound to the main looper so the view updates in handleMessage run on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each message subtracts 1000 and re-posts itself one second later. For 5000 the
            // dialog shows 4, 3, 2 and 1 at 0 to 3 s, and the close button appears at 4 s. Any
            // value of 1999 or less shows the close button at once.
            val millisLeft = msg.obj as Long
            if (millisLeft <= 1) {
                tvTime.visibility = View.INVISIBLE
                cancleBtn.visibility = View.VISIBLE
            } else {
                val remaining = millisLeft - 1000
                val second = remaining / 1000
                if (second <= 0) {
                    tvTime.visibility = View.INVISIBLE
                    cancleBtn.visibility = View.VISIBLE
                } else {
                    val time = second.toInt()
                    tvTime.text = time.toString()
                    Log.e("RedBagSeeVideoDialog-secondLeft", "倒计时：$time")
                    val newMsg = obtainMessage()
                    newMsg.obj = remaining
                    sendMessageDelayed(newMsg, 1000)
                }
            }
        }
    }

    fun setRewardNum(num: String) {
        this.num = num
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Passing null removes every pending message, which ends the self-re-posting chain before
        // the views go away.
        handler.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)
    }

    override fun canCancel(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_reward_confirm

    override fun getDialogStyle(): Int = R.style.dialog
}
