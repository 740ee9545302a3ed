/*
 * Shows a paged list of exchange records mixed with native ads. Ads are requested first from the
 * shared native ad holder, and the record refresh starts only in that callback. The same ad list
 * is then passed to every refresh and load-more call. The view model's LiveData drives the adapter
 * contents, the pull-to-refresh spinner, the empty view and the load-more footer.
 */
package com.ralvovo.hdwjc.ui.activity.record

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidNativeAdHolder
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.loadmore.setLoadMoreStatus
import com.ralvovo.hdwjc.databinding.ActivityExchangeRecordBinding
import com.ralvovo.hdwjc.ext.gone
import com.ralvovo.hdwjc.ui.activity.record.vm.ExchangeRecordViewModel
import com.windmill.sdk.natives.WMNativeAdData

class ExchangeRecordActivity: BaseVmActivity<ExchangeRecordViewModel>() {
    private lateinit var recordAdapter: ExchangeRecordNewAdapter
    private val binding by lazy { ActivityExchangeRecordBinding.inflate(layoutInflater) }
    override fun getContentView(): ConstraintLayout = binding.root
    override fun viewModelClass(): Class<ExchangeRecordViewModel> =
        ExchangeRecordViewModel::class.java
    private val pageInterval = 3


    override fun initView() {
        super.initView()
        binding.rv.layoutManager = LinearLayoutManager(this)
        recordAdapter = ExchangeRecordNewAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(adNativeList)
            }
        }
        binding.rv.adapter=recordAdapter

        binding.srlCoin.setOnRefreshListener {
            mViewModel.refresh(adNativeList)
        }

    }

    /**
     * One list instance is shared with every view model call, and its contents are replaced in
     * place when ads arrive.
     */
    private var adNativeList:MutableList<WMNativeAdData> = mutableListOf()
    override fun initData() {
        super.initData()
        ToBidNativeAdHolder.getInstance().loadNativeAd {
            if (it != null){
                adNativeList.clear()
                adNativeList.addAll(it)
            }
            // Refresh runs even when the ad result is null, so records still load and the list
            // holds whatever ads it had before, which is none on first load.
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
            // Only a false value ends the refresh animation.
            if (!it) {
                binding.srlCoin.finishRefresh()
            }
        }
        mViewModel.emptyStatus.observe(this) {
            // The empty view is set on true but nothing here removes it.
            if (it) {
                recordAdapter.setEmptyView(R.layout.recycle_no_data_layout)
            }
        }
        mViewModel.loadMoreStatus.observe(this) {
            recordAdapter.loadMoreModule.setLoadMoreStatus(it)
        }


    }

}
