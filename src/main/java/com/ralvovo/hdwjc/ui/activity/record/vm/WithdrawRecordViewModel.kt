/*
 * Drives a paged withdrawal-record list. refresh reloads page 1 and may splice one native ad into
 * it, while loadMore appends the next page, and both report progress through LiveData. The two
 * share the page counter and recordList, so refresh needs to run first for page numbers and the
 * appended list to line up. A page shorter than 20 rows is treated as the last one.
 */
package com.ralvovo.hdwjc.ui.activity.record.vm

import androidx.lifecycle.MutableLiveData

import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.loadmore.LoadMoreStatus
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.WithdrawListBean
import com.ralvovo.hdwjc.ext.concat
import com.windmill.sdk.natives.WMNativeAdData

import kotlin.random.Random

/**
 * 描述: 提现记录viewModel<br>
 */
class WithdrawRecordViewModel : BaseViewModel() {

    companion object{
        const val INITIAL_PAGE = 1
    }

    private val repository by lazy { WithdrawRecordRepository() }


    /**
     * 提现记录列表
     */
    val recordList: MutableLiveData<List<WithdrawListBean>> = MutableLiveData()

    /**
     * 页面空数据状态
     */
    val emptyStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 下拉刷新状态
     */
    val refreshStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 加载更多
     */
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()


    /**
     * 当前页数
     */
    private var page = INITIAL_PAGE

    /**
     * 广告显示的条数间隔
     */
    private val pageInterval = 3

    fun refresh(adNativeList: List<WMNativeAdData>){
        launch({
            page = INITIAL_PAGE
            refreshStatus.value = true
            emptyStatus.value = false
            val dataList = repository.getWithdrawList(mapOf("pageNum" to page.toString(),
                "reasonable" to "false",
                "pageSize" to "20",
                "userId" to UserInfoStore.getUserId()
            )).toMutableList()
            //插入广告
            if (adNativeList.isNotEmpty() && dataList.size > pageInterval + 1){
                // One ad is picked at random, and the list needs more than pageInterval + 1 rows,
                // so at least 5 with pageInterval 3. The ad row is type 2 with blank strings and
                // goes in at index 3, so it shows fourth. A non-express pick adds nothing.
                val randomIndex = Random.nextInt(adNativeList.size)
                val nativeAdData = adNativeList[randomIndex]
                if (nativeAdData.isExpressAd){
                    dataList.add(pageInterval, WithdrawListBean("", "", 2, nativeAdData))
                }
            }
            recordList.value = dataList
            emptyStatus.value = dataList.isEmpty()
            refreshStatus.value = false
            // A full page of 20 leaves loadMoreStatus unchanged so paging stays open; an empty
            // page also leaves it, with emptyStatus set true instead.
            if (dataList.isNotEmpty() && dataList.size < 20) {
                loadMoreStatus.value = LoadMoreStatus.END_GONE
            }
        }, {
            refreshStatus.value = false
            emptyStatus.value = true
        })
    }

    fun loadMore(adNativeList: List<WMNativeAdData>) {
        launch({
            // page is raised before the request and rolled back on error, so a retry asks for the
            // same page.
            page += 1
            refreshStatus.value = false
            val dataList = repository.getWithdrawList(mapOf("pageNum" to page.toString(),
                "reasonable" to "false",
                "pageSize" to "20",
                "userId" to UserInfoStore.getUserId()
            ))
            // concat joins the earlier rows with the new page; ads are inserted only on refresh,
            // so appended pages carry none.
            recordList.value = concat(recordList.value, dataList)
            // A short page, e.g. 7 rows, is taken as the last one and stops further loads.
            loadMoreStatus.value = if (dataList.size < 20) {
                LoadMoreStatus.END
            } else {
                LoadMoreStatus.COMPLETED
            }
        }, {
            page -= 1
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

}
