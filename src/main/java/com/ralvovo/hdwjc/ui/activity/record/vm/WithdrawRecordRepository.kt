/*
 * Fetches one page of withdrawal records from the Retrofit API service, with apiData unwrapping
 * the response into the list.
 */
package com.ralvovo.hdwjc.ui.activity.record.vm

import com.ralvovo.hdwjc.entity.WithdrawListBean
import com.ralvovo.hdwjc.http.RetrofitClient

class WithdrawRecordRepository {
    suspend fun getWithdrawList(
        map: Map<String, String>
    ): List<WithdrawListBean> {
        return RetrofitClient.apiService.getWithdrawList(map).apiData()
    }
}
