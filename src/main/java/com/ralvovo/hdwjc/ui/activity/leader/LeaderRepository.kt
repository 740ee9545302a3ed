/*
 * Wraps two API calls and returns the apiData string of each; submitLeader sends its map as a
 * request body, while getFlows passes the map directly.
 */
package com.ralvovo.hdwjc.ui.activity.leader

import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

class LeaderRepository {
    suspend fun getFlows(params: Map<String, String>): String {
        return RetrofitClient.getApiService().getFlows(params).apiData()
    }

    suspend fun submitLeader(params: Map<String, String>): String {
        return RetrofitClient.getApiService().submitLeader(params.toBody()).apiData()
    }
}
