package com.ralvovo.hdwjc.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidBannerAdHolder
import com.ralvovo.hdwjc.ext.loadRoundImage

/**
 * Shows a cancelable, centred dialog that loads a rounded image into iv_qr and puts a banner ad
 * into fl_banner. The ad holder is created once the view is ready and destroyed together with the
 * view.
 */
class CustomerDialog : AbsDialogFragment() {

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_customer
    }

    override fun setWindowAttributes(window: Window?) {
        window?.apply {
            attributes.let {
                it.width = SizeUtils.dp2px(280f)
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
                attributes = it
            }
        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    private var bannerAdHolder: ToBidBannerAdHolder? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val imageView = findViewById<ImageView>(R.id.iv_qr)
        val bannerContainer = findViewById<FrameLayout>(R.id.fl_banner)
        imageView.loadRoundImage(
            "https://img.zcool.cn/community/0182045c7f6366a801217ce6d2237e.jpg@3000w_1l_2o_100sh.jpg",
            8
        )
        // The banner is created only when an activity is attached, and it is loaded at 280dp, the
        // same width given to the window above.
        activity?.let {
            bannerAdHolder = ToBidBannerAdHolder(it, bannerContainer)
            bannerAdHolder?.loadAndShow(SizeUtils.dp2px(280f))
        }
    }

    override fun onDestroyView() {
        // Destroys the banner before the view is torn down, so the ad does not outlive its
        // container; bannerAdHolder stays null if no activity was attached.
        bannerAdHolder?.destroyBanner()
        super.onDestroyView()
    }
}
