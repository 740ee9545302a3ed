/*
 * Shows one reward type's account records in a paged list with pull-to-refresh. The reward type
 * arrives in the arguments bundle built by newInstance. It is read in initView and passed to every
 * refresh and loadMore call on the view model. The view model's LiveData fields drive the
 * adapter's list, the refresh indicator, the empty view and the load-more state.
 */
package com.ralvovo.hdwjc.ui.fragment.txRecord

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmFragment
import com.ralvovo.hdwjc.core.loadmore.setLoadMoreStatus
import com.ralvovo.hdwjc.databinding.FragmentCashRecordBinding

class CashRecordFragment : BaseVmFragment<CashRecordViewModel>() {

    private var _binding: FragmentCashRecordBinding? = null
    /**
     * Valid only between viewBefore and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: CashAdapter

    /**
     * Stays 2 when no argument is supplied, matching the default used in initView.
     */
    private var rewardType: Int = 2

    companion object {
        @JvmStatic
        fun newInstance(rewardType: Int): CashRecordFragment {
            val fragment = CashRecordFragment()
            val bundle = Bundle()
            bundle.putInt("rewardType", rewardType)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentCashRecordBinding.inflate(layoutInflater)
    }

    override fun getContentView(): FrameLayout {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun viewModelClass() = CashRecordViewModel::class.java

    override fun initView() {
        super.initView()

        arguments?.let {
            rewardType = it.getInt("rewardType", 2)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = CashAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(rewardType)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.refresh(rewardType)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.refresh(rewardType)
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            recordList.observe(this@CashRecordFragment) {
                adapter.setList(it)
            }
            refreshStatus.observe(this@CashRecordFragment) {
                // Only a false value ends the pull-to-refresh animation.
                if (!it) binding.refreshLayout.finishRefresh()
            }
            emptyStatus.observe(this@CashRecordFragment) {
                // A true value swaps in the no-data layout; false leaves the adapter unchanged.
                if (it) adapter.setEmptyView(R.layout.recycle_no_data_layout)
            }
            loadMoreStatus.observe(this@CashRecordFragment) {
                adapter.loadMoreModule.setLoadMoreStatus(it)

            }
        }
    }
}
