/*
 * Wraps two withdrawal API calls: one fetches exchange info for the stored user id, and one posts
 * an ad video result as a request body.
 */
package com.ralvovo.hdwjc.ui.activity.record.vm

import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

/**提现*/
class ExchangeRepository {
    suspend fun getExchangeInfo() =//获取提现信息
        RetrofitClient.apiService.getExchangeInfo(UserInfoStore.getUserId())
            .apiData()

    suspend fun reportAdVideo(map: Map<String, Any>) =//上传广告视频结果
        RetrofitClient.apiService.reportAdVideo(map.toBody()).apiData()
}
