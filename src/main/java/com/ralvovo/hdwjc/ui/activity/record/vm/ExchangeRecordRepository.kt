/*
 * Fetches a page of exchange records from the API and returns the unwrapped response data.
 */
package com.ralvovo.hdwjc.ui.activity.record.vm

import com.ralvovo.hdwjc.http.RetrofitClient

/**收支明细*/
class ExchangeRecordRepository {
    suspend fun getExchangeRecord(map: Map<String, String>) =
        RetrofitClient.apiService.getExchangeRecord(map).apiData()
}
