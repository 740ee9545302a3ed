/*
 * Wraps three calls on the shared Retrofit service, and each one suspends and unwraps its response
 * with apiData.
 */
package com.ralvovo.hdwjc.ui.activity.invite

import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.FollowDetail
import com.ralvovo.hdwjc.entity.HelperBean
import com.ralvovo.hdwjc.http.RetrofitClient

class InviteNewRepository {

    suspend fun getInviteList(params: String): HelperBean = RetrofitClient.apiService.getInviteList(params).apiData()

    /**
     * The user id is read from UserInfoStore on every call, not cached here.
     */
    suspend fun getShareLink(): String =
        RetrofitClient.apiService.getShareLink(UserInfoStore.userId).apiData()

    suspend fun getFollowsDetail(): FollowDetail = RetrofitClient.apiService.getFollowsDetail().apiData()
}
