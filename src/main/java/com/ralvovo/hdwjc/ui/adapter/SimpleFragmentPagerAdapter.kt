/*
 * Serves a fixed list of fragments to a ViewPager by index, with optional tab titles read at the
 * same index.
 */
package com.ralvovo.hdwjc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SimpleFragmentPagerAdapter (fm: FragmentManager, var fragments: List<Fragment>, var tabTitles: List<String>?=null) : FragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null when no titles were given; a non-null titles list needs at least as many
        // entries as fragments.
        return tabTitles?.get(position)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // The page count comes from fragments alone.
        return fragments.size
    }

}
