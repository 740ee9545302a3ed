/*
 * Runs a seconds countdown in a centered popup using a main-looper Handler that reposts itself
 * each second, with the remaining milliseconds in msg.obj. onCreate binds the views and then sends
 * the first tick. When time runs out, timeDoneAction runs and the popup dismisses. The confirm
 * button cancels pending ticks and dismisses, while the back layout only invokes cancelAction.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ch.xpopup.core.CenterPopupView
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R

class RedBagRainCountDownDialog(context: Context) : CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_rain_count_down_layout
    }

    private lateinit var tvTime: TextView
    private lateinit var cancleBtn: RelativeLayout
    private lateinit var okBtn: ImageView
    /**
     * Assigned in init. Ticks start from onCreate only after the views are bound, since
     * handleMessage writes to those views.
     */
    private val handler: Handler


    var cancelAction: (() -> (Unit))? = null
    var timeDoneAction: (() -> (Unit))? = null
    @JvmName("cancelActionOf") fun setCancelAction(action: () -> (Unit)) { cancelAction = action }
    @JvmName("timeDoneActionOf") fun setTimeDoneAction(action: () -> (Unit)) { timeDoneAction = action }
    var title = ""

    override fun onCreate() {
        super.onCreate()
        tvTime = findViewById(R.id.tv_time)
        cancleBtn = findViewById(R.id.rl_back)
        cancleBtn.setOnClickListener(this)
        okBtn = findViewById(R.id.okBtn)
        okBtn.setOnClickListener(this)

        startTime()
        getAdData()
    }

    private fun startTime() {
        val message = Message()
        // redBagCountDownTime must be a Long, because handleMessage casts msg.obj to Long. This
        // first tick is sent without delay.
        message.obj = CommonManager.getInstance().redBagCountDownTime
        handler.sendMessage(message)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.okBtn) {
            // okBtn stops the countdown and dismisses.
            handler.removeCallbacksAndMessages(null)
            dismiss()
        } else if (v?.id == R.id.rl_back) {
            // Only the callback runs here; this branch does not dismiss the popup.
            cancelAction?.invoke()
        }
    }

    private fun getAdData() {
    }

    init {
        // Ticks once a second; msg.obj carries the remaining milliseconds
        handler =
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val obj = msg.obj as Long
                    // A value of 1 or less hides the countdown and shows the back layout without
                    // scheduling another tick.
                    if (obj <= 1) {
                        tvTime.visibility = View.GONE
                        cancleBtn.visibility = View.VISIBLE
                        return
                    }
                    var millisUntilFinished = obj - 1000
                    val secondLeft = millisUntilFinished / 1000
                    // For example, obj 3000 gives 2000 ms, so 2 is shown and 2000 is reposted. The
                    // next tick gives 1000 ms and secondLeft 0, so timeDoneAction runs and the
                    // popup closes.
                    if (secondLeft <= 0) {
                        timeDoneAction?.invoke()
                        dismiss()
                        return
                    }
                    val showTime = secondLeft.toInt()
                    tvTime.text = showTime.toString()

                    Log.e("RedVideoDialog-secondLeft", "倒计时：$showTime")
                    val message = this.obtainMessage()
                    message.obj = millisUntilFinished
                    this.sendMessageDelayed(message, 1000)
                }
            }
    }
}
