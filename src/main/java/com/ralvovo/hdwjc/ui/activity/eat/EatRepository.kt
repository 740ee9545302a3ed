/*
 * Wraps calls to RetrofitClient.apiService: each suspend function calls one endpoint and unwraps
 * the response with apiData().
 */
package com.ralvovo.hdwjc.ui.activity.eat

import com.ralvovo.hdwjc.entity.AdResult
import com.ralvovo.hdwjc.entity.EatData
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

/**
 * Description: 吃饭接口类
 */
class EatRepository {

    suspend fun getEat(params:String): EatData =
        RetrofitClient.apiService.getEatData(params).apiData()

    /**
     * The map parameters are converted with toBody before sending, and the unwrapped result is a
     * plain String.
     */
    suspend fun getEatRecord(params: Map<String, String>): String =
        RetrofitClient.apiService.getEatReword(params.toBody()).apiData()


    suspend fun reportAdVideo(map: Map<String, Any>): AdResult =
        RetrofitClient.apiService.reportAdVideoWithPos(map.toBody()).apiData()
}
