/*
 * Loads the user's reward records in pages of 20 and publishes them, with refresh, empty and
 * load-more states, through LiveData. refresh restarts at page 1 and replaces the list, and
 * loadMore asks for the next page and appends it. Both share the page counter, so calling loadMore
 * before any refresh asks for page 2.
 */
package com.ralvovo.hdwjc.ui.fragment.txRecord

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.loadmore.LoadMoreStatus
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.AccountDetailListBean
import com.ralvovo.hdwjc.ext.concat

class CashRecordViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until refresh or loadMore runs.
     */
    private val coinRecordRepository by lazy { CashRecordRepository() }

    //金币记录数据
    val recordList = MutableLiveData<List<AccountDetailListBean>>()

    //是否需要展示空布局
    val emptyStatus = MutableLiveData<Boolean>()

    //刷新状态
    val refreshStatus = MutableLiveData<Boolean>()

    //加载更多状态
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    companion object {
        //首页 页码
        const val INITIAL_PAGE = 1
    }

    //当前的加载页码
    private var page = INITIAL_PAGE
    /**
     * Replaces recordList with page 1. An empty page shows the empty layout. loadMoreStatus is set
     * to END_GONE only when page 1 holds 1 to 19 items, so a full page of 20 or an empty page
     * leaves it as it was.
     */
    fun refresh(type:Int) {
        launch({
            page = INITIAL_PAGE
            refreshStatus.value = true
            emptyStatus.value = false
            val map = mapOf(
                "pageNum" to page.toString(),
                "reasonable" to "false",
                "pageSize" to "20",
                "userId" to UserInfoStore.getUserId(),
                "rewardType" to type.toString(),
            )
            val list = coinRecordRepository.getCashCoinRecord(map)
            recordList.value = list
            emptyStatus.value = list.isEmpty()
            refreshStatus.value = false
            if (list.isNotEmpty() && list.size < 20) {
                //数据不为空且不足一页时 隐藏加载更多
                loadMoreStatus.value = LoadMoreStatus.END_GONE
            }
        }, {
            // On failure the refresh indicator stops and the empty layout shows, while recordList
            // keeps its previous value.
            refreshStatus.value = false
            emptyStatus.value = true
        })
    }

    fun loadMore(type: Int) {
        launch({
            // The page is advanced before the request and rolled back on error, so the next call
            // asks for the failed page again.
            page++
            refreshStatus.value = false
            val map = mapOf(
                "pageNum" to page.toString(),
                "reasonable" to "false",
                "pageSize" to "20",
                "userId" to UserInfoStore.getUserId(),
                "rewardType" to type.toString(),
            )
            val list = coinRecordRepository.getCashCoinRecord(map)
            recordList.value = recordList.value.concat(list)
            // A short page marks the end. For example, 20 items on page 1 and 7 on page 2 gives
            // END. Exactly 20 gives COMPLETED, so the next call may return an empty page, and that
            // page then gives END.
            loadMoreStatus.value =
                if (list.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            page--
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })

    }
}
