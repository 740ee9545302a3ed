/*
 * Shows the platform message list. It loads once in initData and again on each pull-to-refresh
 * through the view model. It then observes two values: the list, which fills the adapter, and the
 * refresh flag, which stops the pull-to-refresh spinner.
 */
package com.ralvovo.hdwjc.ui.activity.msg

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.databinding.ActivityMsgCenterBinding

class MsgCenterRecordActivity : BaseVmActivity<MsgCenterViewModel>() {
    private val binding by lazy { ActivityMsgCenterBinding.inflate(layoutInflater) }
    private lateinit var adapter: MsgCenterAdapter
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun viewModelClass(): Class<MsgCenterViewModel> {
        return MsgCenterViewModel::class.java
    }

    override fun initView() {
        super.initView()
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = MsgCenterAdapter()
        binding.rv.adapter = adapter
        binding.srlCoin.setOnRefreshListener {
            mViewModel.getMsgList()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getMsgList()
    }

    override fun observe() {
        super.observe()
        mViewModel.recordList.observe(this) {
            // An empty list, including the one the view model's second block posts, installs the
            // no-data layout before the list is set.
            if(it.isEmpty()){
                adapter.setEmptyView(R.layout.recycle_no_data_layout)
            }
            adapter.setList(it)
        }
        // Any posted value ends the refresh, and the Boolean itself is never read.
        mViewModel.refreshStatus.observe(this) {
            binding.srlCoin.finishRefresh()
        }
    }

}
