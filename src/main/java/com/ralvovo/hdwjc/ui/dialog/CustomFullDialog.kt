/*
 * Hosts a RedBagRainView in a full-screen centered popup and hands its tally to the caller. The
 * count callbacks update bagCount, and the finish callback passes that value to action. If no
 * action was set, the finish callback does nothing.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout
import com.ch.xpopup.core.CenterPopupView
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.view.RedBagRainView

//自定义全屏Dialog
class CustomFullDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_fullscreen_popup;
    }
    var bagCount = 0
    var action : ((Int)->(Unit))? = null
    @JvmName("actionOf") fun setAction(action : (Int)->(Unit)) { this.action = action }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        val rlBack = findViewById<RelativeLayout>(R.id.rl_back);

        val mRedRainView = findViewById<RedBagRainView>(R.id.red_bag_rain_view);
        mRedRainView.setRedRainListener(object : RedBagRainView.onRedBagListener {
            override fun onRedBagCount(count: Int) {
                // The stored value is one above the reported count, so a report of 4 leaves 5 for
                // the finish callback.
                bagCount = count + 1
            }

            override fun onRedBagFinish() {
                action?.invoke(bagCount)
            }
        })
    }
}
