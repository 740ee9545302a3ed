/*
 * Holds exchange info and ad-video report results as LiveData, each filled by a coroutine started
 * through launch around a repository call; the second block passed to launch sets the value to
 * null.
 */
package com.ralvovo.hdwjc.ui.activity.record.vm

import androidx.lifecycle.MutableLiveData

import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.ExchangeInfoBean

class ExchangeViewModel: BaseViewModel() {

    /**
     * Built lazily on first use, so observers that never trigger a request create no repository.
     */
    private val exchangeRepository by lazy { ExchangeRepository() }

    /**
     * 上报结果
     */
    val reportResult: MutableLiveData<String> = MutableLiveData()

    /**
     * 兑换相关信息
     */
    val infoBean: MutableLiveData<ExchangeInfoBean> = MutableLiveData()

    fun getExchangeInfo(){
        launch({
            infoBean.value = exchangeRepository.getExchangeInfo()
        },{
            infoBean.value = null
        })
    }

    /**
     * 上报广告视频
     */
    fun reportAdVideo(map: Map<String, Any>){
        launch({
            reportResult.value = exchangeRepository.reportAdVideo(map)
        },{
            reportResult.value = null
        })
    }
}
