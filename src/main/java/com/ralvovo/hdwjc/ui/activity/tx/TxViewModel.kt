/*
 * Runs each repository call inside BaseViewModel.launch and posts the outcome to one LiveData per
 * request, which the screen observes; the second lambda of each launch sets a fallback value
 * instead.
 */
package com.ralvovo.hdwjc.ui.activity.tx

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.TxMoneyListBean
import com.ralvovo.hdwjc.http.ApiResult

class TxViewModel : BaseViewModel() {
    private val txRepository: TxRepository by lazy {
        TxRepository()
    }
    val reportResult = MutableLiveData<String>()
    val moneyList = MutableLiveData<List<TxMoneyListBean>>()
    val txResult = MutableLiveData<ApiResult<String>>()

    fun getTxData() {
        launch({
            moneyList.value = txRepository.getTxData()
        }, {
            // Posts an empty list instead of null, so observers of moneyList can always treat the
            // value as a list.
            moneyList.value=ArrayList()
        })
    }
    fun reportAdVideo(map:Map<String,Any?>){
        launch({
            reportResult.value=txRepository.reportAdVideo(map)
        }, {
                // Null is posted here even though the LiveData is declared non-null, so observers
                // must check for it.
                reportResult.value=null
            })
    }
    fun tx(map:Map<String,Any?>){
        launch({
            // Holds the whole ApiResult, not unwrapped data.
            txResult.value=txRepository.tx(map)
        }, {
            txResult.value=null
        })
    }
}
