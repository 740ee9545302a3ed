/*
 * Loads a paged list of exchange records into LiveData for a screen and may splice one native ad
 * into the first page. refresh resets to the first page, clears the list state and drives the
 * refresh and empty flags. loadMore requests the next page and appends it to whatever recordList
 * already holds. Both calls send the same query map with a page size of 20, and a page shorter
 * than that marks the end of the data.
 */
package com.ralvovo.hdwjc.ui.activity.record.vm

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.loadmore.LoadMoreStatus
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.ExchangeCoinBean
import com.ralvovo.hdwjc.ext.concat
import com.windmill.sdk.natives.WMNativeAdData
import kotlin.random.Random

class ExchangeRecordViewModel : BaseViewModel() {
    companion object {
        const val INITIAL_PAGE = 1
    }

    private val coinRecordRepository by lazy { ExchangeRecordRepository() }

    val recordList = MutableLiveData<List<ExchangeCoinBean>>()
    val emptyStatus = MutableLiveData<Boolean>()
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    /**
     * Current page number; refresh resets it and loadMore advances it.
     */
    private var page = INITIAL_PAGE
    /**
     * List index for the ad, so a value of 3 makes the ad the fourth item.
     */
    private val pageInterval = 3

    //资金流明细
    fun refresh(adNativeList: List<WMNativeAdData>) {
        launch({
            page = INITIAL_PAGE
            refreshStatus.value = true
            emptyStatus.value = false
            val pageInfoMap = mapOf(
                "pageNum" to page.toString(),
                "reasonable" to "false",
                "pageSize" to "20",
                "userId" to UserInfoStore.getUserId()
            )
            val list = coinRecordRepository.getExchangeRecord(pageInfoMap).toMutableList()


            //列表足够长时，在第四个位置插入一条广告
            if (adNativeList.size > 0 && list.size > pageInterval + 1) {
                val randomIndex = Random.nextInt(adNativeList.size)
                if (adNativeList[randomIndex].isExpressAd) {
                    list.add(
                        pageInterval,
                        ExchangeCoinBean(
                            "",
                            "",
                            2,
                            adNativeList[randomIndex]
                        )
                    )
                }
            }

            recordList.value = list
            emptyStatus.value = list.isEmpty()
            refreshStatus.value = false
            // The size includes any inserted ad, so 19 records plus the ad count as 20 and leave
            // loadMoreStatus unchanged.
            if (!list.isEmpty() && list.size < 20) {
                //当前展示一页的时候，设置LoadMore状态为END_GONE
                loadMoreStatus.value = LoadMoreStatus.END_GONE
            }
        }, {
            // A failed refresh shows the empty state instead of the list.
            refreshStatus.value = false
            emptyStatus.value = true
        })
    }

    fun loadMore(adNativeList: List<WMNativeAdData>) {
        launch({
            // Page advances before the request and is rolled back on error, so a failed load is
            // retried with the same page.
            page++
            refreshStatus.value = false
            val pageInfoMap = mapOf(
                "pageNum" to page.toString(),
                "reasonable" to "false",
                "pageSize" to "20",
                "userId" to UserInfoStore.getUserId()
            )
            val loadMoreList = coinRecordRepository.getExchangeRecord(pageInfoMap)

            recordList.value = recordList.value.concat(loadMoreList)
            // For example, 12 new records give END and 20 give COMPLETED.
            loadMoreStatus.value =
                if (loadMoreList.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            page--
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }
}
