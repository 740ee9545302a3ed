/*
 * Fetches platform messages from the API service and unwraps the response data.
 */
package com.ralvovo.hdwjc.ui.activity.msg

import com.ralvovo.hdwjc.entity.PlatformMsgBean
import com.ralvovo.hdwjc.http.RetrofitClient

class MsgCenterRepository {
    suspend fun getMsgList(): List<PlatformMsgBean> = RetrofitClient.getApiService().getMsgList().apiData()
}
