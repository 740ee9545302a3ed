/*
 * Fetches cash coin records, sending the caller's map as request parameters, and returns the
 * unwrapped response data.
 */
package com.ralvovo.hdwjc.ui.fragment.txRecord

import com.ralvovo.hdwjc.entity.AccountDetailListBean
import com.ralvovo.hdwjc.http.RetrofitClient

class CashRecordRepository {

    suspend fun getCashCoinRecord(map:Map<String, String>): List<AccountDetailListBean> {
        return RetrofitClient.apiService.getCashCoinRecord(map).apiData()
    }
}
