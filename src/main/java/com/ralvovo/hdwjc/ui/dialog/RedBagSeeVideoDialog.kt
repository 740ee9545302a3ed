/*
 * Shows a centered popup with a title, OK and cancel buttons, a countdown and a native ad slot.
 * onCreate binds the views, fills the title, requests a native ad for the frame container and
 * starts the countdown. The countdown works by posting the configured time to a main-thread
 * Handler, which re-posts itself each second until the time runs out and then swaps the countdown
 * text for the cancel button. Clicks go through onClick to the caller-supplied okAction or
 * cancelAction, and onDismiss clears any pending tick.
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
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidBannerAdHolder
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

class RedBagSeeVideoDialog(context: Context) : CenterPopupView(context), View.OnClickListener {
    private lateinit var titleText: TextView
    private lateinit var bannerContains: FrameLayout
    private lateinit var tvTime: TextView
    private lateinit var cancleBtn: ImageView
    private lateinit var okBtn: ImageView
    /**
     * Runs when OK is tapped, just before the dialog dismisses itself; if it is null, OK only
     * dismisses.
     */
    var okAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null
    private var toBidBannerAdHolder: ToBidBannerAdHolder? = null
    /**
     * Must be set before onCreate runs, because it is read only once there to build the title.
     */
    var titleInner: String = ""
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_video_open_layout
    }

    override fun onCreate() {
        super.onCreate()
        bannerContains = findViewById(R.id.frame_container)
        tvTime = findViewById(R.id.tv_time)
        titleText = findViewById(R.id.titleText)
        cancleBtn = findViewById(R.id.cancleBtn)
        cancleBtn.setOnClickListener(this)
        okBtn = findViewById(R.id.okBtn)
        okBtn.setOnClickListener(this)
        // The title is whatever CommonKt.parseEmpty returns for titleInner and the current
        // fudaiGoldNum as text.
        titleText.text = CommonKt.parseEmpty(titleInner,CommonManager.getInstance().fudaiGoldNum.toString())
        // Requests an ad as wide as the screen in dp minus 60. Only the first item of a non-null
        // list is used, and only if it is an express ad.
        ToBidNativeAdHolder.getInstance().loadNativeAd(
            px2dp(
                screenWidth(App.getInstance())
            )-60
        ) { list ->
            if (list != null) {
                val data = list[0]
                if (data.isExpressAd) {
                    bannerContains.background = ContextCompat.getDrawable(context,R.drawable.shape_white_10)
                    data.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener{
                        override fun onADExposed(p0: AdInfo?) {

                        }

                        override fun onADRenderSuccess(
                            p0: AdInfo?,
                            p1: View?,
                            p2: Float,
                            p3: Float
                        ) {
                            // Each successful render posts a report event carrying the code "29"
                            // with the ad's load id and eCPM; a null AdInfo reports nothing.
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
                    // A View may have only one parent, so if the express view is still attached
                    // elsewhere, that old parent is cleared first; otherwise addView below would
                    // throw.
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

        startTime()
        getAdData()
    }

    private fun getAdData() {

    }

    /**
     * Seeds the countdown with redBagCountDownTime in milliseconds. handleMessage casts it to
     * Long, so it must be one.
     */
    private fun startTime() {
        val message = Message()
        message.obj = CommonManager.getInstance().redBagCountDownTime
        handler.sendMessage(message)
    }

    override fun onClick(v: View?) {
        // OK runs okAction and then dismisses; any other click runs only cancelAction and leaves
        // the dialog open here.
        if(v?.id == R.id.okBtn){
            okAction?.invoke()
            dismiss()
        }else{
            cancelAction?.invoke()
        }
    }

    // Ticks once per second; when time runs out the countdown is hidden and the close button shown.
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Each tick takes 1000 ms off, shows the whole seconds left and re-posts the rest one
        // second later. With 3000 the text shows 2, then 1, and the final 1000 message hides it
        // and shows cancelBtn about two seconds after start.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var time = msg.obj as Long
            // Hit by the last tick, or on the first message if the start time is 1000 or less.
            if (time <= 1000) {
                tvTime.visibility = View.GONE
                cancleBtn.visibility = View.VISIBLE
                return
            }
            time -= 1000
            val secondLeft = time / 1000
            // Only reachable when a start time between 1001 and 1999 is passed in; for example,
            // 1500 becomes 500, which rounds down to 0 seconds.
            if (secondLeft <= 0) {
                tvTime.visibility = View.GONE
                cancleBtn.visibility = View.VISIBLE
                return
            }
            tvTime.text = secondLeft.toInt().toString()
            Log.e("RedBagSeeVideoDialog-secondLeft", "倒计时：$secondLeft")
            val newMessage = obtainMessage()
            newMessage.obj = time
            sendMessageDelayed(newMessage, 1000)
        }
    }

    override fun onDismiss() {
        // Drops the queued tick so the handler stops and no longer touches the views once the
        // popup has closed.
        handler.removeCallbacksAndMessages(null)
        super.onDismiss()
    }
}
