/*
 * Hosts a one-page ViewPager, holding a Cocos game fragment, under a TabLayout whose selected tab
 * is drawn enlarged. initView finds the views, attaches the adapter and links the tabs to the
 * pager. It then titles and scales the first tab before adding a listener that rescales tabs as
 * the selection changes. initTabListener reads the lateinit tabLayout, so it must run after that
 * field is assigned.
 */
package com.ralvovo.hdwjc.ui.fragment.game

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ui.adapter.ViewPagerAdapter
import com.ralvovo.hdwjc.ui.base.BaseLazyLoadFragment
import com.ralvovo.hdwjc.ui.fragment.gamecocos.GameCocosFragment
import com.ralvovo.hdwjc.util.UIStatusBarHelper

class GameFragment : BaseLazyLoadFragment() {
    private lateinit var tabLayout: TabLayout

    init {
        /**
         * 设置延迟初始化
         */
        setInflateLazy(true)
    }

    override fun initView(view: View) {
        super.initView(view)

        UIStatusBarHelper.setViewForStatusBarMargin(view.findViewById(R.id.tab_layout))
        val pager = view.findViewById<ViewPager>(R.id.viewPager)

        // The same view is found again here; the status bar margin above was applied to this tab
        // layout before it is kept as a field.
        tabLayout = view.findViewById(R.id.tab_layout)
        val list: List<Fragment> = listOf(
            GameCocosFragment()
        )

        pager.adapter =
            ViewPagerAdapter(childFragmentManager, list)
        // setupWithViewPager creates the tabs from the adapter's pages, so tab 0 exists and can be
        // titled and scaled only after this call.
        tabLayout.setupWithViewPager(pager)
        pager.offscreenPageLimit = list.size
        tabLayout.getTabAt(0)?.text = "推荐游戏"
        // The first tab is scaled by hand because the listener is added afterwards and never
        // receives this initial selection.
        tabLayout.getTabAt(0)?.view?.scaleX=1.1f
        tabLayout.getTabAt(0)?.view?.scaleY=1.1f
        initTabListener()
    }


    private fun initTabListener() {
        // Selected and reselected tabs grow to 1.1x and unselected ones return to 1.0x, so only
        // the current tab stays enlarged.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.scaleX=1.1f
                tab?.view?.scaleY=1.1f
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.scaleX=1.0f
                tab?.view?.scaleY=1.0f
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.view?.scaleX=1.1f
                tab?.view?.scaleY=1.1f
            }

        })

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_game
    }
}
