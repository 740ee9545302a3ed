/*
 * Screen that lists FAQ entries in a RecyclerView and lets each entry be expanded or collapsed by
 * tapping it. initView builds the adapter, initData asks FAQViewModel to load, and observe pushes
 * each emitted list into the adapter.
 */
package com.ralvovo.hdwjc.ui.activity.about

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.databinding.ActivityFaqBinding

/**
 * @description  常见问题
 */
class FAQActivity : BaseVmActivity<FAQViewModel>() {
    private val binding by lazy { ActivityFaqBinding.inflate(layoutInflater) }
    private lateinit var faqAdapter: FAQAdapter
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.rv.layoutManager = LinearLayoutManager(this)
        val adapter = FAQAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].expanded = !adapter.data[position].expanded
            adapter.notifyItemChanged(position)
        }
        binding.rv.adapter = adapter
        faqAdapter = adapter
    }

    override fun initData() {
        super.initData()
        mViewModel.getHelp()
    }

    override fun observe() {
        super.observe()
        mViewModel.faqBean.observe(this) {
            // An empty list, which the view model also sets when loading fails, brings up the
            // no-data view before the list is applied.
            if (it.size == 0) {
                faqAdapter.setEmptyView(R.layout.recycle_no_data_layout)
            }
            faqAdapter.setList(it)
        }
    }

    override fun viewModelClass(): Class<FAQViewModel> = FAQViewModel::class.java
}
