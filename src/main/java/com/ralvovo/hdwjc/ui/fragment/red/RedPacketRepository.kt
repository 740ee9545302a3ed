/*
 * Fetches the red packet list for the user id held in UserInfoStore and returns the unwrapped
 * response data.
 */
package com.ralvovo.hdwjc.ui.fragment.red

import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.RedPacketItemBean
import com.ralvovo.hdwjc.http.RetrofitClient

class RedPacketRepository {

    suspend fun getRedPacketList(): List<RedPacketItemBean> {
        return RetrofitClient.apiService.getRedPacketList(UserInfoStore.userId).apiData()
    }

}
