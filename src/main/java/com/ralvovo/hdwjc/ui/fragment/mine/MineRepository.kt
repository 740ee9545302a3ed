/*
 * Fetches the current user's profile, balance and share link, keying each request by the id
 * UserInfoStore holds at call time and returning the payload that apiData() unwraps.
 */
package com.ralvovo.hdwjc.ui.fragment.mine

import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.UserBalanceBean
import com.ralvovo.hdwjc.entity.UserInfoBean
import com.ralvovo.hdwjc.http.RetrofitClient

class MineRepository {

    /**
     * Suspends, so it must be called from a coroutine, as MineViewModel does through launch.
     */
    suspend fun getUserInfo(): UserInfoBean = RetrofitClient.apiService.getUserInfo(UserInfoStore.getUserId()).apiData()

    suspend fun getUserBalance(): UserBalanceBean = RetrofitClient.apiService.getUserBalance(UserInfoStore.getUserId()).apiData()

    suspend fun getShareLink(): String = RetrofitClient.apiService.getShareLink(UserInfoStore.getUserId()).apiData()
}
