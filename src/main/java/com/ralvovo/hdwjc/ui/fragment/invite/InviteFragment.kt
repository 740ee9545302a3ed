/*
 * Fragment that supplies R.layout.fragment_main_home as its layout, pads the constraintLayout view
 * for the status bar, attaches click listeners to five buttons and declares an EventBus subscriber
 * for SimpleResponse.
 */
package com.ralvovo.hdwjc.ui.fragment.invite

import android.view.View
import android.widget.Button

import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.SimpleResponse
import com.ralvovo.hdwjc.ui.base.BaseLazyLoadFragment
import com.ralvovo.hdwjc.util.UIStatusBarHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InviteFragment : BaseLazyLoadFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_home
    }

    override fun isHaveEventBus(): Boolean {
        return true
    }

    /**
     * Calls super first so the base class setup runs before the status bar padding and the button
     * wiring below.
     */
    override fun initView(view: View) {
        super.initView(view)
        val constraintLayout = view.findViewById<View>(R.id.constraintLayout)
        UIStatusBarHelper.setStatusBarPadding(constraintLayout)
        view.findViewById<Button>(R.id.btn_splash).setOnClickListener {

        }
        view.findViewById<Button>(R.id.btn_reword).setOnClickListener {

        }
        view.findViewById<Button>(R.id.btn_insert).setOnClickListener {

        }
        view.findViewById<Button>(R.id.btn_banner).setOnClickListener {

        }
        view.findViewById<Button>(R.id.btn_draw).setOnClickListener {

        }
    }

    /**
     * Greenrobot EventBus calls this on the main thread for each posted SimpleResponse while this
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: SimpleResponse) {
    }

}
