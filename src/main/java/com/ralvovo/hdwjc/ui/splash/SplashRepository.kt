/*
 * Suspend calls on the Retrofit API service: one fetches the app config, the other posts an ad
 * report map as a request body, and each returns apiData().
 */
package com.ralvovo.hdwjc.ui.splash

import com.ralvovo.hdwjc.entity.AdResult
import com.ralvovo.hdwjc.entity.ConfigBean
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

class SplashRepository {

    suspend fun getConfig(): ConfigBean {
        return RetrofitClient.apiService.getConfig().apiData()
    }

    suspend fun reportSplashAd(map: Map<String, Any?>): AdResult {
        return RetrofitClient.apiService.reportAdVideoWithPos(map.toBody()).apiData()
    }
}
