/*
 * Shows a centered reward popup as wide as the window, with a title, OK and cancel buttons, a
 * countdown and a native ad slot. onCreate binds the views, sets the title, starts the countdown
 * and then requests the ad. The countdown is a main-thread Handler that re-posts its remaining
 * time every second and, when the time runs out, hides the number and reveals the cancel button.
 * Taps go through onClick to okAction or cancelAction, which can be set directly or through the
 * two Java-named setters, and onDismiss removes any queued tick.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch.xpopup.core.CenterPopupView
import com.ch.xpopup.util.XPopupUtils
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidNativeAdHolder
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_REPORT_NO_REWARD_AD
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.toReportAdMap
import com.ralvovo.hdwjc.util.CommonKt
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

class RedNewUserRewardDialog(context: Context) : CenterPopupView(context), View.OnClickListener {
    private lateinit var titleText: TextView
    private lateinit var tvTime: TextView
    private lateinit var bannerContains: FrameLayout
    private lateinit var cancleBtn: ImageView
    private lateinit var okBtn: ImageView
    /**
     * Read once in onCreate and passed with a fixed text to CommonKt.parseEmpty, whose result
     * becomes the title, so it must be set before the popup is shown.
     */
    var title: String = ""
    var okAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null
    /**
     * Kotlin already generates setOkAction for the okAction property with the same JVM signature.
     * This function is therefore renamed okActionOf on the JVM to avoid a clash, and from Kotlin
     * both forms assign the same field.
     */
    @JvmName("okActionOf") fun setOkAction(action: () -> Unit) { okAction = action }
    @JvmName("cancelActionOf") fun setCancelAction(action: () -> Unit) { cancelAction = action }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_new_user_layout
    }

    override fun onCreate() {
        super.onCreate()
        tvTime = findViewById(R.id.tv_time)
        titleText = findViewById(R.id.titleText)
        cancleBtn = findViewById(R.id.cancleBtn)
        bannerContains = findViewById(R.id.frame_container)
        cancleBtn.setOnClickListener(this)
        okBtn = findViewById(R.id.okBtn)
        okBtn.setOnClickListener(this)
        titleText.text = CommonKt.parseEmpty(title,"金币奖励")
        // startTime is called unconditionally, so the countdown runs whether or not an ad ever
        // arrives.
        startTime()
        getAdData()
    }

    private fun getAdData() {
        // The ad width is the screen width in dp minus 60. A null list leaves the container
        // untouched, and only list[0] is shown, and only when it is an express ad.
        ToBidNativeAdHolder.getInstance().loadNativeAd(
            px2dp(
                screenWidth(App.getInstance())
            )-60,
        ){list ->
            if (list != null) {
                val data = list[0]
                if (data.isExpressAd) {
                    bannerContains.background = ContextCompat.getDrawable(context,R.drawable.shape_white_10)
                    data.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
                        override fun onADExposed(p0: AdInfo?) {

                        }

                        override fun onADRenderSuccess(
                            p0: AdInfo?,
                            p1: View?,
                            p2: Float,
                            p3: Float
                        ) {
                            // A successful render with non-null AdInfo posts a report event with
                            // code "29", the load id and the eCPM.
                            p0?.let {
                            Bus.post(
                                EVENT_REPORT_NO_REWARD_AD, mutableMapOf<String, Any>().toReportAdMap(
                                "29",p0.loadId,p0.geteCPM())
                                )
                            }
                        }

                        override fun onADError(p0: AdInfo?, p1: WindMillError?) {

                        }

                        override fun onADClicked(p0: AdInfo?) {

                        }

                    })
                    bannerContains.removeAllViews()
                    data.render()
                    val expressAdView: View? = data.expressAdView
                    // A View may have only one parent, so the express view's previous parent is
                    // emptied before addView below attaches it here.
                    if (expressAdView?.parent != null) {
                        (expressAdView.parent as ViewGroup).removeAllViews()
                    }
                    if (expressAdView != null) {
                        bannerContains.removeAllViews()
                        bannerContains.addView(expressAdView)
                    }
                }
            }
        }
    }


    /**
     * Seeds the countdown with redBagCountDownTime in milliseconds. The handler casts it to Long,
     * so it must hold one.
     */
    private fun startTime() {
        val message = Message()
        message.obj = CommonManager.getInstance().redBagCountDownTime
        handler.sendMessage(message)
    }

    override fun onClick(v: View?) {
        // OK runs okAction and then dismisses; cancel runs cancelAction only and does not dismiss
        // here.
        if(v?.id == R.id.okBtn){
            okAction?.invoke()
            dismiss()
        }else{
            cancelAction?.invoke()
        }
    }

    // Ticks once per second; when time runs out the countdown is hidden and the close button shown.
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Subtracts 1000 per tick and shows the whole seconds left before re-posting one second
        // later. With 4000 the text shows 3, 2 and 1, and the 1000 message then hides it and shows
        // cancelBtn.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var time = msg.obj as Long
            if (time <= 1000) {
                // INVISIBLE keeps the countdown's space in the layout, so the surrounding views do
                // not shift when it hides.
                tvTime.visibility = View.INVISIBLE
                cancleBtn.visibility = View.VISIBLE
                return
            }
            time -= 1000
            val secondLeft = time / 1000
            // Only a start time between 1001 and 1999 lands here; for example, 1999 becomes 999,
            // which is 0 whole seconds.
            if (secondLeft <= 0) {
                tvTime.visibility = View.INVISIBLE
                cancleBtn.visibility = View.VISIBLE
                return
            }
            tvTime.text = secondLeft.toInt().toString()
            Log.e("RedVideoDialog-secondLeft", "倒计时：$secondLeft")
            val newMessage = obtainMessage()
            newMessage.obj = time
            sendMessageDelayed(newMessage, 1000)
        }
    }

    override fun onDismiss() {
        // Removes the pending tick so the handler does not keep updating views after the popup has
        // closed.
        handler.removeCallbacksAndMessages(null)
        super.onDismiss()
    }

    /**
     * Makes the popup as wide as the window width XPopupUtils reports, logging that width every
     * time it is queried.
     */
    override fun getPopupWidth(): Int {
        val width = XPopupUtils.getWindowWidth(context)
        Log.e("getPopupWidth", width.toString())
        return width
    }
}
