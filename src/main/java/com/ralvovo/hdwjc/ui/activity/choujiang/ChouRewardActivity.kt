/*
 * Shows a fixed screen built from its layout, where tapping the back area closes it. Other screens
 * open it through startMe with any Context.
 */
package com.ralvovo.hdwjc.ui.activity.choujiang

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout

import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ui.base.BaseActivity
import com.ralvovo.hdwjc.util.UIStatusBarHelper

class ChouRewardActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_chou_reward_layout

    override fun initView(savedInstanceState: Bundle?) {
        UIStatusBarHelper.setViewForStatusBarMargin(findViewById(R.id.rl_back))
        // Tapping the back area only finishes this activity, and no result is returned to the
        // caller.
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener {
            finish()
        }
    }

    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, ChouRewardActivity::class.java))
        }
    }
}
