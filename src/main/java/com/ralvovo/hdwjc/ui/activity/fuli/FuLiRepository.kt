/*
 * Suspend wrappers over the shared API service. The getters pass a raw string parameter, while the
 * ad report and the reward claim turn a map into a request body. Each call unwraps its response
 * with apiData. The XW and MG calls both yield XwDataDto.
 */
package com.ralvovo.hdwjc.ui.activity.fuli

import com.ralvovo.hdwjc.entity.AdResult
import com.ralvovo.hdwjc.entity.FuLiRCDto
import com.ralvovo.hdwjc.entity.FuLiSignDto
import com.ralvovo.hdwjc.entity.XwDataDto
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

class FuLiRepository {


    suspend fun getXWData(params: String): XwDataDto = RetrofitClient.apiService.getXWData(params).apiData()

    suspend fun getMGData(params: String): XwDataDto = RetrofitClient.apiService.getMGData(params).apiData()

    suspend fun reportAdVideo(map: Map<String,Any>): AdResult = RetrofitClient.apiService.reportAdVideoWithPos(map.toBody()).apiData()

    suspend fun getSignData(params: String): FuLiSignDto = RetrofitClient.apiService.getSignData(params).apiData()

    suspend fun getVideoData(params: String): FuLiRCDto = RetrofitClient.apiService.getVideoData(params).apiData()

    /**
     * Map values may be null here, unlike in reportAdVideo.
     */
    suspend fun claimAdReward(map: Map<String , Any?>): String =  RetrofitClient.apiService.claimAdReward(map.toBody()).apiData()
}
