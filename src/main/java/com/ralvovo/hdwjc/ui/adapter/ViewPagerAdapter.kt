package com.ralvovo.hdwjc.ui.adapter

/**
 * The pager adapter of the tabbed record and game pages: SimpleFragmentPagerAdapter without titles
 * (the callers name their tabs after setupWithViewPager).
 */
typealias ViewPagerAdapter = SimpleFragmentPagerAdapter
