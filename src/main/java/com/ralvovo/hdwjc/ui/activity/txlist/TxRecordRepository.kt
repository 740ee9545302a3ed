/*
 * Posts the parameter map as a request body and returns the response's unwrapped data string.
 */
package com.ralvovo.hdwjc.ui.activity.txlist

import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

class TxRecordRepository {

    suspend fun getTxRecord(params: Map<String, String>): String {
    return RetrofitClient.apiService.getTotalGoldMoney(params.toBody()).apiData()
    }

}
