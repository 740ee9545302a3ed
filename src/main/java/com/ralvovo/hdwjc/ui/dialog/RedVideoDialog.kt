/*
 * Shows a centered reward popup whose close button stays hidden behind a per-second countdown
 * while a native ad loads into a banner slot. onCreate binds the views, wires the buttons, sets
 * the title, then starts the countdown and the ad request. The countdown runs on a main-looper
 * Handler that re-posts the remaining milliseconds each second, and onDismiss drops any pending
 * message.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.annotation.SuppressLint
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
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.util.CommonKt
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

class RedVideoDialog(context:Context):CenterPopupView(context),View.OnClickListener {
    private lateinit var tvTime:TextView
    private lateinit var titleText:TextView
    private lateinit var cancleBtn:ImageView
    private lateinit var okBtn:ImageView
    private lateinit var bannerContains:FrameLayout
    var title:String=""
    var cancelAction:(()->Unit)?=null
    var okAction:(()->Unit)?=null
    @JvmName("titleOf") fun setTitle(title:String) { this.title = title }
    @JvmName("cancelActionOf") fun setCancelAction(action:()->Unit) { cancelAction = action }
    @JvmName("okActionOf") fun setOkAction(action:()->Unit) { okAction = action }
    override fun onCreate() {
        super.onCreate()
        tvTime = findViewById<TextView>(R.id.tv_time)
        titleText = findViewById<TextView>(R.id.titleText)
        cancleBtn = findViewById<ImageView>(R.id.cancleBtn)
        bannerContains = findViewById<FrameLayout>(R.id.frame_container)
        cancleBtn.setOnClickListener(this)
        okBtn = findViewById<ImageView>(R.id.okBtn)
        okBtn.setNoDoubleClick {
            okAction?.invoke()
            dismiss()
        }
        // title is read only here, so it has to be assigned before the popup is created; later
        // changes are not shown.
        titleText.text = CommonKt.parseEmpty(title,"金币奖励")
        startTime()
        getAdData()
    }

    private fun getAdData() {
        // The requested width is the screen width in dp minus 60, so a 360 dp screen asks for 300.
        // Only the first returned ad is used, and a null or empty result leaves the container
        // untouched.
        ToBidNativeAdHolder.getInstance().loadNativeAd(px2dp(screenWidth(App.getInstance())) - 60){ it ->
            if(it != null && it.isNotEmpty()) {
                val nativeAd = it[0]
                // Non-express ads are ignored; for express ads the container gets the
                // shape_white_10 background before the ad view is placed.
                if(nativeAd.isExpressAd){
                    bannerContains.background = ContextCompat.getDrawable(
                        App.getInstance(),
                        R.drawable.shape_white_10
                    )
                    nativeAd.setInteractionListener(object :
                        WMNativeAdData.NativeAdInteractionListener {
                        override fun onADExposed(adInfo: AdInfo?) {
                        }

                        override fun onADRenderSuccess(
                            adInfo: AdInfo?,
                            view: View?,
                            width: Float,
                            height: Float
                        ) {
                        }

                        override fun onADError(adInfo: AdInfo?, error: WindMillError?) {
                        }

                        override fun onADClicked(adInfo: AdInfo?) {
                        }

                    })
                    bannerContains.removeAllViews()
                    nativeAd.render()
                    val nativeAdView= nativeAd.expressAdView
                    // A View can have only one parent, so if the rendered ad view is still
                    // attached elsewhere that parent is cleared first; adding it otherwise throws.
                    if (nativeAdView?.getParent() != null) {
                        val viewGroup: ViewGroup = nativeAdView.getParent() as ViewGroup
                        viewGroup.removeAllViews()
                    }
                    if (nativeAdView != null) {
                        bannerContains.removeAllViews()
                        bannerContains.addView(nativeAdView)
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_red_video_layout

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // obj must be a Long, otherwise this cast throws.
            var millisLeft = msg.obj as Long
            when {
                // A value of 1 ms or less ends the countdown at once by hiding the timer and
                // revealing the close button.
                millisLeft<=1-> {
                    tvTime.visibility = View.INVISIBLE
                    cancleBtn.visibility = View.VISIBLE
                }
                else->{
                    // Each tick first takes off one second, then shows the whole seconds left:
                    // from 3000 the first tick shows 2, the next shows 1, and the third reaches 0
                    // and reveals the close button two seconds after start.
                    millisLeft-=1000
                    val secondLeft = millisLeft/1000
                    when {
                        secondLeft<=0-> {
                            tvTime.visibility = View.INVISIBLE
                            cancleBtn.visibility = View.VISIBLE
                        }
                        else->{
                            tvTime.text=secondLeft.toInt().toString()
                            Log.e("RedVideoDialog-secondLeft","倒计时："+secondLeft.toInt())
                            val message = obtainMessage()
                            message.obj =millisLeft
                            sendMessageDelayed(message, 1000)
                        }
                    }
                }
            }
        }
    }


    /**
     * 开启时间
     */
    private fun startTime() {
        val message = Message()
        // The first tick is sent without delay, so a number appears as soon as the dialog is
        // created.
        message.obj = CommonManager.getInstance().getRedBagCountDownTime()
        handler.sendMessage(message)
    }

    override fun getPopupWidth(): Int {
        val width = XPopupUtils.getWindowWidth(context)
        Log.e("getPopupWidth",width.toString())
        return width
    }

    override fun onClick(v: View?) {
        when(v?.id){
            else->{
                // Only the close button is routed here; it runs cancelAction, and this handler
                // does not dismiss the dialog itself.
                cancelAction?.invoke()
            }
        }
    }


    override fun onDismiss() {
        // Pending countdown messages are removed so no tick touches the views after the popup is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDismiss()
    }


}
