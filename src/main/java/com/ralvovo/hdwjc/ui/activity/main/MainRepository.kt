/*
 * Wraps RetrofitClient.apiService calls as suspend functions, so callers need a coroutine. Most
 * return the payload unwrapped by apiData(), while reportAdVideoNew returns the raw ApiResult.
 * Calls for the current user read the id from UserInfoStore on each call.
 */
package com.ralvovo.hdwjc.ui.activity.main

import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.AdResult
import com.ralvovo.hdwjc.entity.PlatformNoticeBean
import com.ralvovo.hdwjc.entity.UserBalanceBean
import com.ralvovo.hdwjc.entity.UserInfoBean
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.ApiResult
import com.ralvovo.hdwjc.http.RetrofitClient

class MainRepository {

    suspend fun getUserInfo(): UserInfoBean {
        return RetrofitClient.apiService.getUserInfo( UserInfoStore.getUserId()).apiData()
    }


    suspend fun reportAdVideo(map: Map<String, Any>): String{
        return RetrofitClient.apiService.reportAdVideo(map.toBody()).apiData()
    }

    /**
     * Uses the same endpoint as reportAdVideo, but the caller gets the whole ApiResult and
     * inspects it itself instead of going through apiData().
     */
    suspend fun reportAdVideoNew(map: Map<String, Any>): ApiResult<String>{
        return RetrofitClient.apiService.reportAdVideo(map.toBody())
    }

    suspend fun getUserBalance(): UserBalanceBean {
        return RetrofitClient.apiService.getUserBalance( UserInfoStore.getUserId()).apiData()
    }


    suspend fun randomCoins(): String {
        return RetrofitClient.apiService.randomCoins().apiData()
    }

    /**
     * Takes the user id as an argument rather than reading it from UserInfoStore.
     */
    suspend fun getCanHelp(userId: String,shortCut: String): Boolean {
        return RetrofitClient.apiService.getCanHelp(userId, shortCut).apiData()
    }

    suspend fun getPlatformNotice(): PlatformNoticeBean {
        return RetrofitClient.apiService.getPlatformNotice(UserInfoStore.getUserId()).apiData()
    }

    /**
     * Sends params as a plain map, while the other posting methods convert theirs with toBody().
     */
    suspend fun readPlatformNotice(params: Map<String, String>): String {
        return RetrofitClient.apiService.readPlatformNotice(params).apiData()
    }

    suspend fun checkShortCode(map: Map<String, Any>): String {
        return RetrofitClient.apiService.checkShortCode(map.toBody()).apiData()
    }




    suspend fun reportAdVideoWithPos(map: Map<String, Any>): AdResult {
        return RetrofitClient.apiService.reportAdVideoWithPos(map.toBody()).apiData()
    }


}
