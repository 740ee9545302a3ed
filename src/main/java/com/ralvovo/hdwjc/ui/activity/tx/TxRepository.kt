/*
 * Wraps three remote calls for the tx screen: the money list is requested with the stored user id,
 * and map payloads go through toBody before sending.
 */
package com.ralvovo.hdwjc.ui.activity.tx

import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

class TxRepository {
    suspend fun getTxData() = RetrofitClient.apiService.getTxData(UserInfoStore.getUserId()).apiData()
    suspend fun reportAdVideo(map:Map<String,Any?>) = RetrofitClient.apiService.reportAdVideo(map.toBody()).apiData()
    /**
     * Unlike the other two calls, the result is returned without apiData, so callers get the
     * service's result as is.
     */
    suspend fun tx(map: Map<String, Any?>) = RetrofitClient.apiService.tx(map.toBody())
}
