/*
 * Shows two record lists as pages of a ViewPager linked to a TabLayout. The selected tab's view is
 * scaled to 1.1x and the others to 1x. A toast appears when the view model publishes a null or
 * empty result.
 */
package com.ralvovo.hdwjc.ui.activity.txlist

import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.databinding.ActivityTxRecordLayoutBinding
import com.ralvovo.hdwjc.ui.adapter.ViewPagerAdapter
import com.ralvovo.hdwjc.ui.fragment.txRecord.CashRecordFragment

class TxRecordActivity : BaseVmActivity<TxRecordViewModel>() {
    private val binding by lazy { ActivityTxRecordLayoutBinding.inflate(layoutInflater) }
    override fun viewModelClass(): Class<TxRecordViewModel> = TxRecordViewModel::class.java

    override fun initView() {
        super.initView()

        // Both pages use the same fragment type and differ only in the argument 2 or 3. List order
        // decides which tab each page lands under.
        val goldRecordFragment = CashRecordFragment.newInstance(2)
        val cashRecordFragment = CashRecordFragment.newInstance(3)
        val fragmentList = listOf(goldRecordFragment, cashRecordFragment)

        // 初始化 ViewPager 和适配器
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, fragmentList)

        // 将 TabLayout 和 ViewPager 关联起来
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A limit equal to the page count keeps both pages retained while the user switches
        // between tabs.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter. Tab 0 starts enlarged because the listener only reacts to later selection
        // changes.
        binding.tabLayout.getTabAt(0)?.text = "金币收入"
        binding.tabLayout.getTabAt(0)?.view?.scaleX = 1.1f
        binding.tabLayout.getTabAt(0)?.view?.scaleY = 1.1f
        binding.tabLayout.getTabAt(1)?.text = "现金收入"
        binding.tabLayout.getTabAt(1)?.view?.scaleX = 1f
        binding.tabLayout.getTabAt(1)?.view?.scaleY = 1f

        initTabListener()

    }

    override fun initData() {
        super.initData()
    }

    override fun observe() {
        super.observe()
        // On failure the view model writes an empty string, so an empty value is shown as a fetch
        // error.
        mViewModel.txRecordResult.observe(this) {
            if (it.isNullOrEmpty()) {
                Toaster.show("数据获取失败")
            }
        }

    }

    override fun getContentView(): LinearLayout = binding.root

    private fun initTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // 获取选中的 TabView 并设置放大效果
                    it.view.scaleX = 1.1f
                    it.view.scaleY = 1.1f
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // 恢复未选中 TabView 的原始大小
                    it.view.scaleX = 1f
                    it.view.scaleY = 1f
                }
            }

            // Tapping the already selected tab applies the same 1.1 scale as selecting it.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.view.scaleX = 1.1f
                    it.view.scaleY = 1.1f
                }
            }
        })

    }

}
