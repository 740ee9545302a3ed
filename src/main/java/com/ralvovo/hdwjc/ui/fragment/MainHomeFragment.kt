/*
 * Home tab built on a lazy-loading base fragment. initView binds the views, pads the header below
 * the status bar, wires the splash and reward buttons to start and stop the RedPacketView, and
 * loads a local image with Glide. When the fragment is first shown, it starts the shared
 * RedGroupTimeUtils timer. That is the same singleton RedGroupFragment restarts after each
 * RedBagEvent. The fragment also subscribes to RedBagEvent on the main thread.
 */
package com.ralvovo.hdwjc.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.addialogutil.RedGroupTimeUtils
import com.ralvovo.hdwjc.entity.RedBagEvent
import com.ralvovo.hdwjc.ui.base.BaseLazyLoadFragment
import com.ralvovo.hdwjc.ui.view.RedPacketView
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHomeFragment : BaseLazyLoadFragment() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var img_girl: ImageView
    private lateinit var redPacketView: RedPacketView
    override fun isHaveEventBus(): Boolean {
        return true
    }

    override fun initView(view: View) {
        super.initView(view)
        UIStatusBarHelper.setStatusBarPadding(view.findViewById(R.id.constraintLayout))
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        img_girl = view.findViewById(R.id.img_girl)
        redPacketView = view.findViewById(R.id.red_packet_view)
        // Watching is started before checkRedPacket runs, so the check happens with watching
        // already on; the reward button below stops it again.
        view.findViewById<Button>(R.id.btn_splash).setOnClickListener {
            redPacketView.startWatching()
            redPacketView.checkRedPacket()
        }
        view.findViewById<Button>(R.id.btn_reword).setOnClickListener {
            redPacketView.stopWatching()
        }
        view.findViewById<Button>(R.id.btn_insert).setOnClickListener {

        }
        view.findViewById<Button>(R.id.btn_banner).setOnClickListener {

        }
        view.findViewById<Button>(R.id.btn_draw).setOnClickListener {

        }
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is cleared
        // when the fragment is destroyed.
        Glide.with(this)
            .load(R.mipmap.image_second_floor)
            .into(img_girl)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The timer starts here rather than in initView, so it runs only once this tab has
        // actually been shown.
        RedGroupTimeUtils.getInstance().startTime()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RedBagEvent) {
        e.timestamp
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_main_home
    }
}
