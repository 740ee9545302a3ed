package com.ralvovo.hdwjc.ui.activity.main

import com.ralvovo.hdwjc.ui.adapter.SimpleFragmentPagerAdapter

/**
 * The main tabs' pager adapter. SimpleFragmentPagerAdapter keeps the setUserVisibleHint calls that
 * the tab fragments rely on.
 */
typealias MenuFragmentStateAdapter = SimpleFragmentPagerAdapter
