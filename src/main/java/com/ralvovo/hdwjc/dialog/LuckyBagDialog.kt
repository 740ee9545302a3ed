/*
 * Shows a lucky-bag popup that the back key cannot close. It displays the user's stored amount,
 * counts down before its close button appears, and fills a container with a native express ad.
 * onActivityCreated binds the views, loads the ad, starts the main-thread Handler countdown and
 * asks MainViewModel for the balance; the balance LiveData later writes the title. The caller
 * supplies okAction, notEnough and cancelAction. An OK click picks notEnough or okAction by
 * comparing the shown amount with the configured threshold, then dismisses.
 */
package com.ralvovo.hdwjc.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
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
import androidx.lifecycle.ViewModelProvider
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidNativeAdHolder
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_REPORT_NO_REWARD_AD
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.ext.coverToInt
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.toReportAdMap
import com.ralvovo.hdwjc.ui.activity.main.MainViewModel
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

class LuckyBagDialog : AbsDialogFragment(), View.OnClickListener {
    private lateinit var tvTime: TextView
    private lateinit var cancleBtn: ImageView
    private lateinit var okBtn: ImageView
    private lateinit var titleText: TextView
    private lateinit var bannerContains: FrameLayout
    /**
     * Obtained with ViewModelProvider(this), so the instance is scoped to this dialog fragment,
     * not to the hosting activity.
     */
    private lateinit var vm: MainViewModel

    var cancelAction: (() -> Unit)? = null
    var okAction: (() -> Unit)? = null
    var notEnough: (() -> Unit)? = null
    /**
     * The JvmName renames avoid a JVM signature clash with the property's generated setter of the
     * same name, so Java callers use cancelActionOf, okActionOf and notEnoughOf.
     */
    @JvmName("cancelActionOf") fun setCancelAction(action: () -> Unit) { cancelAction = action }
    @JvmName("okActionOf") fun setOkAction(action: () -> Unit) { okAction = action }
    @JvmName("notEnoughOf") fun setNotEnough(action: () -> Unit) { notEnough = action }

    /**
     * Each message carries the remaining milliseconds as a Long in obj, and the handler re-posts
     * itself once per second. It is bound to the main looper, so the view updates run on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val millisLeft = msg.obj as Long
            // A starting value of 1 ms or less reveals the close button at once, without showing
            // any digit.
            if (millisLeft <= 1) {
                tvTime.visibility = View.INVISIBLE
                cancleBtn.visibility = View.VISIBLE
                return
            }
            // Worked trace for a 5000 ms start: the first pass shows 4, then 3, 2 and 1 at
            // one-second steps. The pass that receives 1000 computes 0 and reveals the close
            // button. A 1500 ms start gives secondLeft 0, so it closes out on the first pass.
            var left = millisLeft - 1_000
            val secondLeft = left / 1000
            if (secondLeft <= 0) {
                tvTime.visibility = View.INVISIBLE
                cancleBtn.visibility = View.VISIBLE
                return
            }
            tvTime.text = secondLeft.toInt().toString()
            Log.e("RedBagSeeVideoDialog-secondLeft", "倒计时：${secondLeft.toInt()}")
            // obtainMessage reuses a pooled Message bound to this handler, and obj is the
            // already-decremented value for the next tick.
            with(obtainMessage()) {
                obj = left
                sendMessageDelayed(this, 1000)
            }
        }
    }

    /**
     * The dialog window is screen-wide, sized to its content and centred.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vm = ViewModelProvider(this).get(MainViewModel::class.java)

        // Returning true for KEYCODE_BACK consumes the back press so the dialog stays open, while
        // every other key is passed on.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            // 如果keyCode等于KeyEvent.KEYCODE_BACK，则表示点击了返回键
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // These lateinit views must be bound before showNativeAd, startTime and the balance
        // observer run, because those paths write to them.
        bannerContains = findViewById(R.id.frame_container)
        tvTime = findViewById(R.id.tv_time)
        titleText = findViewById(R.id.titleText)
        cancleBtn = findViewById<ImageView>(R.id.cancleBtn).apply {
            setOnClickListener(this@LuckyBagDialog)
        }
        okBtn = findViewById<ImageView>(R.id.okBtn).apply {
            setOnClickListener(this@LuckyBagDialog)
        }

        // The same configured threshold and argument are used in onClick, so the hint and the OK
        // check agree.
        findViewById<TextView>(R.id.tv_hint).text =
            "满" + ConfigStore.configBean.luckyBagGoldCeling.coverToInt(5000) + "可提取到金币余额"

        showNativeAd()

        startTime()

        getAdData()

        // The title holds whatever the layout provides until the first balance value arrives, and
        // the OK comparison reads this title text.
        vm.balanceBean.observe(this@LuckyBagDialog, {
            titleText.text = it.storageAmount
        })
    }

    //填充式广告
    private fun showNativeAd() {
        val mToBidNativeAdHolder: ToBidNativeAdHolder =
            ToBidNativeAdHolder.getInstance()
        // Requests an ad 60 dp narrower than the screen width. Only the first returned entry is
        // used, and only when it is an express ad.
        mToBidNativeAdHolder.loadNativeAd(App.getInstance().screenWidth().px2dp() - 60, { data ->
            data?.apply {
                get(0).apply {
                    if (isExpressAd) {
                        setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
                            override fun onADExposed(p0: AdInfo?) {}
                            override fun onADClicked(p0: AdInfo?) {}
                            override fun onADError(p0: AdInfo?, p1: WindMillError?) {}
                            override fun onADRenderSuccess(
                                p0: AdInfo?,
                                p1: View?,
                                p2: Float,
                                p3: Float
                            ) {
                                // On a successful render, posts a report event with slot "29", the
                                // load id and the eCPM taken from the AdInfo.
                                p0?.apply {
                                    Bus.post(
                                        EVENT_REPORT_NO_REWARD_AD, mutableMapOf<String, Any?>()
                                            .toReportAdMap("29", loadId, geteCPM()))
                                }
                            }
                        })

                        bannerContains.background =
                            ContextCompat.getDrawable(mContext, R.drawable.shape_white_10)
                        bannerContains.removeAllViews()
                        //执行后才能获取到视图
                        render()

                        // A View can have only one parent; addView throws if the ad view is still
                        // attached elsewhere, so it is detached from any previous parent first.
                        expressAdView?.let {
                            if (it.parent != null) {
                                (it.parent as ViewGroup).removeAllViews()
                            }
                            bannerContains.let { frameLayout ->
                                frameLayout.removeAllViews()
                                frameLayout.addView(it)
                            }
                        }
                    }
                }
            }
        })

    }

    private fun getAdData() {
        vm.getUserBalance()
    }

    private fun startTime() {
        // Seeds the countdown with the shared value from CommonManager, which must be a Long
        // because handleMessage casts obj to Long.
        handler.sendMessage(Message().apply {
            obj = CommonManager.getInstance().redBagCountDownTime
        })
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_red_video_open_layout
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.okBtn -> {
                // The title text and the threshold both pass through coverToInt; an amount below
                // the threshold runs notEnough, otherwise okAction, and either path then
                // dismisses.
                if (titleText.text.toString().coverToInt() < ConfigStore.configBean.luckyBagGoldCeling.coverToInt(5000)) {
                    notEnough?.invoke()
                } else {
                    okAction?.invoke()
                }
                dismiss()
            }
            else -> {
                // Only cancleBtn and okBtn use this listener, so this branch is the close button.
                // It runs cancelAction but does not call dismiss here.
                cancelAction?.invoke()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Drops every pending countdown message so the handler stops updating the views after the
        // dialog is dismissed.
        handler.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)
    }

}
