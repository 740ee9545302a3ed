/*
 * Fetches the invite record and the helper records from the API service and returns each
 * response's payload as unwrapped by apiData.
 */
package com.ralvovo.hdwjc.ui.activity.zhuli

import com.ralvovo.hdwjc.entity.HelperBean
import com.ralvovo.hdwjc.entity.HelperRecordBean
import com.ralvovo.hdwjc.http.RetrofitClient

class InviteRepository {

    suspend fun getInviteList(params: String?): HelperBean {
        return RetrofitClient.apiService.getInviteList(params).apiData()
    }

    suspend fun getHelperList(): List<HelperRecordBean> {
        return RetrofitClient.apiService.getHelperList().apiData()
    }

}
