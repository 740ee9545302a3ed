/*
 * Shows the withdrawal history as a list with native ads mixed in, refreshed by pulling and
 * extended by loading more. It first requests native ads, then asks the view model for the first
 * page with them. After that, the view model's LiveData drive the list, the refresh spinner, the
 * empty view and the load-more footer.
 */
package com.ralvovo.hdwjc.ui.activity.record

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidNativeAdHolder
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.loadmore.setLoadMoreStatus
import com.ralvovo.hdwjc.databinding.ActivityExchangeRecordBinding
import com.ralvovo.hdwjc.entity.WithdrawListBean
import com.ralvovo.hdwjc.ext.gone
import com.ralvovo.hdwjc.ui.activity.record.vm.WithdrawRecordViewModel
import com.windmill.sdk.natives.WMNativeAdData

/**
 * 提现记录页面
 */
class WithdrawRecordActivity : BaseVmActivity<WithdrawRecordViewModel>() {
    /**
     * Inflated on first access, so the first getContentView() call creates the views that every
     * later binding access reuses.
     */
    private val binding: ActivityExchangeRecordBinding by lazy {
        ActivityExchangeRecordBinding.inflate(layoutInflater)
    }

    override fun getContentView(): ConstraintLayout = binding.root

    /**
     * Created in initView; the observers in observe call it, so it must exist before any LiveData
     * value arrives.
     */
    private lateinit var recordAdapter: WithdrawRecordNewAdapter
    /**
     * Passed by reference to every refresh and load-more call, so each page request sees the ads
     * held at that moment.
     */
    private val adNativeList: MutableList<WMNativeAdData> = ArrayList()


    override fun initView() {
        super.initView()

        binding.title.setTitleName("提现记录")

        binding.rv.layoutManager = LinearLayoutManager(this)
        recordAdapter = WithdrawRecordNewAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(adNativeList)
            }
        }
        binding.rv.adapter = recordAdapter

        binding.srlCoin.setOnRefreshListener {
            mViewModel.refresh(adNativeList)
        }
    }

    override fun initData() {
        super.initData()
        //获取广告
        ToBidNativeAdHolder.getInstance().loadNativeAd {
            // A null result keeps the ads already held; the first refresh is requested either way,
            // so records still load when no ads come back.
            if (it != null) {
                adNativeList.clear()
                adNativeList.addAll(it)
            }
            mViewModel.refresh(adNativeList)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.recordList.observe(this) {
            binding.progressBar.gone()
            recordAdapter.setList(it)
        }

        mViewModel.refreshStatus.observe(this) {
            // Only false stops the pull-to-refresh animation; true leaves it running.
            if (!it) {
                binding.srlCoin.finishRefresh()
            }
        }

        mViewModel.emptyStatus.observe(this) {
            // The empty view is set only on true and is not removed here on false.
            if (it) {
                recordAdapter.setEmptyView(R.layout.recycle_no_data_layout)
            }
        }

        mViewModel.loadMoreStatus.observe(this) {
            recordAdapter.loadMoreModule.setLoadMoreStatus(it)
        }
    }

    override fun viewModelClass(): Class<WithdrawRecordViewModel> =
        WithdrawRecordViewModel::class.java
}
